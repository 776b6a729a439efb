/*
 * Reports a long press on an EmployeeAdapter2 row to that adapter's listener with the employee
 * captured at bind time, doing nothing while no listener is set.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.EmployeeItem;

class EmployeeLongClickListener implements View.OnLongClickListener {
    final EmployeeAdapter2 owner;
    final EmployeeItem employee;

    EmployeeLongClickListener(EmployeeAdapter2 adapter, EmployeeItem employee) {
        owner = adapter;
        this.employee = employee;
    }

    @Override
    public boolean onLongClick(View view) {
        if (owner.listener != null) {
            owner.listener.onEmployeeLongClick(employee);
        }
        // Returning false leaves the long press unconsumed, so the view may still treat the touch
        // as a normal click.
        return false;
    }
}
