/*
 * Binds a search-result row: the cover image, title, play-count and score views are stored on the
 * holder, and a debounced tap on the row root calls root. unbind clears the four fields and the
 * listener, and throws when the binding is already cleared.
 */
package com.lannolio.movie.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolio.movie.R;

public class SearchResultAdapter$Holder_ViewBinding implements Unbinder {
  private SearchResultAdapter.Holder target;

  /**
   * Kept only so that unbind can remove the listener it set.
   */
  private View rlRootView;

  @UiThread
  public SearchResultAdapter$Holder_ViewBinding(final SearchResultAdapter.Holder target,
      View source) {
    this.target = target;

    // Lookups run within the row's own view, so the ids only need to be unique within one row
    // layout.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvDouban = Utils.findRequiredViewAsType(source, R.id.tv_douban, "field 'mTvDouban'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'root'");
    rlRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.root();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvCount = null;
    target.mTvDouban = null;

    // Removing the listener keeps taps on a reused row from reaching this unbound holder.
    rlRootView.setOnClickListener(null);
    rlRootView = null;
  }
}
