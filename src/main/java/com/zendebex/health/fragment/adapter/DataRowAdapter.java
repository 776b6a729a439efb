/*
 * Binds data rows with a 1-based index, a key name, a value, a unit and help text. When the bean
 * has an index state, the value and state are joined with a space, and only the state part is
 * coloured.
 */
package com.zendebex.health.fragment.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.DataRowBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class DataRowAdapter extends BaseRecyclerAdapter<DataRowBean, BaseViewHolder> {

    public DataRowAdapter() {
        super(R.layout.item_data_row);
    }

    @Override
    protected void bindItem( BaseViewHolder helper,  DataRowBean item) {
        if (item != null) {
            // Position 0 shows "1"; the number follows the row's place in the adapter, not any
            // field of the bean.
            helper.setText(R.id.index_key, String.valueOf(helper.getAdapterPosition() + 1));
            helper.setText(R.id.item_key, item.getKeyName());
            if (!TextUtils.isEmpty(item.getIndexState())) {
                String s = item.getDataValue() + " " + item.getIndexState();
                // lastIndexOf finds the state at the end even if the value contains the same text;
                // for value "5.2" and state "high", s is "5.2 high", start is 4 and end is 8.
                int start = s.lastIndexOf(item.getIndexState());
                int end = start + item.getIndexState().length();
                SpannableStringBuilder builder = new SpannableStringBuilder(s);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F1B14F"));
                builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.getTextView(R.id.item_value).setText(builder);
            } else {
                helper.setText(R.id.item_value, item.getDataValue());
            }
            helper.setText(R.id.item_unit, item.getUnitName());
            helper.setText(R.id.help_info, item.getIndexHelp());
        }
    }

}
