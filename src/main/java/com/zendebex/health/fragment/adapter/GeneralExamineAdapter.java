/*
 * Binds editable health-examination entries into a grid, choosing for each entry between a numeric
 * row with name and unit and a free text row, both drawn from the same item layout. The row kind
 * comes from the entry's key name through getItemType. bindWatcher then attaches a text watcher
 * built around the bound bean, so typed text is routed to that bean.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.GeneralExamineItemBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class GeneralExamineAdapter extends BaseRecyclerAdapter<GeneralExamineItemBean, BaseViewHolder> {

    public GeneralExamineAdapter() {
        super(R.layout.item_health_examine);
    }

    @Override
    protected void bindItem(final BaseViewHolder holder, GeneralExamineItemBean bean) {
        if (bean == null) return;

        // The cast needs the item's layout params to be GridLayoutManager params; the top margin
        // is reset on every bind, to 1dp for positions 0 and 1 and 0 otherwise, because a recycled
        // view keeps its last margin.
        ViewGroup.MarginLayoutParams marginLayoutParams = (GridLayoutManager.LayoutParams) holder.getView(R.id.item_view).getLayoutParams();
        if (holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1) {
            marginLayoutParams.topMargin = DensityUtil.dp2px(1.0F);
        } else {
            marginLayoutParams.topMargin = 0;
        }
        holder.getView(R.id.item_view).setLayoutParams(marginLayoutParams);

        // getItemType returns only 0 or 2, so these two cases cover every entry; each branch hides
        // the other kind's containers because a recycled view may have shown the other kind.
        switch (getItemType(bean.getKeyName())) {
            case 0:
                holder.setText2(R.id.tv_name1, bean.getKeyName());
                holder.setText2(R.id.tv_unit, bean.getUnitName());

                holder.getView(R.id.rl_edit).setVisibility(View.VISIBLE);
                holder.getView(R.id.cb_yes_or_no).setVisibility(View.GONE);
                holder.getView(R.id.rl_text).setVisibility(View.GONE);

                EditText editText = holder.getView(R.id.ed_value);
                bindWatcher(editText, bean);

                // Even positions show the divider and odd ones hide it: position 0 shows
                // view_line, position 1 hides it.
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

                bindWatcher(editText2, bean);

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

    // Swaps the watcher kept in the view's tag so a recycled field writes only to its current bean.
    private void bindWatcher(EditText editText, GeneralExamineItemBean bean) {
        // Keyed by the field's own id; an absent or non-watcher tag, as on a freshly inflated
        // view, just skips the removal.
        Object old = editText.getTag(editText.getId());
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        TextWatcher watcher = new ExamineValueWatcher(this, bean);
        editText.addTextChangedListener(watcher);
        editText.setTag(editText.getId(), watcher);
    }

    // 0: vital-sign item with a unit, 2: free text item
    private int getItemType(String keyName) {
        // A null or empty key name counts as type 0, the numeric row.
        if (TextUtils.isEmpty(keyName)) return 0;
        // A substring match, so any name containing one of these words is type 0; every other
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
