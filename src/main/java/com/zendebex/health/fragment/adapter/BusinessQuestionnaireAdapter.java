/*
 * Binds each BusinessQuestionnaireBean to a row of item_business_qustionnaire, showing only its
 * question title through setText2. A null bean leaves the row untouched, so a recycled row keeps
 * its earlier title.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class BusinessQuestionnaireAdapter extends BaseRecyclerAdapter<BusinessQuestionnaireBean, BaseViewHolder> {
    public BusinessQuestionnaireAdapter() {
        super(R.layout.item_business_qustionnaire);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, BusinessQuestionnaireBean bean) {
        if (bean != null) {
            holder.setText2(R.id.item_title, bean.getQuestionTitle());
        }
    }
}
