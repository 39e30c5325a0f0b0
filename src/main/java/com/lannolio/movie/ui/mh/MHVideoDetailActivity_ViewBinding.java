/*
 * Connects MHVideoDetailActivity's view fields and its two click handlers to views found under a
 * root view, and undoes that in unbind. The constructor looks up each required view by id and
 * assigns it to the matching field, then attaches click listeners that call showChapter for
 * ll_chapter and share for tv_share. unbind nulls those fields, detaches both listeners and clears
 * the target, so a second call throws.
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

public class MHVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private MHVideoDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View llChapterView;

  private View tvShareView;

  @UiThread
  public MHVideoDetailActivity_ViewBinding(MHVideoDetailActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MHVideoDetailActivity_ViewBinding(final MHVideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when a required view is missing or has
    // the wrong type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRvChapter = Utils.findRequiredViewAsType(source, R.id.rv_chapter, "field 'mRvChapter'", RecyclerView.class);
    // ll_chapter serves as both the mLlChapter field and the showChapter click target.
    view = Utils.findRequiredView(source, R.id.ll_chapter, "field 'mLlChapter' and method 'showChapter'");
    target.mLlChapter = view;
    llChapterView = view;
    // The debouncing listener drops a click that arrives right after another one, so showChapter
    // is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showChapter();
      }
    });
    target.mTvChapterDescribe = Utils.findRequiredViewAsType(source, R.id.tv_chapter_describe, "field 'mTvChapterDescribe'", TextView.class);
    target.mTvShould = Utils.findRequiredViewAsType(source, R.id.tv_should, "field 'mTvShould'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mTvStarts = Utils.findRequiredViewAsType(source, R.id.tv_starts, "field 'mTvStarts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'share'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MHVideoDetailActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mRvChapter = null;
    target.mLlChapter = null;
    target.mTvChapterDescribe = null;
    target.mTvShould = null;
    target.mTvTitle = null;
    target.mTvScore = null;
    target.mTvDetail = null;
    target.mTvStarts = null;

    llChapterView.setOnClickListener(null);
    llChapterView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
