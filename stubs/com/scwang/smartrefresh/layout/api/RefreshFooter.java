/*
 * Stand-in for the pull-to-refresh library (SmartRefreshLayout 1.0.x API), which is not served in this
 * API: only the members the app calls.
 */
package com.scwang.smartrefresh.layout.api;

/** Implemented by a View, shown at the bottom while loading more. */
public interface RefreshFooter {
}
