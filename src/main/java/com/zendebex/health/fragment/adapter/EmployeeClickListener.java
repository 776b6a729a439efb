/*
 * Passes a tap on an employee row to CompanyEmployeeListener.onEmployeeClick with the bean
 * captured when the row was bound; with no listener on the adapter the tap does nothing.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;

class EmployeeClickListener implements View.OnClickListener
{
    final CompanyEmployeeAdapter2 adapter;
	final CompanyEmployeeBean bean;

	EmployeeClickListener(CompanyEmployeeAdapter2 adapter, CompanyEmployeeBean bean)
	{
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onEmployeeClick(bean);
		}
	}
}
