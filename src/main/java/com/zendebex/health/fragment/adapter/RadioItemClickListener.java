/*
 * Handles taps on a questionnaire option. In multi-choice mode it flips the option: the current
 * state comes from the adapter's position-keyed array, and the button, the item's selected flag
 * and the array are all set to the new value. In single-choice mode a tap clears the item's flag
 * and unchecks the button.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireSubjectBean;

class RadioItemClickListener implements View.OnClickListener {
    final QuestionnaireAdapter adapter;
    final BaseViewHolder holder;
    final BusinessQuestionnaireSubjectBean.ListBean bean;

    RadioItemClickListener(QuestionnaireAdapter adapter, BaseViewHolder holder, BusinessQuestionnaireSubjectBean.ListBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (!adapter.singleChoice) {
            // 检查当前状态
            boolean isChecked = adapter.checkedStates.get(holder.getAdapterPosition());
            if (isChecked) {
                // 如果已选中，则取消选中
                ((RadioButton) holder.getView(R.id.rbtnInput)).setChecked(false);
                bean.setSelected(false);
                adapter.checkedStates.put(holder.getAdapterPosition(), false);
            } else {
                // 如果未选中，则选中
                ((RadioButton) holder.getView(R.id.rbtnInput)).setChecked(true);
                bean.setSelected(true);
                adapter.checkedStates.put(holder.getAdapterPosition(), true);
            }
        } else {
            bean.setSelected(false);
            ((RadioButton) holder.getView(R.id.rbtnInput)).setChecked(false);
        }
    }
}
