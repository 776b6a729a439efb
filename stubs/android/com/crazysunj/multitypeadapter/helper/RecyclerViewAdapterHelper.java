package com.crazysunj.multitypeadapter.helper;

import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

import com.crazysunj.multitypeadapter.entity.MultiTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the crazysunj multi-type adapter helper: holds an adapter's items, tells the
 * adapter each item's view type and the layout registered for a view type.
 */
public abstract class RecyclerViewAdapterHelper<T extends MultiTypeEntity> {
    private final List<T> data;
    private final SparseIntArray layouts = new SparseIntArray();
    private RecyclerView.Adapter adapter;

    /** null: starts with an empty list. */
    public RecyclerViewAdapterHelper(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /** The items, the helper's own list (not a copy). */
    public List<T> getData() {
        return data;
    }

    /** The adapter that shows these items. */
    public void bindAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    /** The layout registered for the view type; an unregistered type throws. */
    public int getLayoutId(int viewType) {
        int index = layouts.indexOfKey(viewType);
        if (index < 0) {
            throw new IllegalArgumentException("no layout registered for item type " + viewType);
        }
        return layouts.valueAt(index);
    }

    void registerLayout(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }
}
