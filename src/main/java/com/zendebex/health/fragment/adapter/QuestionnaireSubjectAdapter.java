/*
 * Binds each questionnaire subject to a row with its name and one of three nested option lists,
 * chosen by subject type. Type 0 uses a BusinessQuestionnaireOptionAdapter, 1 a
 * QuestionnaireAdapter and 2 a QuestionnaireListAdapter. Every child receives the same
 * bean.getList() options. A new adapter and layout manager are built on each bind, so any
 * selection that must survive a rebind has to live on the option beans. editable is passed down to
 * the first two kinds.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireSubjectBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class QuestionnaireSubjectAdapter extends BaseRecyclerAdapter<BusinessQuestionnaireSubjectBean, BaseViewHolder> {
    /**
     * These three fields are overwritten on every bind, so they only point at the views of the row
     * bound last.
     */
    private RecyclerView optionsRecycler;
    private RecyclerView multipleOptionsRecycler;
    private RecyclerView matrixRecycler;
    private boolean editable;

    public QuestionnaireSubjectAdapter() {
        super(R.layout.item_questionnaire_subject);
    }

    /**
     * Does not rebind; only rows bound after the call use the new value.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, BusinessQuestionnaireSubjectBean bean) {
        if (bean != null) {
            holder.setText2(R.id.questionnaire_subject_tv, bean.getSubjectName());
            optionsRecycler = (RecyclerView) holder.getView(R.id.questionnaire_subject_rc);
            multipleOptionsRecycler = (RecyclerView) holder.getView(R.id.questionnaire_multiple_rc);
            matrixRecycler = (RecyclerView) holder.getView(R.id.questionnaire_list_rc);
            // Each case shows its own list and hides the other two, because a recycled row may
            // carry another type's visibility. A type other than 0, 1 or 2 changes none of them.
            switch (bean.getSubjectType()) {
                case 0:
                    // 单选
                    optionsRecycler.setVisibility(View.VISIBLE);
                    multipleOptionsRecycler.setVisibility(View.GONE);
                    matrixRecycler.setVisibility(View.GONE);
                    BusinessQuestionnaireOptionAdapter optionAdapter = new BusinessQuestionnaireOptionAdapter();
                    // editable becomes singleSelect, under which RadioCheckListener unchecks each
                    // tapped option and clears its selected flag.
                    optionAdapter.setSingleSelect(editable);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    optionsRecycler.setLayoutManager(layoutManager);
                    optionsRecycler.setAdapter(optionAdapter);
                    optionAdapter.setItems(bean.getList());
                    break;
                case 1:
                    optionsRecycler.setVisibility(View.GONE);
                    multipleOptionsRecycler.setVisibility(View.VISIBLE);
                    matrixRecycler.setVisibility(View.GONE);
                    QuestionnaireAdapter multipleAdapter = new QuestionnaireAdapter();
                    multipleAdapter.setSingleChoice(editable);
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
                    multipleOptionsRecycler.setLayoutManager(layoutManager1);
                    multipleOptionsRecycler.setAdapter(multipleAdapter);
                    multipleAdapter.setItems(bean.getList());
                    break;
                case 2:
                    optionsRecycler.setVisibility(View.GONE);
                    multipleOptionsRecycler.setVisibility(View.GONE);
                    matrixRecycler.setVisibility(View.VISIBLE);
                    QuestionnaireListAdapter listAdapter = new QuestionnaireListAdapter();
                    LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
                    matrixRecycler.setLayoutManager(layoutManager2);
                    matrixRecycler.setAdapter(listAdapter);
                    listAdapter.setItems(bean.getList());
                    break;
            }
        }
    }
}
