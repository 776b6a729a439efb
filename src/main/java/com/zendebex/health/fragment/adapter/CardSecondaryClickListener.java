/*
 * Passes a tap on a card row's secondary area to the adapter's CardListener as onCardEdit, with
 * the holder's position read at click time; with no listener set the tap does nothing.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.recycler.BaseViewHolder;

class CardSecondaryClickListener implements View.OnClickListener {
    final CardAdapter adapter;
	final BaseViewHolder holder;

	CardSecondaryClickListener(CardAdapter adapter, BaseViewHolder holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onCardEdit(holder.getAdapterPosition());
		}
	}
}
