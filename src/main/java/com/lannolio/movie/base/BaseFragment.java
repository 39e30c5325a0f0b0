/*
 * Base fragment that inflates its layout once, binds views with ButterKnife, and runs onLazyLoad
 * at most once per init flag. onLazyLoad needs both conditions: the view has been set up
 * (onViewCreated) and the fragment has been made visible through setUserVisibleHint. Because these
 * can happen in either order, both paths call onFragmentVisible, which waits for both flags. If
 * setUserVisibleHint is never called with true, isVisible stays false and onLazyLoad does not run.
 * setInitFinish(false) allows the next visible call to load again.
 */
package com.lannolio.movie.base;

import android.arch.lifecycle.LifecycleObserver;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    protected final String TAG = getClass().getSimpleName();

    protected boolean isPrepared = false;

    protected boolean isVisible = false;

    protected boolean isInitFinish = false;

    protected View rootView;

    Unbinder unbinder;

    protected abstract int getLayoutResource();

    protected abstract void setUpViewComponent();

    protected abstract void onLazyLoad();

    protected void onFragmentInvisible() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept, so a recreated view hierarchy reuses the same inflated layout.
        // Binding still runs each time because onDestroyView unbinds.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentArguments();
    }

    protected void getFragmentArguments() {}

    public void setInitFinish(boolean initFinish) {
        this.isInitFinish = initFinish;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViewComponent();
        // isPrepared is set only after setUpViewComponent, so onLazyLoad always runs with views
        // already set up.
        isPrepared = true;
        onFragmentVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This reads the hint back after super stored it.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            onFragmentVisible();
        } else {
            isVisible = false;
            onFragmentInvisible();
        }
    }

    protected void onFragmentVisible() {
        if (!isPrepared || !isVisible) {
            return;
        }
        if (!isInitFinish) {
            // The flag is set before onLazyLoad runs, so a nested visibility call during loading
            // does not load a second time.
            isInitFinish = true;
            onLazyLoad();
        }
    }

    protected void bindLifecycle(LifecycleObserver obj) {
        getLifecycle().addObserver(obj);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if onCreateView never ran, and this check covers that case.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
