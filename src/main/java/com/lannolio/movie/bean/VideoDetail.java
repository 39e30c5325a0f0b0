package com.lannolio.movie.bean;

import java.util.List;

/**
 * Video detail response. success false comes with a description and no data.
 */
public class VideoDetail {

    /**
     * success : true
     * description : null
     * data : {"type":2,"title":"长安十二时辰","doubanScore":"8.3","keywords":"古装,悬疑","staring":"雷佳音",
     *         "videoList":[{"id":"1001-1","title":"长安十二时辰","sortNum":"1"}],
     *         "videoPageList":[{"currentPage":1,"pageSize":10}]}
     */

    private boolean success;
    private String description;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getDescription() {
        return description;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * type 1 starts every episode 10 s in. videoList holds the first page of episodes; when
         * videoPageList is not empty, it names every page to fetch for the whole list.
         */
        private int type;
        private String title;
        private String doubanScore;
        private String keywords;
        private String staring;
        private List<VideoListBean> videoList;
        private List<VideoPageListBean> videoPageList;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDoubanScore() {
            return doubanScore;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getStaring() {
            return staring;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public List<VideoPageListBean> getVideoPageList() {
            return videoPageList;
        }

        public static class VideoListBean {
            /**
             * id is the episode's id, for its play address; sortNum its number, shown as text.
             */
            private String id;
            private String title;
            private String sortNum;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSortNum() {
                return sortNum;
            }
        }

        public static class VideoPageListBean {
            private int currentPage;
            private int pageSize;

            public int getCurrentPage() {
                return currentPage;
            }

            public int getPageSize() {
                return pageSize;
            }
        }
    }
}
