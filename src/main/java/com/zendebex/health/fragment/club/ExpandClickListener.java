/*
 * Toggles the holder's nested club list between visible and gone and swaps the arrow icon to
 * match.
 */
package com.zendebex.health.fragment.club;

import android.view.View;

import com.zendebex.health.R;

class ExpandClickListener implements View.OnClickListener {
  final MyClubViewHolder holder;

  ExpandClickListener(MyClubViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // Only GONE counts as collapsed, so an INVISIBLE list is treated as expanded and gets hidden.
    if (holder.listView.getVisibility() == View.GONE) {
      holder.listView.setVisibility(View.VISIBLE);
      holder.toggleView.setImageResource(R.mipmap.arrow_up);
    } else {
      holder.listView.setVisibility(View.GONE);
      holder.toggleView.setImageResource(R.mipmap.arrow_down);
    }
  }
}
