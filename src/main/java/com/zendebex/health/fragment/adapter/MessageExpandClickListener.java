/*
 * Flips the expanded flag on the message bean itself, then asks the MessageAdapter to refresh the
 * row at the holder's position as read at tap time.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;

class MessageExpandClickListener implements View.OnClickListener
{
    final MessageAdapter adapter;
	final UserMessagesBean bean;
	final BaseViewHolder holder;

	MessageExpandClickListener(MessageAdapter adapter, UserMessagesBean bean, BaseViewHolder holder)
	{
		this.adapter = adapter;
		this.bean = bean;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		bean.setExpanded(!bean.isExpanded());
		adapter.notifyItemChanged(holder.getAdapterPosition());
	}
}
