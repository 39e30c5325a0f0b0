/*
 * Connects MovieItemAdapter.Holder's five view fields to views inside one card and routes clicks
 * on ll_root to the holder's root method. unbind nulls those fields, detaches the listener and
 * clears the target, so a second call throws.
 */
package com.lannolio.movie.ui.mh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolio.movie.R;
import com.lannolio.movie.widget.RatioImageView;

public class MovieItemAdapter$Holder_ViewBinding implements Unbinder {
  private MovieItemAdapter.Holder target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View llRootView;

  @UiThread
  public MovieItemAdapter$Holder_ViewBinding(final MovieItemAdapter.Holder target, View source) {
    this.target = target;

    View view;
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", RatioImageView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'mTvTag2'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    // Only a click listener is attached here; the holder has no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'root'");
    llRootView = view;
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
    MovieItemAdapter.Holder target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvTag = null;
    target.mTvTag2 = null;
    target.mTvTitle = null;
    target.mTvDetail = null;

    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
