/*
 * Binds one group of the user's clubs: a category name, an optional header tag, and a nested
 * RecyclerView listing the group's clubs that collapses and expands through the toggle icon.
 * Clicks on inner clubs are forwarded to the outer adapter's listener. toggleView and listView are
 * package-private so that ExpandClickListener can reach them.
 */
package com.zendebex.health.fragment.club;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.fragment.adapter.ClubAdapter;
import com.zendebex.health.fragment.adapter.VLayoutClubAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.xmpp.model.ClubMyBean;

public class MyClubViewHolder extends BaseViewHolder {
  private TextView tagView;

  private TextView categoryView;

  private ImageView moreIcon;

  ImageView toggleView;

  RecyclerView listView;

  public MyClubViewHolder(View itemView) {
    super(itemView);
    categoryView = getTextView(R.id.tv_category);
    tagView = getTextView(R.id.tv_tag);
    moreIcon = (ImageView) getView(R.id.iv_more);
    toggleView = (ImageView) getView(R.id.iv_toggle);
    listView = (RecyclerView) getView(R.id.club_list);
  }

  public void bind(ClubMyBean club, int position, boolean isOwner, VLayoutClubAdapter.ClubItemListener listener) {
    if (club == null) return;
    // The header tag shows only on the first group; isOwner picks which of two fixed labels it
    // shows.
    if (position == 0) {
      tagView.setVisibility(View.VISIBLE);
      tagView.setText(isOwner ? "我创建的" : "我加入的");
    } else {
      tagView.setVisibility(View.GONE);
    }
    // The category is set only when non-empty, so an empty name leaves the text from an earlier
    // bind.
    if (!TextUtils.isEmpty(club.getCategoryName())) categoryView.setText(club.getCategoryName());
    // A new toggle listener is attached on every bind; it reads the list's current visibility, so
    // the expand state carries over across rebinds.
    toggleView.setOnClickListener(new ExpandClickListener(this));
    // A new layout manager and adapter are created on every bind so that the inner list shows only
    // this group's clubs.
    LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
    listView.setLayoutManager(manager);
    ClubAdapter adapter = new ClubAdapter();
    adapter.setOnItemClickListener(new ClubListItemForwarder(this, listener));
    adapter.setItems(club.getClubList());
    listView.setAdapter(adapter);
  }
}
