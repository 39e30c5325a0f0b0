/*
 * Stand-in for the ad SDK, which is not served: it serves no ads and only records what the app reports.
 */
package com.hz.yl.b.mian;

import android.content.Context;

import com.hz.yl.b.HhInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UpLoadPay {

    private static final UpLoadPay INSTANCE = new UpLoadPay();

    /** Every ad click reported so far, oldest first. */
    public final List<HhInfo> clicks = new CopyOnWriteArrayList<>();

    public static UpLoadPay getInstance() {
        return INSTANCE;
    }

    public void upLoadNativeClick(Context context, HhInfo info) {
        clicks.add(info);
    }
}
