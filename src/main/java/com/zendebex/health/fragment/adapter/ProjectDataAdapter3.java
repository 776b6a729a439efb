/*
 * Binds project data detail beans into item_evaluate_detail2 rows showing sort number, key name,
 * result, unit and reference value. When both a value and an up/down marker exist, the result
 * reads "value marker" with only the marker colored by a span.
 */
package com.zendebex.health.fragment.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.ProjectDataDetailBean;

public class ProjectDataAdapter3 extends BaseRecyclerAdapter<ProjectDataDetailBean, BaseViewHolder> {


    public ProjectDataAdapter3() {
        super(R.layout.item_evaluate_detail2);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ProjectDataDetailBean bean) {
        if(bean == null){
            return;
        }
        // Concatenating with "" turns the sort value into a String for setText.
        holder.setText(R.id.tv_num, ""+bean.getSortBy());
        holder.setText(R.id.tv_name, bean.getKeyName());

        if(!TextUtils.isEmpty(bean.getDataValue()) && !TextUtils.isEmpty(bean.getDataUpDown())){
            String valueStr = bean.getDataValue()+" "+bean.getDataUpDown();
            // lastIndexOf targets the appended marker even if the value contains the same
            // characters; for value "5.2" and marker "up", valueStr is "5.2 up", start is 4 and
            // end is 6.
            int start = valueStr.lastIndexOf(bean.getDataUpDown());
            int end = start + bean.getDataUpDown().length();
            SpannableStringBuilder textSpan = new SpannableStringBuilder(valueStr);
            textSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#F1B14F")), //设置文字颜色
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.getTextView(R.id.tv_result).setText(textSpan);
        }else{
            // Without a marker, the plain value is shown with no span.
            holder.setText(R.id.tv_result, bean.getDataValue());
        }

        holder.setText(R.id.tv_unit, bean.getUnitName());
        holder.setText(R.id.tv_ref, bean.getIndexValue());
    }
}
