/*
 * Pager adapter whose pages come straight from the owning HomeFragment's fragments list: getCount
 * is the list size and getItem returns the entry at that position. destroyItem is overridden with
 * an empty body, so FragmentStatePagerAdapter's own removal code does not run.
 */
package com.zendebex.health.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

class HomeFragmentPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    final HomeFragment fragment;

    HomeFragmentPagerAdapter(HomeFragment fragment, androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // The list entries must be Fragment instances, or this cast throws ClassCastException.
        return (Fragment) fragment.fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        return fragment.fragments.size();
    }
}
