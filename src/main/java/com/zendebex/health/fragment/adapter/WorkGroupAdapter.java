/*
 * A vlayout DelegateAdapter section that lists work groups in a linear layout. Each row is a
 * FollowedExpertViewHolder bound with the bean, its position and the selectable flag. Row taps go
 * through WorkGroupClickListener to the OnWorkGroupClickListener set with setListener.
 */
package com.zendebex.health.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.zendebex.health.R;
import com.zendebex.health.fragment.club.FollowedExpertViewHolder;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WorkGroupAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    /**
     * The adapter's own list; setItems replaces its contents, and WorkGroupClickListener reads it
     * by position.
     */
    List<WorkGroupBean> items = new ArrayList<>();
    private Context context;
    private boolean selectable = true;
    public WorkGroupAdapter (Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Does not rebind; rows pick up the value on their next bind.
     */
    public void setSelectable (boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 101:
                return new FollowedExpertViewHolder(LayoutInflater.from(context).inflate(R.layout.item_followed_expert, parent, false));
            default:
                // getItemViewType always returns 101, so this adapter's own rows never reach this
                // branch.
                return null;
        }
    }

    OnWorkGroupClickListener listener;
    public void setListener(OnWorkGroupClickListener listener) {
        this.listener = listener;
    }
    public interface OnWorkGroupClickListener {
        void onWorkGroupClick(WorkGroupBean bean);
    }

    public void setItems(List<WorkGroupBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof FollowedExpertViewHolder) {
            FollowedExpertViewHolder viewHolder = (FollowedExpertViewHolder) holder;
            viewHolder.bind(items.get(position), position, selectable);
            // The listener captures the position at bind time; setItems rebinds every row through
            // notifyDataSetChanged, so positions are refreshed after a data change.
            viewHolder.itemView.setOnClickListener(new WorkGroupClickListener(this,position));

        }
    }

    @Override
    public int getItemViewType(int position) {
        return 101;
    }
}
