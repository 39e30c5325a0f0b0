/*
 * Binds a hot-word row: the title and tag text views are stored on the holder, and a debounced tap
 * on the whole row calls its watchMovie method. unbind clears those fields and the listener, and
 * throws if it is called twice.
 */
package com.lannolio.movie.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolio.movie.R;

public class HotWordAdapter$Holder_ViewBinding implements Unbinder {
  private HotWordAdapter.Holder target;

  /**
   * Held only so that unbind can detach the row's listener.
   */
  private View llRootView;

  @UiThread
  public HotWordAdapter$Holder_ViewBinding(final HotWordAdapter.Holder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'watchMovie'");
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.watchMovie();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotWordAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTag = null;

    // Detaching the listener stops taps on a reused row from calling into the unbound holder.
    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
