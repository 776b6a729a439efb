/*
 * Shows a list of plain strings, one per row, each written unchanged into tv_string.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

/**
 * 描述: 字符串列表
 */
public class StringAdapter extends BaseRecyclerAdapter<String, BaseViewHolder> {


    public StringAdapter() {
        super(R.layout.f_recycler_string);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, String string) {
        holder.setText(R.id.tv_string, string);
    }
}
