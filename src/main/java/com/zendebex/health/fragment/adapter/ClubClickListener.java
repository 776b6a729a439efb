/*
 * Handles a tap on a club row by passing its bean to the adapter's listener, which is read at tap
 * time, so a listener set after binding still receives it.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.xmpp.model.ClubListBean;

class ClubClickListener implements View.OnClickListener {
	final ClubAdapter adapter;
	final ClubListBean clubBean;

	ClubClickListener( ClubAdapter finalAdapter,  ClubListBean finalClubBean) {
		this.adapter = finalAdapter;
		this.clubBean = finalClubBean;
	}

	@Override

	public void onClick( View v) {
		if (adapter.listener!= null) {
			adapter.listener.onClubClick(clubBean);
		}
	}

}
