/*
 * Holds one episode's sources as three parallel lists filled through setters; nothing here checks
 * that the lists have equal lengths.
 */
package com.lannolio.movie.bean;

import java.util.List;

/**
 * The sources of one episode, index-aligned: names.get(i) labels urls.get(i) and typeUrls.get(i).
 */
public class Chapter {

    private List<PlayUrl> typeUrls;
    private List<String> names;
    private List<String> urls;

    public void setTypeUrls(List<PlayUrl> typeUrls) {
        this.typeUrls = typeUrls;
    }

    public List<String> getNames() {
        return names;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    /**
     * A one-field wrapper around an address, set only by its constructor.
     */
    public static class PlayUrl {
        private String url;

        public PlayUrl(String url) {
            this.url = url;
        }
    }
}
