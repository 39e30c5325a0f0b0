/*
 * Binds and unbinds the views of an ad row holder. The constructor looks up four views by id in
 * the inflated item and stores them in the holder's fields. unbind clears those fields and refuses
 * to run a second time.
 */
package com.lannolio.movie.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannolio.movie.R;

public class AdhubAbstractAdapter$AdHolder_ViewBinding implements Unbinder {
  private AdhubAbstractAdapter.AdHolder target;

  @UiThread
  public AdhubAbstractAdapter$AdHolder_ViewBinding(AdhubAbstractAdapter.AdHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type. The string names the field in that error.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.fl_ad_root, "field 'mRoot'", FrameLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdhubAbstractAdapter.AdHolder target = this.target;
    // The target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mTvName = null;
    target.mIvPic = null;
    target.mIvLogo = null;
  }
}
