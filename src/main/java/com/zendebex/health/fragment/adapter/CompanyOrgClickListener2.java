/*
 * Click handler for an organization row that first makes sure the row's child list is open and
 * then reports the organization through listener12.onOrgClick.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.recycler.BaseViewHolder;

class CompanyOrgClickListener2 implements View.OnClickListener {
    final CompanyOrgAdapter2 adapter;
    final BaseViewHolder holder;
    final CompanyOrgBean org;

    CompanyOrgClickListener2(CompanyOrgAdapter2 adapter, BaseViewHolder holder, CompanyOrgBean org) {
        this.adapter = adapter;
        this.holder = holder;
        this.org = org;
    }

    @Override
    public void onClick(View view) {
        // 子列表未展开时先展开
        if (holder.getView(R.id.root_ll).getVisibility() == View.GONE) {
            // The row's child list is opened by simulating a click on item_root_ll, so that view's
            // own click handler runs before onOrgClick is called. If root_ll is already visible,
            // it is not clicked, so an open list is not collapsed.
            holder.getView(R.id.item_root_ll).performClick();
        }

        if (adapter.listener12 != null) {
            adapter.listener12.onOrgClick(org);
        }
    }
}
