package com.lannolio.movie.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Hot words, one category a tab. DataBean travels in a fragment's arguments, so it is Serializable.
 */
public class HotWords {

    /**
     * data : [{"title":"电视剧","rankList":[{"title":"长安十二时辰","flag":"热","backgroundColor":"#FF5A36"}]}]
     */

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    /**
     * The category titles, in the order of getData, one a tab.
     */
    public String[] getTitles() {
        String[] titles = new String[data.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = data.get(i).getTitle();
        }
        return titles;
    }

    public static class DataBean implements Serializable {

        private String title;
        private List<RankListBean> rankList;

        public String getTitle() {
            return title;
        }

        public List<RankListBean> getRankList() {
            return rankList;
        }

        public static class RankListBean implements Serializable {
            /**
             * flag may be empty; backgroundColor is a colour such as #FF5A36 when it is not.
             */
            private String title;
            private String flag;
            private String backgroundColor;

            public String getTitle() {
                return title;
            }

            public String getFlag() {
                return flag;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }
        }
    }
}
