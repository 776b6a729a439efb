/*
 * Handles a tap on a payment radio button. Every option is cleared first, then this one is
 * selected only if its stored balance is zero or more, and the whole list is redrawn.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.PaymentInfoBean;
import com.zendebex.health.recycler.BaseViewHolder;

class PaymentClickListener implements View.OnClickListener {
	final PaymentAdapter adapter;
	final double value;
	final BaseViewHolder holder;
	final PaymentInfoBean paymentBean;

	PaymentClickListener( PaymentAdapter finalAdapter, double finalValue,  BaseViewHolder finalHolder,  PaymentInfoBean finalPaymentBean) {
		this.adapter = finalAdapter;
		this.value = finalValue;
		this.holder = finalHolder;
		this.paymentBean = finalPaymentBean;
	}

	@Override

	public void onClick( View v) {
		adapter.clearSelection();
		// With a negative balance, for example 20 held against 50 due, no row stays selected and
		// the listener is not called, since the clear above has already run.
		if (value >= 0) {
			((RadioButton) holder.getView(R.id.payment_radio)).setChecked(true);
			paymentBean.setSelected(true);
			adapter.checkedStates.put(holder.getAdapterPosition(), true);
			if (adapter.listener != null) {
				adapter.listener.onPaymentSelected(paymentBean);
			}
		}
		// Runs in both cases so every row rebinds from the new state in the map and the beans.
		adapter.notifyDataSetChanged();
	}

}
