/*
 * Stand-in for the app's API server, which can't be had here. It answers every call of HttpMethod from
 * the catalogue data file beside it (catalogue.json) and refuses a request whose x-client-sign does not
 * match the one it rebuilds from the request's path and headers.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {

    /** What this server knows of the app: the signing secret and the app's terminal and package. */
    static final String APP_KEY = "YOUR_APP_KEY";
    static final String TERMINAL = "2";
    static final String PACKAGE_ID = "7";

    static final int CARDS_A_PAGE = 3;
    static final int VIDEOS_A_CARD = 6;
    static final int VIDEOS_A_PAGE = 6;
    static final int EPISODES_A_PAGE = 10;
    static final List<String> QUALITIES = Arrays.asList("1080P", "720P", "480P", "360P", "free");

    private final JsonObject catalogue;
    private final Map<String, JsonObject> videos = new LinkedHashMap<>();
    private final Map<String, JsonObject> columns = new LinkedHashMap<>();
    private final HttpServer server;

    public ApiServer(int port, Path catalogueFile) throws IOException {
        catalogue = JsonParser.parseString(new String(Files.readAllBytes(catalogueFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (JsonElement video : catalogue.getAsJsonArray("videos")) {
            videos.put(string(video, "id"), video.getAsJsonObject());
        }
        for (JsonElement column : catalogue.getAsJsonArray("columns")) {
            columns.put(string(column, "id"), column.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
    }

    /** Arguments: the port (8080), then the catalogue file (stubs/apiserver/catalogue.json). */
    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/apiserver/catalogue.json"));
        System.out.println("API stand-in listening on http://localhost:" + server.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String pathAndQuery = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        int status = 200;
        String body;
        String sign = sign(pathAndQuery, exchange.getRequestHeaders().getFirst("x-client-timestamp"),
                exchange.getRequestHeaders().getFirst("x-client-noncestr"),
                exchange.getRequestHeaders().getFirst("x-client-version"));
        if (!sign.equals(exchange.getRequestHeaders().getFirst("x-client-sign"))) {
            status = 401;
            body = "签名校验失败";
        } else {
            Object data = route(uri.getPath(), query(uri.getRawQuery()), exchange.getRequestHeaders().getFirst("Host"));
            if (data == null) {
                status = 404;
                body = "没有这个接口";
            } else {
                body = new Gson().toJson(data);
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The app's x-client-sign: HMAC-SHA1 over path&timestamp&nonce&version&terminal&package&key, in hex, ":0". */
    static String sign(String pathAndQuery, String timeStamp, String nonce, String version) {
        String signed = pathAndQuery + "&" + timeStamp + "&" + nonce + "&" + version + "&" + TERMINAL + "&"
                + PACKAGE_ID + "&" + APP_KEY;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(APP_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(signed.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex + ":0";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    /** The answer to one call, or null for no such call. */
    private Object route(String path, Map<String, String> q, String host) {
        switch (path) {
            case "/api/hotwords":
                return map("data", catalogue.get("hotWords"));
            case "/api/version":
                return catalogue.get("version");
            case "/api/banner": {
                List<Object> banner = new ArrayList<>();
                for (String id : ids(channel(q.get("id")), "banner")) {
                    banner.add(map("id", id, "title", string(videos.get(id), "title"), "picUrl", null));
                }
                return map("data", banner);
            }
            case "/api/type": {
                List<Object> cards = new ArrayList<>();
                for (String id : page(ids(channel(q.get("id")), "columns"), number(q.get("page")), CARDS_A_PAGE)) {
                    JsonObject column = columns.get(id);
                    cards.add(map("id", id, "title", string(column, "title"),
                            "queryList", items(page(ids(column, "videos"), 1, VIDEOS_A_CARD))));
                }
                return map("data", cards);
            }
            case "/api/column":
                return map("data", items(page(ids(columns.get(q.get("columnId")), "videos"),
                        number(q.get("page")), VIDEOS_A_PAGE)));
            case "/api/like": {
                List<String> like = new ArrayList<>();
                for (JsonObject column : columns.values()) {
                    List<String> ids = ids(column, "videos");
                    if (ids.contains(q.get("id"))) {
                        for (String id : ids) {
                            if (!id.equals(q.get("id")) && !like.contains(id)) {
                                like.add(id);
                            }
                        }
                    }
                }
                return map("data", items(like));
            }
            case "/api/search": {
                List<String> found = new ArrayList<>();
                for (String id : videos.keySet()) {
                    String key = q.get("key");
                    if (key != null && !key.isEmpty() && string(videos.get(id), "title").contains(key)) {
                        found.add(id);
                    }
                }
                return map("data", items(found));
            }
            case "/api/video":
                return detail(q.get("id"));
            case "/api/episodes": {
                JsonObject video = videos.get(q.get("id"));
                return map("data", video == null ? Collections.emptyList()
                        : page(episodes(video), number(q.get("currentPage")), number(q.get("pageSize"))));
            }
            case "/api/play":
                return play(q.get("id"), host);
            default:
                return null;
        }
    }

    private Object detail(String id) {
        JsonObject video = videos.get(id);
        if (video == null) {
            return map("success", false, "description", "该视频不存在或已下架");
        }
        List<Map<String, Object>> episodes = episodes(video);
        List<Object> pages = new ArrayList<>();
        if (episodes.size() > EPISODES_A_PAGE) {
            for (int page = 1; (page - 1) * EPISODES_A_PAGE < episodes.size(); page++) {
                pages.add(map("currentPage", page, "pageSize", EPISODES_A_PAGE));
            }
        }
        return map("success", true, "data", map("type", video.get("type").getAsInt(),
                "title", string(video, "title"), "doubanScore", string(video, "doubanScore"),
                "keywords", string(video, "keywords"), "staring", string(video, "staring"),
                "videoList", page(episodes, 1, EPISODES_A_PAGE), "videoPageList", pages));
    }

    /** Episode ids are the video's id, '-', and the episode's number. */
    private Object play(String episodeId, String host) {
        int dash = episodeId == null ? -1 : episodeId.lastIndexOf('-');
        JsonObject video = dash < 0 ? null : videos.get(episodeId.substring(0, dash));
        int number = dash < 0 ? 0 : number(episodeId.substring(dash + 1));
        if (video == null || number < 1 || number > video.get("episodes").getAsInt()) {
            return map("success", false, "description", "没有这一集");
        }
        Map<String, Object> format = new LinkedHashMap<>();
        for (String quality : video.has("qualities") ? ids(video, "qualities") : QUALITIES) {
            format.put(quality, quality + ".m3u8");
        }
        return map("success", true, "data",
                map("m3u8PlayUrl", "http://" + host + "/media/" + episodeId + "/", "m3u8Format", format));
    }

    private List<Map<String, Object>> episodes(JsonObject video) {
        List<Map<String, Object>> episodes = new ArrayList<>();
        for (int n = 1; n <= video.get("episodes").getAsInt(); n++) {
            episodes.add(map("id", string(video, "id") + "-" + n, "title", string(video, "title"), "sortNum", "" + n));
        }
        return episodes;
    }

    /** The list entries (QueryListBean) of these videos. */
    private List<Object> items(List<String> ids) {
        List<Object> items = new ArrayList<>();
        for (String id : ids) {
            JsonObject video = videos.get(id);
            items.add(map("id", id, "title", string(video, "title"), "doubanScore", video.get("doubanScore"),
                    "playCount", video.get("playCount"), "tagName", string(video, "tagName"),
                    "focus", string(video, "focus"), "episodeTotalCount", video.get("episodes")));
        }
        return items;
    }

    private JsonObject channel(String id) {
        return catalogue.getAsJsonObject("channels").getAsJsonObject(String.valueOf(id));
    }

    /** The strings of the array member name of object, none when object is null. */
    private static List<String> ids(JsonObject object, String name) {
        List<String> ids = new ArrayList<>();
        if (object != null) {
            for (JsonElement id : object.getAsJsonArray(name)) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    /** Page number page (from 1) of size entries; empty past the end or for a page below 1. */
    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = (page - 1) * size;
        if (page < 1 || size < 1 || from >= list.size()) {
            return Collections.emptyList();
        }
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String string(JsonElement object, String name) {
        return object.getAsJsonObject().get(name).getAsString();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
