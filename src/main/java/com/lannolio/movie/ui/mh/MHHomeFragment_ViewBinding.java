/*
 * Attaches click handlers for MHHomeFragment on top of its base bindings: the search text view
 * calls search and the download-or-screen icon calls download, each through a debouncing listener.
 * The views are kept only so that unbind can detach the listeners; no fields of the fragment are
 * set.
 */
package com.lannolio.movie.ui.mh;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolio.movie.R;
import com.lannolio.movie.base.BaseRefreshListFragment_ViewBinding;

public class MHHomeFragment_ViewBinding extends BaseRefreshListFragment_ViewBinding {
  private MHHomeFragment target;

  private View searchView;

  private View downloadView;

  @UiThread
  public MHHomeFragment_ViewBinding(final MHHomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails at bind time if the layout has no tv_search view.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down_or_screen, "method 'download'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.download();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners are removed before super.unbind, so the base bindings are cleared last.
    searchView.setOnClickListener(null);
    searchView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;

    super.unbind();
  }
}
