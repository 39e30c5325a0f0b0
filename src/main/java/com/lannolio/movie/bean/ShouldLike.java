package com.lannolio.movie.bean;

import java.util.List;

/**
 * A list of videos: related videos, a page of a column, or search results.
 */
public class ShouldLike {

    private List<QueryListBean> data;

    public List<QueryListBean> getData() {
        return data;
    }
}
