/*
 * Stand-in for the pull-to-refresh library (SmartRefreshLayout 1.0.x API), which is not served in this
 * API: only the members the app calls.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one scrolling content view. A pull down while the content is at its top refreshes, a pull up
 * while it is at its bottom loads more; the header or footer shows until finishRefresh/finishLoadmore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private final View mHeader;
    private final View mFooter;
    private final int mTouchSlop;
    private View mContent;
    private float mDownY;
    private int[] mPrimaryColorIds = {};
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Throws a NullPointerException unless setDefaultRefreshHeaderCreater (and, on the next
        // line, the footer setter) ran first; the library instead falls back to a built-in header
        // and footer.
        mHeader = (View) sHeaderCreater.createRefreshHeader(context, this);
        mFooter = (View) sFooterCreater.createRefreshFooter(context, this);
        paint(mHeader);
        paint(mFooter);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        finishRefresh();
        finishLoadmore();
    }

    /** Kept, as the header creator calls this before the header exists. */
    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        mPrimaryColorIds = colorIds;
        paint(mHeader);
        paint(mFooter);
        return this;
    }

    private void paint(View view) {
        if (view != null && mPrimaryColorIds.length > 0) {
            view.setBackgroundColor(ContextCompat.getColor(getContext(), mPrimaryColorIds[0]));
        }
        if (view instanceof TextView && mPrimaryColorIds.length > 1) {
            ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), mPrimaryColorIds[1]));
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    /**
     * Shows the header and calls the listener at once; the library first animates the header open.
     */
    public boolean autoRefresh() {
        mHeader.setVisibility(VISIBLE);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    private void loadmore() {
        mFooter.setVisibility(VISIBLE);
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        mHeader.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        mFooter.setVisibility(GONE);
        return this;
    }

    /** -1: a pull down at the top, 1: a pull up at the bottom, 0: neither. */
    private int pull(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        if (dy > mTouchSlop && !mContent.canScrollVertically(-1)) {
            return -1;
        }
        if (dy < -mTouchSlop && !mContent.canScrollVertically(1)) {
            return 1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(ev);
            if (pull < 0) {
                autoRefresh();
            } else if (pull > 0) {
                loadmore();
            }
        }
        return true;
    }
}
