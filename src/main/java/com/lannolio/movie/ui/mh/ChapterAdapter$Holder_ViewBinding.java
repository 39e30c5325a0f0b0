/*
 * Wires a ChapterAdapter row holder to its view: it finds the name TextView, sends its clicks to
 * watchMovie through a debouncing listener, and resolves the two colors once from the row's
 * context. unbind drops the field and the click listener, and it throws if called twice.
 */
package com.lannolio.movie.ui.mh;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolio.movie.R;

public class ChapterAdapter$Holder_ViewBinding implements Unbinder {
  private ChapterAdapter.Holder target;

  private View tvNameView;

  @UiThread
  public ChapterAdapter$Holder_ViewBinding(final ChapterAdapter.Holder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'watchMovie'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Kept so that unbind can still detach the listener after target.mTvName has been set to null.
    tvNameView = view;
    // The debouncing listener drops a rapid repeat click, so watchMovie does not run twice for one
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.watchMovie();
      }
    });
    Context context = source.getContext();
    target.textColor = ContextCompat.getColor(context, R.color.basic_primary_text);
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;

    tvNameView.setOnClickListener(null);
    tvNameView = null;
  }
}
