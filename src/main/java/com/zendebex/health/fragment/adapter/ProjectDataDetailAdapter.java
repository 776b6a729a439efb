/*
 * Shows project data details read-only in the same item layout as the editable examination grid,
 * choosing for each entry between a numeric row with name and unit and a free text row. The row
 * kind comes from the key name through getItemType. The value goes into the matching field, which
 * is then disabled so it only displays.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.ProjectDataDetailBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class ProjectDataDetailAdapter extends BaseRecyclerAdapter<ProjectDataDetailBean, BaseViewHolder> {

    public ProjectDataDetailAdapter() {
        super(R.layout.item_health_examine);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ProjectDataDetailBean bean) {
        if (bean == null) return;

        // The cast needs GridLayoutManager params; the top margin is reset on every bind, to 1dp
        // for positions 0 and 1 and to 0 for all others, since a recycled view keeps the margin of
        // its last row.
        ViewGroup.MarginLayoutParams marginLayoutParams = (GridLayoutManager.LayoutParams) holder.getView(R.id.item_view).getLayoutParams();
        if (holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1) {
            marginLayoutParams.topMargin = DensityUtil.dp2px(1.0F);
        } else {
            marginLayoutParams.topMargin = 0;
        }
        holder.getView(R.id.item_view).setLayoutParams(marginLayoutParams);

        // Only 0 or 2 can come back; each branch hides the other kind's containers because a
        // recycled view may have shown the other kind.
        switch (getItemType(bean.getKeyName())) {
            case 0:
                holder.setText2(R.id.tv_name1, bean.getKeyName());
                holder.setText2(R.id.tv_unit, bean.getUnitName());

                holder.getView(R.id.rl_edit).setVisibility(View.VISIBLE);
                holder.getView(R.id.cb_yes_or_no).setVisibility(View.GONE);
                holder.getView(R.id.rl_text).setVisibility(View.GONE);

                EditText editText = holder.getView(R.id.ed_value);
                // Written on every bind of this kind, so a recycled field shows this row's value
                // and not the previous one.
                editText.setText(bean.getDataValue());
                holder.getView(R.id.ed_value).setEnabled(false);

                // Position 0 shows the divider, position 1 hides it, position 2 shows it, and so
                // on.
                if (holder.getAdapterPosition() % 2 != 0) {
                    //单数
                    holder.getView(R.id.view_line).setVisibility(View.GONE);
                } else {
                    //双数
                    holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                holder.setText2(R.id.tv_name, bean.getKeyName());

                holder.getView(R.id.rl_edit).setVisibility(View.GONE);
                holder.getView(R.id.cb_yes_or_no).setVisibility(View.GONE);
                holder.getView(R.id.rl_text).setVisibility(View.VISIBLE);

                EditText editText2 = holder.getView(R.id.et_value);
                editText2.setText(bean.getDataValue());
                holder.getView(R.id.et_value).setEnabled(false);

                if (holder.getAdapterPosition() % 2 != 0) {
                    //单数
                    holder.getView(R.id.view_line_2).setVisibility(View.GONE);
                } else {
                    //双数
                    holder.getView(R.id.view_line_2).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    // 0: vital-sign item with a unit, 2: free text item
    private int getItemType(String keyName) {
        // A null or empty name falls back to the numeric row.
        if (TextUtils.isEmpty(keyName)) return 0;
        // A substring match: any name containing one of these words is type 0, and every other
        // non-empty name is type 2.
        if (keyName.contains("身高")
                || keyName.contains("体重")
                || keyName.contains("肥胖指数")
                || keyName.contains("血压")
                || keyName.contains("体温")
                || keyName.contains("脉率")
                || keyName.contains("呼吸")
                || keyName.contains("心率")) return 0;
        return 2;
    }
}
