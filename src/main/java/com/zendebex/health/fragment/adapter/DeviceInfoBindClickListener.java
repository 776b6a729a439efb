package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;

class DeviceInfoBindClickListener implements View.OnClickListener
{
    final DeviceAdapter adapter;
	final long userID;
	final long mainUserID;
	final UserDeviceInfoBean bean;

	DeviceInfoBindClickListener(DeviceAdapter adapter, long userID, long mainUserID, UserDeviceInfoBean bean)
	{
		this.adapter = adapter;
		this.userID = userID;
		this.mainUserID = mainUserID;
		this.bean = bean;
	}

	@Override
	public void onClick(View view) {
		if (adapter.listener != null) {
			// a user other than the main user of the device
			if (userID != mainUserID && mainUserID != 0) {
				adapter.listener.onDeviceEdit();
			} else {
				// A mainUserID of 0 also lands here, so a device with no main user goes straight
				// to onDeviceItemClick.
				adapter.listener.onDeviceItemClick(bean);
			}
		}
	}
}
