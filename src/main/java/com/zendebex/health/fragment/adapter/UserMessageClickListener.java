/*
 * Sends the bound bean's message ID to onMessageOpen on the MessageAdapter's listener when the row
 * is tapped; nothing happens while that listener is null.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.UserMessagesBean;

class UserMessageClickListener implements View.OnClickListener
{
    final MessageAdapter adapter;
	final UserMessagesBean bean;

	UserMessageClickListener(MessageAdapter adapter, UserMessagesBean bean)
	{
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onMessageOpen(bean.getMessageID());
		}
	}
}
