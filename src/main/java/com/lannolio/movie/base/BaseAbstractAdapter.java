/*
 * A generic RecyclerView adapter in which adapter position equals list index. Each mutator checks
 * its index, changes the list, and then sends the matching notification so the RecyclerView can
 * update and animate. onBindViewHolder passes the item at the position to the holder's
 * bindViewData. Creating holders is left to subclasses.
 */
package com.lannolio.movie.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAbstractAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    protected final String TAG = getClass().getSimpleName();

    protected final Context mContext;

    protected final LayoutInflater mLayoutInflater;

    /**
     * getDataList returns this live list. Changes made through it skip the notify calls that the
     * methods below send.
     */
    protected List<T> mDataList = new ArrayList<>();

    public BaseAbstractAdapter(Context context) {
        this.mContext =  context;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getDataList() {
        return mDataList;
    }


    public T getItemData(int pos) {
        // An out-of-range position returns null instead of throwing, so bindViewData may receive
        // null.
        if (pos < 0 || pos >= mDataList.size()) {
            return null;
        }
        return mDataList.get(pos);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public void removeItem(int pos) {
        if (pos < 0 || pos >= mDataList.size()) {
            return;
        }
        mDataList.remove(pos);
        notifyItemRemoved(pos);
    }

    public void addItem(T entity, int posi) {
        // posi may equal the size, which appends. addItem(entity) relies on this.
        if (posi < 0 || posi > mDataList.size()) {
            return;
        }
        mDataList.add(posi, entity);
        notifyItemInserted(posi);
    }

    public void addItem(T entity) {
        addItem(entity, mDataList.size());
    }

    public void clearItems() {
        // The size is read before clear, since afterwards it would be 0 and the range notification
        // would be empty.
        int size = mDataList.size();
        if (size > 0) {
            mDataList.clear();
            notifyItemRangeRemoved(0, size);
        }
    }

    public void addItems(List<T> dataList, int posi) {
        // A bad index, a null list or an empty list returns without changing anything or
        // notifying.
        if (posi < 0 || posi > mDataList.size() || dataList == null || dataList.size() <= 0) {
            return;
        }
        mDataList.addAll(posi, dataList);
        // The new range is reported as inserted, starting at posi.
        notifyItemRangeInserted(posi, dataList.size());
    }

    public void addItems(List<T> dataList) {
        addItems(dataList, mDataList.size());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        holder.bindViewData(getItemData(position));
    }

}
