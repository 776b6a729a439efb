/*
 * Supplies one vertical list section to a vlayout DelegateAdapter, showing club info beans in
 * ClubInfoViewHolder rows. setItems replaces the adapter's own list and refreshes the whole
 * section. Every position reports view type 888, so onCreateViewHolder always inflates
 * item_club_info. onBindViewHolder hands each bean, its position and the current click listener to
 * the holder's bind.
 */
package com.zendebex.health.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.zendebex.health.R;
import com.zendebex.health.fragment.club.ClubInfoViewHolder;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ClubInfoAdapter2 extends DelegateAdapter.Adapter<BaseViewHolder> {
    /**
     * Owned list that setItems refills; entries from the caller's list are added here rather than
     * the caller's list being kept.
     */
    private List<ClubInfoBean> items = new ArrayList<>();
    /**
     * Handed to each holder at bind time, so a listener set after binding reaches only rows bound
     * later.
     */
    private ClubInfoClickListener listener;

    private Context context;

    public ClubInfoAdapter2(Context context) {
        this.context = context;
    }

    public void setListener(ClubInfoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The list must be non-null, since addAll throws NullPointerException on null; an empty list
     * clears the section.
     */
    public void setItems(List<ClubInfoBean> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder=null;
        // Only type 888 builds a holder, and 888 is the only value getItemViewType returns.
        switch (viewType) {
            case 888:
                holder = new ClubInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_club_info, parent, false));
               break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if(holder instanceof ClubInfoViewHolder){
            ((ClubInfoViewHolder) holder).bind(items.get(position), position, listener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 888;
    }

    public interface ClubInfoClickListener {
        void onClubClick(ClubInfoBean bean);
    }
}
