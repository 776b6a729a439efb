/*
 * Sends a tap on a device data row's confirm button to DevicesListener.onConfirm with the holder's
 * position read at click time; with no listener set the tap does nothing.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.recycler.BaseViewHolder;

class DevicesConfirmClickListener implements View.OnClickListener
{
    final DevicesDataAdapter adapter;
	final BaseViewHolder holder;

	DevicesConfirmClickListener(DevicesDataAdapter adapter, BaseViewHolder holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onConfirm(holder.getAdapterPosition());
		}
	}
}
