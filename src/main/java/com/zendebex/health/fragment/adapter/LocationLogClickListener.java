/*
 * Passes a tap on a log row's location view to LocationLogListener.onLocationClick with the log
 * bound to that row; with no listener set the tap does nothing.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.InstructLocationLog;

class LocationLogClickListener implements View.OnClickListener
{
    final InstructLocationLogAdapter adapter;
	final InstructLocationLog log;

	LocationLogClickListener(InstructLocationLogAdapter adapter, InstructLocationLog log)
	{
		this.adapter = adapter;
		this.log = log;
	}

	@Override
	public void onClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onLocationClick(log);
		}
	}
}
