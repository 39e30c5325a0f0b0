/*
 * A ViewPager with its own adapter over mPagers; bindPagers swaps the list and refreshes the
 * pages. The adapter inflates one page view per entry, fills it from the entry's title and
 * picture, and wires it to open that video's detail screen. The page view itself is the key object
 * the adapter returns, and isViewFromObject compares it by identity.
 */
package com.lannolio.movie.widget.viewpage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannolio.movie.R;
import com.lannolio.movie.bean.BannerList;
import com.lannolio.movie.ui.mh.MHVideoDetailActivity;
import com.lannolio.movie.utils.ImageDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pages, each a video's picture and title; a tap opens that video.
 */
public class BannerPagerView extends ViewPager {

    /**
     * Starts empty so the adapter reports zero pages before bindPagers. bindPagers replaces it
     * rather than copying into it.
     */
    private List<BannerList.DataBean> mPagers = new ArrayList<>();

    public BannerPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPagers.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged
                // destroys all of them and re-creates them from the new list instead of keeping
                // views showing old data.
                return POSITION_NONE;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                final BannerList.DataBean data = mPagers.get(position);
                // attachToRoot is false because the page is added to container explicitly below.
                View page = LayoutInflater.from(getContext()).inflate(R.layout.item_banner_page, container, false);
                ((TextView) page.findViewById(R.id.tv_title)).setText(data.getTitle());
                ImageDisplayHelper.displayImageDef(data.getPicUrl(), page.findViewById(R.id.iv_img));
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // data is the entry captured for this page, so each page opens its own
                        // video even after mPagers is replaced.
                        MHVideoDetailActivity.startActivity(getContext(), data.getTitle(), data.getId());
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Undoes the addView from instantiateItem.
                container.removeView((View) object);
            }
        });
    }

    public void bindPagers(List<BannerList.DataBean> pagers) {
        // The caller's list is stored by reference, so later edits to it reach the pages only
        // after another bindPagers.
        mPagers = pagers;
        // This is the adapter set in the constructor; with POSITION_NONE, the call rebuilds every
        // page.
        getAdapter().notifyDataSetChanged();
    }
}
