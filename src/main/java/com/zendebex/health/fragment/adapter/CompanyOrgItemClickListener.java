/*
 * Click handler that reports the bound organization together with the holder's current adapter
 * position to listener12.onOrgPositionClick. It does nothing while no listener is set.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.recycler.BaseViewHolder;

class CompanyOrgItemClickListener implements View.OnClickListener {
    final CompanyOrgAdapter2 adapter;
    final CompanyOrgBean org;
    final BaseViewHolder holder;

    CompanyOrgItemClickListener(CompanyOrgAdapter2 adapter, CompanyOrgBean org, BaseViewHolder holder) {
        this.adapter = adapter;
        this.org = org;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener12 != null) {
            // The position is read when the click happens, not when the row was bound, so it
            // follows the row if items have moved since then.
            adapter.listener12.onOrgPositionClick(org, holder.getAdapterPosition());
        }
    }
}
