/*
 * Passes an option tap inside a nested ExamineItemAdapter up to the outer TotalExamineAdapter's
 * listener, pairing the outer row's current position with the inner option index.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.health.recycler.BaseViewHolder;

class ExamineItemSelectListener implements ExamineItemAdapter.ExamineOptionListener {
	final TotalExamineAdapter adapter;
	final BaseViewHolder holder;

	ExamineItemSelectListener( TotalExamineAdapter finalAdapter,  BaseViewHolder finalHolder) {
		this.adapter = finalAdapter;
		this.holder = finalHolder;
	}

	@Override
	public void onItemOptionClick(int index) {
		if (adapter.listener != null) {
			adapter.listener.onChildAction(holder.getAdapterPosition(), index);
		}
	}
}
