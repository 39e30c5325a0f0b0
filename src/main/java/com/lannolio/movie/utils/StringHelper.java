package com.lannolio.movie.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class StringHelper {

    /**
     * Shows text in view, or hides view when text is empty, so an empty tag leaves no blank badge.
     */
    public static void setTextView(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }
}
