/*
 * Shows the options of one questionnaire subject as radio-button rows and makes them act as one
 * radio group across rows. Two stores are kept in step: checkedStates per position and the
 * selected flag on each ListBean. RadioCheckListener, fired by a user tap, clears every row, marks
 * the tapped one and triggers a rebind. bindItem then draws each button from bean.isSelected().
 * Because the flag lives on the bean, a selection survives a new adapter being built over the same
 * list.
 */
package com.zendebex.health.fragment.adapter;

import android.util.SparseBooleanArray;
import android.widget.RadioButton;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireSubjectBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class BusinessQuestionnaireOptionAdapter
        extends BaseRecyclerAdapter<BusinessQuestionnaireSubjectBean.ListBean, BaseViewHolder> {

    /**
     * Checked state keyed by adapter position; positions never written read as false, so a fresh
     * adapter starts with nothing checked.
     */
    SparseBooleanArray checkedStates = new SparseBooleanArray();
    boolean suppressNotify;
    boolean singleSelect;                       // 为true时禁止选择

    public BusinessQuestionnaireOptionAdapter() {
        super(R.layout.item_business_questionnaire_option);
    }

    /**
     * Resets both stores: every position below getItemCount() to false and every item's selected
     * flag to false. It runs before a new tap is recorded, so at most one row ends up checked.
     */
    final void clearSelection() {
        for (int i = 0; i < getItemCount(); i++) {
            checkedStates.put(i, false);
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(false);
        }
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, BusinessQuestionnaireSubjectBean.ListBean bean) {
        if (bean != null) {
            ((RadioButton)holder.getView(R.id.questionnaire_option_rb)).setText(bean.getListName());
            ((RadioButton)holder.getView(R.id.questionnaire_option_rb))
                            .setOnCheckedChangeListener(new RadioCheckListener(this, holder, bean));
            // Set the state (triggers the checked-change listener)
            ((RadioButton)holder.getView(R.id.questionnaire_option_rb))
                    .setChecked(checkedStates.get(holder.getAdapterPosition()));

           suppressNotify = false;

            // Both branches end the same way: the button's final state comes from
            // bean.isSelected(), overriding the value just read from checkedStates.
            if (singleSelect) {
                if (bean.isSelected()) {
                    ((RadioButton) holder.getView(R.id.questionnaire_option_rb)).setChecked(true);
                } else {
                    ((RadioButton) holder.getView(R.id.questionnaire_option_rb)).setChecked(false);
                }
            }else {
                if (bean.isSelected()) {
                    ((RadioButton) holder.getView(R.id.questionnaire_option_rb)).setChecked(true);
                } else {
                    ((RadioButton) holder.getView(R.id.questionnaire_option_rb)).setChecked(false);
                }
            }
        }
    }


}
