package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;

class DeviceInfoClickListener implements View.OnClickListener
{
    final DeviceAdapter adapter;
	final long userID;
	final long mainUserID;
	final UserDeviceInfoBean bean;
	final BaseViewHolder holder;

	DeviceInfoClickListener(DeviceAdapter adapter, long userID, long mainUserID, UserDeviceInfoBean bean, BaseViewHolder holder)
	{
		this.adapter = adapter;
		this.userID = userID;
		this.mainUserID = mainUserID;
		this.bean = bean;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		if (adapter.listener != null) {
			// A main user with more than one binding gets onDeviceUnbind. Everyone else,
			// including a main user with at most one binding, gets onDeviceStatusChanged.
			if (userID == mainUserID) {
				if (bean.getBindingCount() > 1) {
					adapter.listener.onDeviceUnbind();
				} else {
					adapter.listener.onDeviceStatusChanged(holder.getAdapterPosition());
				}
			} else {
				adapter.listener.onDeviceStatusChanged(holder.getAdapterPosition());
			}
		}
	}
}
