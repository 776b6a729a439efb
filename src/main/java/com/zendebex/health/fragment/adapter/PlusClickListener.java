/*
 * Click handler set on real employee heads in ClubEmployeeAdapter that passes its bound bean to
 * onItemClick of the adapter's listener32, read at click time; a null listener makes the click do
 * nothing.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;

class PlusClickListener implements View.OnClickListener {
    final ClubEmployeeAdapter adapter;
    final ClubEmployeeBean bean;

    PlusClickListener(ClubEmployeeAdapter adapter, ClubEmployeeBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener32 != null) {
            adapter.listener32.onItemClick(bean);
        }

    }
}
