/*
 * Passes a tap on a log row's edit view to onLocationPositionClick with the bound log and the
 * holder's position. The position is read when the tap happens, not when the listener was created.
 * With no listener set there is no call.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;

class LocationLogPositionClickListener implements View.OnClickListener
{
    final InstructLocationLogAdapter adapter;
	final InstructLocationLog log;
	final BaseViewHolder holder;

	LocationLogPositionClickListener(InstructLocationLogAdapter adapter, InstructLocationLog log, BaseViewHolder holder)
	{
		this.adapter = adapter;
		this.log = log;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onLocationPositionClick(log, holder.getAdapterPosition());
		}
	}
}
