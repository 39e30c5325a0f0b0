/*
 * Stand-in for the pull-to-refresh library (SmartRefreshLayout 1.0.x API), which is not served in this
 * API: only the members the app calls.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** The first colour fills the header and footer, the second is their text colour. */
    RefreshLayout setPrimaryColorsId(int... colorIds);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
