/*
 * Extends the list adapter so that, while the static isShowAd flag is on, one ad row follows every
 * `interval` data items. The adapter maps between adapter positions and data indexes. Its add,
 * remove and clear methods send RecyclerView notifications with the positions shifted by the ad
 * rows in front of them, including a trailing ad row that appears or disappears. Ad rows take the
 * height last measured from a content row. Subclasses supply only the content holders.
 */
package com.lannolio.movie.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannolio.movie.R;

import java.util.List;

public abstract class AdhubAbstractAdapter<T> extends BaseAbstractAdapter<T>{

    /**
     * This flag is static and is read on every count, position and type lookup, so all instances
     * switch together.
     */
    public static boolean isShowAd;

    private static final int AD_TYPE = 999;

    /**
     * Nothing in this class changes this, so it stays 5: one ad row after each 5 data items.
     */
    private int interval = 5;

    public AdhubAbstractAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Adds one row per full group of interval items. For example, 10 items give 10 + 10/5 = 12
        // rows, and the ads sit at positions 5 and 11.
        if (mDataList == null) return 0;
        int size = mDataList.size();
        if(isShowAd){
            return size+size/interval;
        }else{
            return size;
        }
    }

    @Override
    public void removeItem(int pos) {
        if (pos < 0 || pos >= mDataList.size()) {
            return;
        }
        // The count is captured before removal to detect a lost ad row. Going from 10 items to 9
        // drops the count from 12 to 10. After the item's removal, the old trailing ad at 11 has
        // shifted to 10, which is the new getItemCount().
        int count = getItemCount();
        mDataList.remove(pos);
        notifyItemRemoved(position(pos));
        // The last ad row goes too when the size drops below a multiple of interval.
        if (count - getItemCount() > 1) {
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public void addItem(T entity, int posi) {
        if (posi < 0 || posi > mDataList.size()) {
            return;
        }
        // Going from 9 items to 10 raises the count from 10 to 12. The item is inserted at
        // position(posi), and the new trailing ad is inserted at 11.
        int count = getItemCount();
        mDataList.add(posi, entity);
        notifyItemInserted(position(posi));
        // A size that reaches a multiple of interval brings one more ad row, the last one.
        if (getItemCount() - count > 1) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    @Override
    public void addItem(T entity) {
        addItem(entity, mDataList.size());
    }

    @Override
    public void clearItems() {
        if (mDataList.size() > 0) {
            // This count includes the ad rows, so every visible row is reported as removed.
            int count = getItemCount();
            mDataList.clear();
            notifyItemRangeRemoved(0, count);
        }
    }

    @Override
    public void addItems(List<T> dataList, int posi) {
        if (posi < 0 || posi > mDataList.size() || dataList == null || dataList.size() <= 0) {
            return;
        }
        mDataList.addAll(posi, dataList);
        // When appending, the ad rows added equal the multiples of interval in posi+1..posi+n.
        // Appending 7 items to 3 hits 5 and 10, so 9 rows are inserted starting at position(3) =
        // 3.
        int calculation = isShowAd ? calculation(posi, dataList.size()) : 0;
        notifyItemRangeInserted(position(posi), calculation + dataList.size());
    }

    /** The adapter position of data index pos, past the ad rows before it. */
    private int position(int pos) {
        // Data index 5 maps to 5 + 1 = 6, because one ad row comes before it.
        return isShowAd ? pos + pos / interval : pos;
    }

    /** 计算位置发生变化的数量 */
    private int calculation(int pos, int count) {
        int result = 0;
        for (int i = count; i > 0; i--) {
            int q = pos + i;
            if (q % interval == 0) {
                result++;
            }
        }
        return result;
    }

    @Override
    public void addItems(List<T> dataList) {
        addItems(dataList, mDataList.size());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        // Ad rows copy contentH, the height read from the last bound content row. It stays 0 until
        // a content row has been bound.
        if (holder instanceof AdHolder) {
            //设置 item 高度
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.height = contentH;
            holder.itemView.setLayoutParams(lp);
            holder.bindViewData(null);
        } else {
            //获取 item 高度
            contentH = holder.itemView.getHeight();
            holder.bindViewData(getItemData(position));
        }
    }

    public int contentH;

    @Override
    public T getItemData(int pos) {
        if(isShowAd){
            // every (interval + 1)-th position is an ad slot
            pos-=pos/(interval + 1);
        }
        if (pos < 0 || pos >= mDataList.size()) {
            return null;
        }
        return mDataList.get(pos);
    }

    @Override
    public int getItemViewType(int position) {
        if(isShowAd){
            // With interval 5, positions 5, 11, 17 and so on are ad rows. Every other position
            // uses the superclass type.
            int item = position % (interval + 1);
            if (item == interval) {
                return AD_TYPE;
            }
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //拦截广告
        if (viewType == AD_TYPE) {
            return new AdHolder(mLayoutInflater.inflate(R.layout.item_ad_list, parent, false),this);
        }
        return createContentHolder(parent, viewType);
    }

    protected abstract BaseViewHolder<T> createContentHolder(ViewGroup parent, int viewType);

    /**
     * Holds the four ad views that the binding class fills in, plus the adapter that created it.
     * bindViewData ignores its argument.
     */
    static class AdHolder extends BaseViewHolder {
        AdhubAbstractAdapter mAdapter;

        @BindView(R.id.fl_ad_root)
        FrameLayout mRoot;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_pic)
        ImageView mIvPic;
        @BindView(R.id.iv_logo)
        ImageView mIvLogo;

        AdHolder(View itemView,AdhubAbstractAdapter mAdapter) {
            super(itemView);
             this.mAdapter = mAdapter;
        }

        @Override
        public void bindViewData(Object o) {
            loadLuomi();
        }

        private void getAds() {
        }

        private void loadLuomi() {
        }

        private void showAd() {
        }

    }

}
