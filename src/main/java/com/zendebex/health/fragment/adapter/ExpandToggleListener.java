/*
 * Click handler that toggles a friend group's user_ll section between visible and gone. It
 * switches the iv_expand arrow to the matching icon.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseViewHolder;

class ExpandToggleListener implements View.OnClickListener {
    final FriendGroupAdapter owner;
    final BaseViewHolder holder;

    ExpandToggleListener(FriendGroupAdapter adapter, BaseViewHolder holder) {
        this.owner = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The current visibility of user_ll is the only state kept. The branches are exclusive, so
        // the arrow shows "more" while the section is collapsed and "less" while it is expanded.
        // For example, if user_ll starts visible, the first click hides it and shows the more
        // icon.
        if (holder.getView(R.id.user_ll).getVisibility() == View.VISIBLE) {
            holder.getView(R.id.user_ll).setVisibility(View.GONE);
            holder.setImageResource2(R.id.iv_expand, R.mipmap.ic_expand_more_black_24dp);
        } else {
            holder.getView(R.id.user_ll).setVisibility(View.VISIBLE);
            holder.setImageResource2(R.id.iv_expand, R.mipmap.ic_expand_less_black_24dp);
        }
    }
}
