/*
 * Maps adapter positions onto a data list framed by header and bottom rows. getItemCount and
 * getItemViewType split positions into three bands, and onCreateViewHolder hands each band to a
 * subclass factory. The list-editing overrides take data indexes and notify the matching shifted
 * adapter positions. mHeaderCount and mBottomCount are plain fields with no setter here, so a
 * change to them reaches the view only through a notify call the subclass makes.
 */
package com.lannolio.movie.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import java.util.List;

/**
 * mHeaderCount header rows, then one row an item, then mBottomCount bottom rows. Data indexes are
 * shifted by the header count into adapter positions, as AdhubAbstractAdapter does for its ad rows.
 */
public abstract class BaseAbstractMultipleItemAdapter<T> extends BaseAbstractAdapter<T> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    protected int mHeaderCount;

    protected int mBottomCount;

    public BaseAbstractMultipleItemAdapter(Context context) {
        super(context);
    }

    public abstract BaseViewHolder<T> onCreateHeaderView(ViewGroup parent);

    public abstract BaseViewHolder<T> onCreateContentView(ViewGroup parent, int viewType);

    public abstract BaseViewHolder<T> onCreateBottomView(ViewGroup parent);

    @Override
    public int getItemCount() {
        // Example: 1 header, 1 bottom row and a super count of 5 give 7 positions.
        return mHeaderCount + super.getItemCount() + mBottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        }
        // Example: with mHeaderCount 1 and 5 items, position 0 is the header, 1 to 5 are content,
        // and 6 or more are bottom.
        return position < mHeaderCount + mDataList.size() ? ITEM_TYPE_CONTENT : ITEM_TYPE_BOTTOM;
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return onCreateHeaderView(parent);
        }
        // Any type other than header or bottom goes to onCreateContentView with its viewType. A
        // subclass can therefore return its own content types from an overriding getItemViewType,
        // as long as they are not 0 or 2.
        return viewType == ITEM_TYPE_BOTTOM ? onCreateBottomView(parent) : onCreateContentView(parent, viewType);
    }

    /**
     * Header and bottom rows get null.
     */
    @Override
    public T getItemData(int pos) {
        // Turns an adapter position into a data index: position 3 with 1 header reads item 2.
        return super.getItemData(pos - mHeaderCount);
    }

    @Override
    public void removeItem(int pos) {
        // pos is a data index, not an adapter position; out-of-range values are ignored without
        // notice.
        if (pos < 0 || pos >= mDataList.size()) {
            return;
        }
        mDataList.remove(pos);
        // The notify takes the adapter position, which is pos shifted past the headers.
        notifyItemRemoved(pos + mHeaderCount);
    }

    @Override
    public void addItem(T entity, int posi) {
        // posi may equal the current size, which appends.
        if (posi < 0 || posi > mDataList.size()) {
            return;
        }
        mDataList.add(posi, entity);
        notifyItemInserted(posi + mHeaderCount);
    }

    @Override
    public void clearItems() {
        int size = mDataList.size();
        if (size > 0) {
            mDataList.clear();
            // The removed range starts after the headers and spans the old data count, so header
            // and bottom rows stay.
            notifyItemRangeRemoved(mHeaderCount, size);
        }
    }

    @Override
    public void addItems(List<T> dataList, int posi) {
        // Out-of-range positions and null or empty lists change nothing.
        if (posi < 0 || posi > mDataList.size() || dataList == null || dataList.size() <= 0) {
            return;
        }
        mDataList.addAll(posi, dataList);
        notifyItemRangeInserted(posi + mHeaderCount, dataList.size());
    }
}
