/*
 * Forwards a plain tap on an employee row to listener7.onPrimaryAction with the row's bean, with
 * no permission check, and does nothing when no listener is set.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;

class CompanyEmployeeClickListener implements View.OnClickListener {
	final CompanyEmployeeAdapter adapter;
	final CompanyEmployeeBean bean;

	CompanyEmployeeClickListener( CompanyEmployeeAdapter finalAdapter,  CompanyEmployeeBean finalBean) {
		this.adapter = finalAdapter;
		this.bean = finalBean;
	}

	@Override

	public void onClick( View v) {
		if (adapter.listener7!= null) {
			adapter.listener7.onPrimaryAction(bean);
		}
	}

}
