package com.lannolio.movie.bean;

import java.util.List;

/**
 * One page of a channel's type cards; each card is a column with the first of its videos.
 */
public class TypeCard {

    /**
     * data : [{"id":"11","title":"热播电视剧","queryList":[{"id":"1001","title":"长安十二时辰"}]}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is the column's id, which BannerMoreActivity pages through.
         */
        private String id;
        private String title;
        private List<QueryListBean> queryList;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<QueryListBean> getQueryList() {
            return queryList;
        }
    }
}
