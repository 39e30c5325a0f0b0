/*
 * Holds a Gson-parsed play-address response: a success flag, loosely typed status fields, and a
 * DataBean with one base m3u8 URL and a per-resolution map of file names. getChapter turns that
 * data into a Chapter. It joins the base URL to each non-empty resolution entry in a fixed order:
 * 1080P, 720P, 480P, 360P, then free. The result is three parallel lists of labels, full URLs and
 * Chapter.PlayUrl objects. getChapter reads getData(), so it must be called only after data has
 * been filled.
 */
package com.lannolio.movie.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PlayUrl {

    /**
     * success : true
     * code : null
     * description : null
     * imgAddr : null
     * videoAddr : null
     */

    private boolean success;
    /**
     * Typed Object so that Gson accepts whatever JSON value arrives here (null, string or number)
     * without failing the whole parse.
     */
    private Object code;
    private Object description;
    private Object imgAddr;
    private Object videoAddr;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getImgAddr() {
        return imgAddr;
    }

    public void setImgAddr(Object imgAddr) {
        this.imgAddr = imgAddr;
    }

    public Object getVideoAddr() {
        return videoAddr;
    }

    public void setVideoAddr(Object videoAddr) {
        this.videoAddr = videoAddr;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each accepted resolution appends to urls, names and typeUrls together, so index i in any
     * list refers to the same stream. An entry that is null or empty adds nothing to any of them.
     */
    public Chapter getChapter() {
        Chapter chapter = new Chapter();
        List<Chapter.PlayUrl> typeUrls = new ArrayList<>();
        List<String> names = new ArrayList<String>();
        List<String> urls = new ArrayList<String>();
        chapter.setTypeUrls(typeUrls);
        chapter.setNames(names);
        chapter.setUrls(urls);

        // A null data object or a null m3u8Format throws NullPointerException here or at the first
        // check. A null base URL is concatenated as the text "null".
        String playUrl = getData().m3u8PlayUrl;
        DataBean.M3u8FormatBean m3u8Format = getData().getM3u8Format();

        // The check order fixes the list order. For example, with only 720P and 360P present,
        // names becomes ["720P","360P"] and urls[0] is the base URL followed by the 720P file
        // name.
        if(!TextUtils.isEmpty(m3u8Format.get_$1080P())){
            urls.add(playUrl+m3u8Format.get_$1080P());
            names.add("1080P");
            typeUrls.add(new Chapter.PlayUrl(playUrl+m3u8Format.get_$1080P()));
        }

        if(!TextUtils.isEmpty(m3u8Format.get_$720P())){
            urls.add(playUrl+m3u8Format.get_$720P());
            names.add("720P");
            typeUrls.add(new Chapter.PlayUrl(playUrl+m3u8Format.get_$720P()));
        }

        if(!TextUtils.isEmpty(m3u8Format.get_$480P())){
            urls.add(playUrl+m3u8Format.get_$480P());
            names.add("480P");
            typeUrls.add(new Chapter.PlayUrl(playUrl+m3u8Format.get_$480P()));
        }

        if(!TextUtils.isEmpty(m3u8Format.get_$360P())){
            urls.add(playUrl+m3u8Format.get_$360P());
            names.add("360P");
            typeUrls.add(new Chapter.PlayUrl(playUrl+m3u8Format.get_$360P()));
        }

        // free carries no @SerializedName, so Gson fills it from a JSON key spelled exactly
        // "free". A chapter built from free alone still has one entry.
        if(!TextUtils.isEmpty(m3u8Format.getFree())){
            urls.add(playUrl+m3u8Format.getFree());
            names.add("free");
            typeUrls.add(new Chapter.PlayUrl(playUrl+m3u8Format.getFree()));
        }

        return chapter;
    }

    /**
     * Payload of the response: the base URL that every file name in m3u8Format is appended to.
     */
    public static class DataBean {
        /**
         * m3u8Format : {"1080P":"Bjg1NQ.m3u8","720P":"MjIxOQ.m3u8","480P":"NDExMg.m3u8","360P":"NTU2NQ.m3u8"}
         */

        private String m3u8PlayUrl;
        private M3u8FormatBean m3u8Format;

        public String getM3u8PlayUrl() {
            return m3u8PlayUrl;
        }

        public void setM3u8PlayUrl(String m3u8PlayUrl) {
            this.m3u8PlayUrl = m3u8PlayUrl;
        }

        public M3u8FormatBean getM3u8Format() {
            return m3u8Format;
        }

        public void setM3u8Format(M3u8FormatBean m3u8Format) {
            this.m3u8Format = m3u8Format;
        }

        public static class M3u8FormatBean {
            /**
             * 1080P : Bjg1NQ.m3u8
             * 720P : MjIxOQ.m3u8
             * 480P : NDExMg.m3u8
             * 360P : NTU2NQ.m3u8
             */

            @SerializedName("1080P")
            private String _$1080P;
            @SerializedName("720P")
            private String _$720P;
            @SerializedName("360P")
            private String _$360P;
            @SerializedName("480P")
            private String _$480P;

            private String free;

            public String get_$1080P() {
                return _$1080P;
            }

            public void set_$1080P(String _$1080P) {
                this._$1080P = _$1080P;
            }

            public String get_$720P() {
                return _$720P;
            }

            public void set_$720P(String _$720P) {
                this._$720P = _$720P;
            }

            public String get_$360P() {
                return _$360P;
            }

            public void set_$360P(String _$360P) {
                this._$360P = _$360P;
            }

            public String get_$480P() {
                return _$480P;
            }

            public void set_$480P(String _$480P) {
                this._$480P = _$480P;
            }

            public String getFree() {
                return free;
            }

            public void setFree(String free) {
                this.free = free;
            }
        }
    }
}
