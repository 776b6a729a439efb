/*
 * Click handler for the minus entry of ClubEmployeeAdapter that passes its bound bean to onMinus
 * of the adapter's listener32, read at click time, and does nothing while that listener is null.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;

class MinusClickListener implements View.OnClickListener {
    final ClubEmployeeAdapter adapter;
    final ClubEmployeeBean bean;

    MinusClickListener(ClubEmployeeAdapter adapter, ClubEmployeeBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener32 != null) {
            this.adapter.listener32.onMinus(this.bean);
        }

    }
}
