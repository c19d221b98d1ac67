// Stand-in for the NIM UI kit's BaseMultiItemFetchLoadAdapter
// (com.netease.nim.uikit.common.ui.recyclerview.adapter): a RecyclerView adapter over a list the
// caller owns (the list is used as given, not copied), with rows of several kinds.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected final RecyclerView recyclerView;
    protected final List<T> data;

    protected BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void appendData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void appendData(List<T> items) {
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /** Position of the last item, -1 when the list is empty. */
    public int getBottomDataPosition() {
        return data.size() - 1;
    }

    public void notifyDataItemChanged(int index) {
        notifyItemChanged(index);
    }
}
