package com.lannolio.movie.bean;

import java.util.List;

/**
 * The banner of a channel: one page a video.
 */
public class BannerList {

    /**
     * data : [{"id":"1001","title":"长安十二时辰","picUrl":null}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is the video's id.
         */
        private String id;
        private String title;
        private String picUrl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
