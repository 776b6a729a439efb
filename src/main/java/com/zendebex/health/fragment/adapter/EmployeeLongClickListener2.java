/*
 * Passes a long press on an employee row to onEmployeeLongClick with the bean captured at bind
 * time.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;

class EmployeeLongClickListener2 implements View.OnLongClickListener
{
    final CompanyEmployeeAdapter2 adapter;
	final CompanyEmployeeBean bean;

	EmployeeLongClickListener2(CompanyEmployeeAdapter2 adapter, CompanyEmployeeBean bean)
	{
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public boolean onLongClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onEmployeeLongClick(bean);
		}
		// Returns true even when there is no listener, so the long press is always consumed and no
		// ordinary tap follows it.
		return true;
	}
}
