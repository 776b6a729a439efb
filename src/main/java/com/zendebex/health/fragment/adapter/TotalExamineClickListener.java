/*
 * Toggles a group's expanded flag on tap. When the group has no data yet, the outer listener is
 * told the row position and the row is not rebound here; otherwise the row is rebound at once to
 * show or hide its list.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.TotalExamineData;
import com.zendebex.health.recycler.BaseViewHolder;

class TotalExamineClickListener implements View.OnClickListener {
	final TotalExamineAdapter adapter;
	final TotalExamineData data;
	final BaseViewHolder holder;

	TotalExamineClickListener( TotalExamineAdapter finalAdapter,  TotalExamineData finalData,  BaseViewHolder finalHolder) {
		this.adapter = finalAdapter;
		this.data = finalData;
		this.holder = finalHolder;
	}

	@Override
	public void onClick( View view) {
		// The flag is flipped before the check in both paths, so the listener already sees the new
		// state on the bean.
		data.setExpand(!data.isExpand());
		if (data.getData() == null) {  // 没有数据请求
			if (adapter.listener != null) {
				adapter.listener.onExpandToggle(holder.getAdapterPosition());
			}
		} else {
			adapter.notifyItemChanged(holder.getAdapterPosition());
		}

	}
}
