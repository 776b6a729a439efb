/*
 * Adapts a click from the inner club list adapter to the outer adapter's item listener, passing
 * the chosen club through unchanged. A null listener turns clicks into no-ops.
 */
package com.zendebex.health.fragment.club;

import com.zendebex.health.fragment.adapter.ClubAdapter;
import com.zendebex.health.fragment.adapter.VLayoutClubAdapter;
import com.zendebex.xmpp.model.ClubListBean;

class ClubListItemForwarder implements ClubAdapter.OnClubClickListener {
  final MyClubViewHolder holder;

  final VLayoutClubAdapter.ClubItemListener listener;

  ClubListItemForwarder(MyClubViewHolder holder, VLayoutClubAdapter.ClubItemListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  @Override
  public void onClubClick(ClubListBean club) {
    if (listener != null) listener.onClubClick(club);
  }
}
