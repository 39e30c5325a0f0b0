/*
 * Eager singleton around one SharedPreferences file named after the package.
 */
package com.lannolio.movie.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, opened once by Builder at start-up.
 */
public class SharedPreferencesHelper {

    private static final SharedPreferencesHelper INSTANCE = new SharedPreferencesHelper();

    /**
     * Null until Builder runs. Each call sets it again, so a second call reopens the same file.
     */
    private SharedPreferences mPreferences;

    public static SharedPreferencesHelper getInstance() {
        return INSTANCE;
    }

    public void Builder(Context context) {
        // MODE_PRIVATE makes the file readable by this app only.
        mPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
