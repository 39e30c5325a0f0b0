/*
 * Base for the app's screens: onCreate runs the subclass hooks for layout, binding, intent and
 * views as one fixed sequence, and onDestroy releases the view bindings.
 */
package com.lannolio.movie.base;

import android.arch.lifecycle.LifecycleObserver;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout, binds the views, reads the intent, then sets up the views, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Simple name of the concrete subclass, for log tags.
     */
    protected final String TAG = getClass().getSimpleName();

    Unbinder unbinder;

    protected abstract int getLayoutResource();

    protected abstract void setViewComponent();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        // Binding must come after setContentView, because ButterKnife looks views up in the
        // inflated layout. The Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        // Runs before setViewComponent so values read from the intent are ready when the views are
        // set up.
        getIntentArgus(getIntent());
        setViewComponent();
    }

    /**
     * Optional hook that does nothing unless overridden.
     */
    protected void getIntentArgus(Intent intent) {}

    protected void setStatusBar(int color) {
        // Window.setStatusBarColor exists from API 21; on older versions the call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    protected void bindLifecycle(LifecycleObserver obj) {
        // Given the observer that an HttpMethod call returns, this cancels the call at ON_DESTROY.
        getLifecycle().addObserver(obj);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is destroyed.
        unbinder.unbind();
    }
}
