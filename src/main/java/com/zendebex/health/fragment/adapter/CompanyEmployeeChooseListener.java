/*
 * Flips one employee's chosen flag on the bean itself, then asks the select adapter to rebind just
 * that row so the new state shows.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;
import com.zendebex.health.recycler.BaseViewHolder;

class CompanyEmployeeChooseListener implements View.OnClickListener {
	final CompanyEmployeeSelectAdapter adapter;
	final CompanyEmployeeBean bean;
	final BaseViewHolder holder;

	CompanyEmployeeChooseListener( CompanyEmployeeSelectAdapter finalAdapter, CompanyEmployeeBean finalBean,
								   BaseViewHolder finalHolder) {
		this.adapter = finalAdapter;
		this.bean = finalBean;
		this.holder = finalHolder;
	}

	@Override
	public void onClick( View view) {
		bean.setChoose(!bean.isChoose());
		// The position is read at tap time rather than bind time, so it reflects where the row
		// sits now.
		adapter.notifyItemChanged(holder.getAdapterPosition());
	}
}
