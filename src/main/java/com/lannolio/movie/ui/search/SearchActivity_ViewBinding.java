/*
 * Binds the search screen's views to its fields and routes a debounced tap on the close icon to
 * close. The one-argument constructor uses the window's decor view as the root, so the activity's
 * content must already be set when it runs. unbind clears every bound field and detaches the
 * listener; a second call throws.
 */
package com.lannolio.movie.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolio.movie.R;
import com.lannolio.movie.widget.CustomViewPager;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View ivCloseView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view holds the whole window, so the lookups cover the full content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has another type, rather than
    // leaving the field null.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.mFlHot = Utils.findRequiredViewAsType(source, R.id.fl_hot, "field 'mFlHot'", FrameLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mFlHot = null;
    target.mRvList = null;

    // Detaching stops a later tap from calling close on the cleared target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
