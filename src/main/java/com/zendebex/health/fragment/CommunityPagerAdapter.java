/*
 * Feeds the community pager from the fragment's fragments list: the page count is the list size
 * and page n is element n.
 */
package com.zendebex.health.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

class CommunityPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
  final CommunityFragment fragment;

  CommunityPagerAdapter(CommunityFragment fragment, FragmentManager manager) {
    super(manager);
    this.fragment = fragment;
  }

  @Override
  public Fragment getItem(int position) {
    // An element that is not a Fragment throws ClassCastException here.
    return (Fragment)this.fragment.fragments.get(position);
  }

  // Pages are never destroyed, so their fragments stay alive.
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
  }

  /**
   * The pager reads this count again only after notifyDataSetChanged, so changes to the list need
   * that call.
   */
  @Override
  public int getCount() {
    return this.fragment.fragments.size();
  }
}
