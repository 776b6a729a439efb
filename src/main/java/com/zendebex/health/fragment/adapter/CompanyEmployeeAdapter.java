/*
 * Binds company employee rows: an avatar with a placeholder, a display name, a masked mobile
 * number, a role label and two action buttons whose visibility depends on the role ID. Button taps
 * and a long press on the row go to separate listener objects built with this adapter and the
 * row's bean. The host registers an EmployeeActionListener, kept in listener7.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.view.View;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class CompanyEmployeeAdapter extends BaseRecyclerAdapter<CompanyEmployeeBean, BaseViewHolder> {
    public interface EmployeeActionListener {
        void onPrimaryAction(CompanyEmployeeBean bean);

        void onSecondaryAction(CompanyEmployeeBean bean);

        void onLongPress(CompanyEmployeeBean bean);
    }

    EmployeeActionListener listener7;

    public CompanyEmployeeAdapter() {
        super(R.layout.item_company_emp);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, CompanyEmployeeBean bean) {
        if (bean != null) {
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(context,bean.getUserHead(),holder.getImageView(R.id.company_emp_item_avatar_iv), R.drawable.avatar);
            // The name falls back from contact name to user name to an empty string, so a recycled
            // row never keeps the previous employee's name.
            String name = "";
            if (!TextUtils.isEmpty(bean.getContactName())) {
                name = bean.getContactName();
            } else if (!TextUtils.isEmpty(bean.getUserName())) {
                name = bean.getUserName();
            }
            holder.setText2(R.id.company_emp_item_name_tv, name);
            String mobile = bean.getMobile();
            if (!TextUtils.isEmpty(mobile)) {
                // Masks the middle four of eleven digits: 12345678901 becomes 123****8901. Text
                // without eleven consecutive digits has no match and is shown unchanged.
                holder.setText2(R.id.company_emp_item_phone_tv, mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            } else {
                holder.setText2(R.id.company_emp_item_phone_tv, "");
            }

            // 根据角色显示按钮：50或52隐藏两个按钮，40只显示tv_button、42只显示tv_button_3
            if (TextUtils.equals(bean.getRoleID(), "50") || TextUtils.equals(bean.getRoleID(), "52")) {
                // INVISIBLE keeps the space the buttons take, while the GONE in the other branches
                // removes it. A role ID other than 50, 52, 40 or 42 matches no branch and leaves
                // both buttons as the recycled view had them.
                holder.getView(R.id.tv_button_3).setVisibility(View.INVISIBLE);
                holder.getView(R.id.tv_button).setVisibility(View.INVISIBLE);
            } else if (TextUtils.equals(bean.getRoleID(), "40")) {
                holder.getView(R.id.tv_button_3).setVisibility(View.GONE);
                holder.getView(R.id.tv_button).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(bean.getRoleID(), "42")) {
                holder.getView(R.id.tv_button_3).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_button).setVisibility(View.GONE);
            }

            holder.setText2(R.id.company_admin_tv, bean.getRoleName());

            // New listeners are attached on every bind so each captures this row's bean.
            holder.getView(R.id.tv_button).setOnClickListener(new CompanyEmployeeClickListener(this, bean));
            holder.getView(R.id.tv_button_3).setOnClickListener(new CompanyEmployeeAdminListener(this, bean, holder));
            // 长按
            holder.itemView.setOnLongClickListener(new CompanyEmployeeLongClickListener(this, bean, holder));
        }
    }

    public void setOnItemClickListener (EmployeeActionListener listener) {
        this.listener7 = listener;
    }
}
