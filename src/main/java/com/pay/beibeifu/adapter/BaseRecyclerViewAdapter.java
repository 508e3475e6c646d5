/*
 * Base RecyclerView adapter in which subclasses fill each row in setValueForItem, using
 * ViewHolder.getViewById to cache view lookups per holder. Rows inflate either the fixed layoutRes
 * or, when a MultiItemSupport is given, its layout for the view type. Unless a subclass overrides
 * getItemViewType, every row has type 0. Row clicks go to an optional listener, which can be set
 * at any time.
 */
package com.pay.beibeifu.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder> {
    protected Context context;
    protected List<T> dataList;
    protected int layoutRes;
    MultiItemSupport multiItemTypeSupport;
    private OnItemClickListener listener;

    public BaseRecyclerViewAdapter(Context context, List<T> dataList, int layoutRes) {
        this.context = context;
        this.dataList = dataList;
        this.layoutRes = layoutRes;
    }

    public BaseRecyclerViewAdapter(Context context, List<T> dataList, MultiItemSupport multiItemSupport) {
        this.context = context;
        this.dataList = dataList;
        this.multiItemTypeSupport = multiItemSupport;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (multiItemTypeSupport != null) {
            // Overwrites layoutRes on each multi-type inflation, so afterwards it holds the last
            // type's layout.
            layoutRes = multiItemTypeSupport.getLayoutId(viewType);
        }
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new BaseRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerViewAdapter.ViewHolder holder, int position) {
        // A new click listener is set on every bind and captures this position; the listener field
        // is read at click time, so one set after binding still receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder, position);
            }
        });
        setValueForItem(holder, position);
    }

    protected abstract void setValueForItem(ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        // The list is kept as passed, not copied, so edits to it reach the view only after the
        // usual notify calls.
        return dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SparseArray<View> sparseArray;

        public ViewHolder(View itemView) {
            super(itemView);
            sparseArray = new SparseArray<>();
        }

        public View getViewById(int resId) {
            // A view found as null is stored, but a null entry reads as a miss, so it is looked up
            // again on the next call.
            View view = sparseArray.get(resId);
            if (view == null) {
                view = itemView.findViewById(resId);
                sparseArray.put(resId, view);
            }
            return view;
        }
    }

    public interface MultiItemSupport {
        int getLayoutId(int viewType);
    }
}
