/*
 * Sends the bound message's ID to onMessageDelete on the adapter's listener on a long press;
 * nothing is sent while that listener is null.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.UserMessagesBean;

class UserMessageLongClickListener implements View.OnLongClickListener
{
    final MessageAdapter adapter;
	final UserMessagesBean bean;

	UserMessageLongClickListener(MessageAdapter adapter, UserMessagesBean bean)
	{
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public boolean onLongClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onMessageDelete(bean.getMessageID());
		}
		// Always returns true, so the long press counts as handled and no ordinary tap fires after
		// it.
		return true;
	}
}
