/*
 * Binds rows of an employee picker: an avatar with a placeholder, the contact label and name, and
 * a check icon set as the background of company_emp_select_iv from isChoose(). A row click goes to
 * CompanyEmployeeChooseListener with this adapter, the bean and the holder.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class CompanyEmployeeSelectAdapter extends BaseRecyclerAdapter<CompanyEmployeeBean, BaseViewHolder> {
    public CompanyEmployeeSelectAdapter() {
        super(R.layout.item_company_emp_select);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, CompanyEmployeeBean bean) {
        if (bean != null) {
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, bean.getUserHead(), holder.getImageView(R.id.company_emp_item_avatar_iv), R.drawable.avatar);
            holder.setText2(R.id.company_emp_item_title_tv, bean.getContactLabel());
            holder.setText2(R.id.company_emp_item_name_tv, bean.getContactName());
            // Both branches set a background, so a recycled row always shows this bean's choice
            // state.
            if (bean.isChoose()) {
                holder.getImageView(R.id.company_emp_select_iv).setBackgroundResource(R.drawable.ic_right_check);
            } else {
                holder.getImageView(R.id.company_emp_select_iv).setBackgroundResource(R.drawable.nochoice);
            }

            holder.itemView.setOnClickListener(new CompanyEmployeeChooseListener(this, bean, holder));
        }
    }
}
