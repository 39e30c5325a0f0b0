/*
 * Wires a card holder to its layout: the title text and the nested list are stored on the holder,
 * and a debounced tap on the "more" area calls the holder's more method. Unbinding drops all of
 * these references.
 */
package com.lannolio.movie.ui.mh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolio.movie.R;

public class TypeCardAdapter$Holder_ViewBinding implements Unbinder {
  private TypeCardAdapter.Holder target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View flMoreView;

  @UiThread
  public TypeCardAdapter$Holder_ViewBinding(final TypeCardAdapter.Holder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_more, "method 'more'");
    flMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.more();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeCardAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;

    // Removing the listener stops later taps from reaching a holder whose fields are already null.
    flMoreView.setOnClickListener(null);
    flMoreView = null;
  }
}
