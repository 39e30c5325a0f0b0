/*
 * Builds a GET for each API endpoint, runs it on a shared cached thread pool, parses the JSON with
 * one Gson and posts the outcome to the main thread. Each public method only formats its path and
 * query, passing text values through encode, and then delegates to get. get signs the request,
 * reads the answer and hands either data or an error to deliver. The returned Call holds the
 * task's future and is also a lifecycle observer. Bound to a screen, it cancels the work at
 * ON_DESTROY, and deliver then drops any answer that arrives later.
 */
package com.lannolio.movie.net;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lannolio.movie.bean.BannerList;
import com.lannolio.movie.bean.HotWords;
import com.lannolio.movie.bean.PlayUrl;
import com.lannolio.movie.bean.ShouldLike;
import com.lannolio.movie.bean.TypeCard;
import com.lannolio.movie.bean.VersionInfo;
import com.lannolio.movie.bean.VideoDetail;
import com.lannolio.movie.bean.VideoPage;
import com.lannolio.movie.utils.HeaderInfo;
import com.lannolio.movie.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The API calls. Each runs off the main thread and answers its listener on the main thread; the
 * returned observer cancels the call when the screen it is bound to is destroyed.
 */
public class HttpMethod {

    /**
     * The API server's address, a setting like the ones in Utils: the README's stand-in listens here.
     */
    public static String baseUrl = "http://localhost:8080";

    /**
     * A cached pool starts a new thread when all threads are busy and reuses idle ones, so
     * concurrent calls do not queue behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Gson instances are thread-safe, so every worker thread shares this one.
     */
    private static final Gson GSON = new Gson();

    public static LifecycleObserver getBannerList(String id, IDataListener<BannerList> listener) {
        return get("/api/banner?id=" + encode(id), BannerList.class, listener);
    }

    public static LifecycleObserver getTypeList(String id, int page, IDataListener<TypeCard> listener) {
        // page goes in as a plain int; only ids and keys pass through encode.
        return get("/api/type?id=" + encode(id) + "&page=" + page, TypeCard.class, listener);
    }

    public static LifecycleObserver getBannerListMore(String columnId, int page, IDataListener<ShouldLike> listener) {
        return get("/api/column?columnId=" + encode(columnId) + "&page=" + page, ShouldLike.class, listener);
    }

    public static LifecycleObserver getVideoDetail(String id, IDataListener<VideoDetail> listener) {
        return get("/api/video?id=" + encode(id), VideoDetail.class, listener);
    }

    public static LifecycleObserver getShouldLike(String id, IDataListener<ShouldLike> listener) {
        return get("/api/like?id=" + encode(id), ShouldLike.class, listener);
    }

    public static LifecycleObserver getVideoPage(String id, int currentPage, int pageSize, IDataListener<VideoPage> listener) {
        // Example: id 1001, page 2 and size 10 give
        // /api/episodes?id=1001&currentPage=2&pageSize=10.
        return get("/api/episodes?id=" + encode(id) + "&currentPage=" + currentPage + "&pageSize=" + pageSize,
                VideoPage.class, listener);
    }

    public static LifecycleObserver getPlayUrl(String id, IDataListener<PlayUrl> listener) {
        return get("/api/play?id=" + encode(id), PlayUrl.class, listener);
    }

    public static LifecycleObserver search(String key, IDataListener<ShouldLike> listener) {
        return get("/api/search?key=" + encode(key), ShouldLike.class, listener);
    }

    public static LifecycleObserver getHotWords(IDataListener<HotWords> listener) {
        return get("/api/hotwords", HotWords.class, listener);
    }

    public static LifecycleObserver getVersionInfo(IDataListener<VersionInfo> listener) {
        return get("/api/version", VersionInfo.class, listener);
    }

    private static String encode(String value) {
        try {
            // String.valueOf turns a null into the text "null" instead of failing, so a null id is
            // still sent. Spaces become + and non-ASCII characters become percent-encoded UTF-8
            // bytes.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * GET baseUrl + path, signed over path (Utils.createHeaderInfo), the JSON answer parsed into type.
     */
    private static <T> LifecycleObserver get(final String path, final Class<T> type, final IDataListener<T> listener) {
        // Created before submit so the task can pass this same object to deliver, which reads its
        // canceled flag.
        final Call call = new Call();
        call.future = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                // -1 and the generic network message stand unless the server answers; they are
                // what onFail receives when the connection fails.
                int code = -1;
                String message = "网络异常，请稍后重试";
                T data = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                    // The signature covers only the path and query, not baseUrl, so changing the
                    // host does not change it.
                    HeaderInfo header = Utils.createHeaderInfo(path);
                    connection.setRequestProperty("x-client-timestamp", header.getXClientTimeStamp());
                    connection.setRequestProperty("x-client-noncestr", header.getXClientNonceStr());
                    connection.setRequestProperty("x-client-version", header.getXClientVersion());
                    connection.setRequestProperty("x-client-sign", header.getXClientSign());
                    connection.setRequestProperty("x-auth-token", header.getXAuthToken());
                    // getResponseCode sends the request and waits for the status; an IOException
                    // here or earlier leaves code at -1.
                    code = connection.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        // Only a 200 is parsed; other 2xx codes fall through to the error branch.
                        // Gson returns null for an empty body, which leaves data null, so onFail
                        // then gets 200 and the generic message.
                        data = GSON.fromJson(new InputStreamReader(connection.getInputStream(), "UTF-8"), type);
                    } else if (connection.getErrorStream() != null) {
                        // A non-200 answer with an error body passes the body text as the message;
                        // without an error body the generic message stays.
                        message = read(connection.getErrorStream());
                    }
                    // Skipped when an exception is thrown above.
                    connection.disconnect();
                } catch (IOException e) {
                    // Resets code even when a status was already read, as when reading the body
                    // fails.
                    code = -1;
                } catch (JsonParseException e) {
                    // A malformed body keeps the status read above, normally 200, and sends this
                    // data-error message.
                    message = "数据异常";
                }
                // Reached on the worker thread after every outcome, success or failure.
                deliver(call, listener, data, code, message);
            }
        });
        return call;
    }

    private static <T> void deliver(final Call call, final IDataListener<T> listener, final T data,
                                    final int code, final String message) {
        // Posting to the main looper makes every listener callback run on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Checked on the main thread, where ON_DESTROY also fires, so an answer posted
                // before the cancel but run after it is dropped.
                if (call.canceled) {
                    return;
                }
                // Success is decided by data alone, never by code.
                if (data != null) {
                    listener.onSuccess(data);
                } else {
                    listener.onFail(code, message);
                }
            }
        });
    }

    private static String read(InputStream in) {
        // \A matches only at the start of input, so the first token is the whole stream; an empty
        // stream gives the empty string.
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    static class Call implements LifecycleObserver {
        /**
         * Written by cancel and read by deliver's posted task.
         */
        volatile boolean canceled;
        Future<?> future;

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void cancel() {
            canceled = true;
            // true interrupts the worker if it is running. Blocking socket reads may not react to
            // the interrupt, which is why the canceled flag also guards deliver.
            future.cancel(true);
        }
    }
}
