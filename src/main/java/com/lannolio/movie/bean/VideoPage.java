package com.lannolio.movie.bean;

import java.util.List;

/**
 * One page of a video's episodes.
 */
public class VideoPage {

    private List<VideoDetail.DataBean.VideoListBean> data;

    public List<VideoDetail.DataBean.VideoListBean> getData() {
        return data;
    }
}
