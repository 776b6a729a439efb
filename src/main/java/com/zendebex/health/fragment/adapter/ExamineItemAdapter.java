/*
 * Binds each examination group to a row with a title and a nested list of its data rows, and sends
 * taps on the row's option control to a listener by position.
 */
package com.zendebex.health.fragment.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.DataRowBean;
import com.zendebex.health.mvp.model.bean.ExamineItem;

import java.util.ArrayList;
import java.util.List;

public class ExamineItemAdapter extends BaseRecyclerAdapter<ExamineItem, BaseViewHolder> {
    public interface ExamineOptionListener {
        void onItemOptionClick(int position);
    }
    ExamineOptionListener listener;
    public ExamineItemAdapter() {
        super(R.layout.item_examine_list);
    }

    public void setOnItemClickListener(ExamineOptionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ExamineItem item) {
        if(item == null) {
            return;
        }

        holder.setText2(R.id.item_examine_title, item.getGroupKeyName());

        RecyclerView listView = (RecyclerView)holder.getView(R.id.item_examine_list);
        // Every bind gives the nested list a new layout manager and a new DataRowAdapter, so
        // nothing from the recycled row's previous group remains.
        listView.setLayoutManager(new LinearLayoutManager(context));

        DataRowAdapter dataRowAdapter = new DataRowAdapter();
        // The rows are copied into a fresh list; a null getDataRows leaves it empty, and the
        // nested list shows nothing.
        List<DataRowBean> list = new ArrayList<>();
        if(item.getDataRows() != null) {
            list.addAll(item.getDataRows());
        }
        dataRowAdapter.setItems(list);
        listView.setAdapter(dataRowAdapter);

        holder.getView(R.id.item_examine_option).setOnClickListener(new ExamineOptionClickListener(this, holder));
    }
}
