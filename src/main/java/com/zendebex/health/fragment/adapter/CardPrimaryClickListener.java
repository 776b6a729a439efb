/*
 * Passes a tap on a card row's primary area to the adapter's CardListener as onCardSelect, with
 * the holder's position read at click time; with no listener set the tap does nothing.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.recycler.BaseViewHolder;

class CardPrimaryClickListener implements View.OnClickListener {
    final CardAdapter adapter;
	final BaseViewHolder holder;

	CardPrimaryClickListener(CardAdapter adapter, BaseViewHolder holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onCardSelect(holder.getAdapterPosition());
		}
	}
}
