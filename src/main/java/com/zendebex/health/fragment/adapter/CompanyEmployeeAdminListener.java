/*
 * Handles a tap on an employee row's admin control. It calls onSecondaryAction on the adapter's
 * listener7 only when the bean's setAdmin flag is 1, and otherwise shows a failure toast.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;
import com.zendebex.health.recycler.BaseViewHolder;

class CompanyEmployeeAdminListener implements View.OnClickListener {
	final CompanyEmployeeAdapter adapter;
	final CompanyEmployeeBean bean;
	final BaseViewHolder holder;

	CompanyEmployeeAdminListener( CompanyEmployeeAdapter finalAdapter,  CompanyEmployeeBean finalBean,  BaseViewHolder finalHolder) {
		this.adapter = finalAdapter;
		this.bean = finalBean;
		this.holder = finalHolder;
	}

	@Override

	public void onClick( View v) {
		// With no listener set, nothing happens at all, not even the toast.
		if (adapter.listener7!= null) {
			if (bean.getSetAdmin() == 1) {
				adapter.listener7.onSecondaryAction(bean);
			} else {
				ToastUtils.showFailTip(holder.itemView.getContext(),"无管理权限！");
			}
		}
	}

}
