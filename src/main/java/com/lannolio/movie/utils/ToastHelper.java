/*
 * Shows a toast through the application context from App.getInstance(), defaulting to the short
 * duration. Null or empty messages are dropped silently instead of showing an empty toast.
 */
package com.lannolio.movie.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.lannolio.movie.App;

public class ToastHelper
{
    public static void showToastMessage(String text)
    {
        showToastMessage(text, Toast.LENGTH_SHORT);
    }

    public static void showToastMessage(String message, int length)
    {
        if (!TextUtils.isEmpty(message))
        {
            Toast.makeText(App.getInstance(), message, length).show();
        }
    }
}
