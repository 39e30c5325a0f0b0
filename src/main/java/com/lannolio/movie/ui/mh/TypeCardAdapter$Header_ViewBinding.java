/*
 * Looks up the banner pager view in the header's layout and stores it on the header. unbind later
 * clears that field again.
 */
package com.lannolio.movie.ui.mh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannolio.movie.R;
import com.lannolio.movie.widget.viewpage.BannerPagerView;

public class TypeCardAdapter$Header_ViewBinding implements Unbinder {
  private TypeCardAdapter.Header target;

  @UiThread
  public TypeCardAdapter$Header_ViewBinding(TypeCardAdapter.Header target, View source) {
    this.target = target;

    target.mBannerPagerView = Utils.findRequiredViewAsType(source, R.id.spike_pager_view, "field 'mBannerPagerView'", BannerPagerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeCardAdapter.Header target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerPagerView = null;
  }
}
