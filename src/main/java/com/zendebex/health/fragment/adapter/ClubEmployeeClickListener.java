/*
 * Forwards a tap on a club employee row to the adapter's listener32 callback as an add of the
 * bound bean, and does nothing when no listener is set.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;

class ClubEmployeeClickListener implements View.OnClickListener {
    final ClubEmployeeAdapter adapter;
    final ClubEmployeeBean bean;

    ClubEmployeeClickListener(ClubEmployeeAdapter adapter, ClubEmployeeBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener32 != null) {
            adapter.listener32.onAdd(bean);
        }
    }
}
