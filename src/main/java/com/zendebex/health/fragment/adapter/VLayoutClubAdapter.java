/*
 * Supplies the user's clubs as one linear section of a vlayout DelegateAdapter.
 * onCreateLayoutHelper gives a LinearLayoutHelper, and every position reports view type 666.
 * onCreateViewHolder builds a MyClubViewHolder for that type. onBindViewHolder hands the bean,
 * position, selectable flag and listener to MyClubViewHolder.bind. setItems and clear replace the
 * adapter's own list and refresh.
 */
package com.zendebex.health.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.zendebex.health.R;
import com.zendebex.health.fragment.club.MyClubViewHolder;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.xmpp.model.ClubListBean;
import com.zendebex.xmpp.model.ClubMyBean;

import java.util.ArrayList;
import java.util.List;

public class VLayoutClubAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private List<ClubMyBean> items=new ArrayList<>();
    private Context context;
    private boolean selectable;
    private ClubItemListener listener;

    public interface ClubItemListener {
        void onClubClick(ClubListBean club);
    }

    public VLayoutClubAdapter(Context context) {
        this.context = context;
    }

    /**
     * The selectable flag and the listener are read only while binding, and neither setter
     * refreshes, so they reach only rows bound after the call.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        return new LinearLayoutHelper();
    }
    public void clear(){
        this.items.clear();
        this.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(ClubItemListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 666 gets a holder, and it is the one type getItemViewType reports.
        return viewType == 666?new MyClubViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_my_club, parent, false)):null;
    }
    public void setItems(List<ClubMyBean> list){
        this.items.clear();
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if(holder instanceof MyClubViewHolder){
            MyClubViewHolder myClubViewHolder = (MyClubViewHolder)holder;
            myClubViewHolder.bind(items.get(position),position,this.selectable,this.listener);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return 666;
    }

}
