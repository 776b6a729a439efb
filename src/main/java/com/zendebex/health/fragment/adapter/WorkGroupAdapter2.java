/*
 * Supplies a vertical vlayout section of work group entries shown in RecommendedExpertViewHolder
 * rows. Every position reports view type 100, so each row inflates item_recommend. Binding passes
 * the bean, its position and the selectable flag to the holder. Row taps go through
 * WorkGroupClickListener2, which reads this adapter's package-private items and listener to report
 * the tapped bean.
 */
package com.zendebex.health.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.fragment.club.RecommendedExpertViewHolder;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;

import java.util.ArrayList;
import java.util.List;

public class WorkGroupAdapter2 extends DelegateAdapter.Adapter<BaseViewHolder> {
    /**
     * Package-private so WorkGroupClickListener2 can fetch the tapped bean by index.
     */
    List<WorkGroupBean> items = new ArrayList<>();
    private boolean selectable = false;
    WorkGroupActionListener listener;

    private Context context;



    public WorkGroupAdapter2(Context context) {
        this.context = context;

    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Triggers no refresh, so the new value reaches rows only when they are next bound.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        switch (viewType) {
            case 100:
                holder = new RecommendedExpertViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend, parent, false));
            break;
        }

        return holder;
    }

    public void setListener(WorkGroupActionListener listener) {
        this.listener = listener;
    }

    /**
     * The list must be non-null; its entries replace the current ones and every row is rebound.
     */
    public void setItems(List<WorkGroupBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
                if (holder instanceof RecommendedExpertViewHolder) {
                    RecommendedExpertViewHolder viewHolder = (RecommendedExpertViewHolder) holder;
                    viewHolder.bind(items.get(position), position, selectable);

                    // Stores the index rather than the bean; the bean is looked up in items when
                    // the row is tapped.
                    viewHolder.itemView.setOnClickListener(new WorkGroupClickListener2(this, position));

                }
    }

    @Override
    public int getItemViewType(int position) {
       return 100;
    }

    public interface WorkGroupActionListener {
        void onWorkGroupClick(WorkGroupBean bean);
    }
}
