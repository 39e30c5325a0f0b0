package com.lannolio.movie.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lannolio.movie.R;

public class ImageDisplayHelper {

    /**
     * Loads url into view; the placeholder shows while it loads, and stays when url is empty or fails.
     */
    public static void displayImageDef(String url, ImageView view) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(view);
    }
}
