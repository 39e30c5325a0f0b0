/*
 * Stand-in for the ad SDK, which is not served: it serves no ads and only records what the app reports.
 */
package com.hz.yl.b;

/** One native ad: its text and its picture. */
public class HhInfo {

    private final String wenzi;
    private final String imgurl;

    public HhInfo(String wenzi, String imgurl) {
        this.wenzi = wenzi;
        this.imgurl = imgurl;
    }

    public String getWenzi() {
        return wenzi;
    }

    public String getImgurl() {
        return imgurl;
    }
}
