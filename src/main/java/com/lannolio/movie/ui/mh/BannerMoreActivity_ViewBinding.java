/*
 * Binds the title TextView of BannerMoreActivity on top of its base class bindings and clears it
 * again on unbind.
 */
package com.lannolio.movie.ui.mh;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lannolio.movie.R;
import com.lannolio.movie.base.BaseRefreshListActivity_ViewBinding;

public class BannerMoreActivity_ViewBinding extends BaseRefreshListActivity_ViewBinding {
  private BannerMoreActivity target;

  @UiThread
  public BannerMoreActivity_ViewBinding(BannerMoreActivity target) {
    // Uses the window's decor view as the root that is searched for the view ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerMoreActivity_ViewBinding(BannerMoreActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the layout lacks tv_title or if that view is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BannerMoreActivity target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    super.unbind();
  }
}
