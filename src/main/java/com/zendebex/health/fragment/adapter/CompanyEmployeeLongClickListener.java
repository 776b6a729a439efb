/*
 * Handles a long press on an employee row. When the bean's remove flag is 1 it calls onLongPress
 * on listener7, and otherwise it shows a failure toast; without a listener nothing happens.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;
import com.zendebex.health.recycler.BaseViewHolder;

class CompanyEmployeeLongClickListener implements View.OnLongClickListener {
	final CompanyEmployeeAdapter adapter;
	final CompanyEmployeeBean bean;
	final BaseViewHolder holder;

	CompanyEmployeeLongClickListener( CompanyEmployeeAdapter finalAdapter,  CompanyEmployeeBean finalBean,  BaseViewHolder finalHolder) {
		this.adapter = finalAdapter;
		this.bean = finalBean;
		this.holder = finalHolder;
	}

	@Override

	public boolean onLongClick( View v) {
		if (adapter.listener7!= null) {
			if (bean.getRemove() == 1) {
				adapter.listener7.onLongPress(bean);
			} else {
				ToastUtils.showFailTip(holder.itemView.getContext(), "无删除权限！");
			}
		}
		// Returning true consumes the long press in every case, so no plain click follows it, even
		// when the action was refused.
		return true;
	}

}
