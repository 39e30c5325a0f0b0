/*
 * Stand-in for the ad SDK, which is not served: it serves no ads and only records what the app reports.
 */
package com.hz.yl.b.mian;

import android.content.Context;

public class XMain {

    private static final XMain INSTANCE = new XMain();

    private String appKey;

    public static XMain getInstance() {
        return INSTANCE;
    }

    public void setAppKey(Context context, String appKey) {
        this.appKey = appKey;
    }
}
