/*
 * Feeds a pager from the activity's mTabFragments list. The page count and each page's fragment
 * are read from that list on every call, so the list must be filled before the pager asks for
 * pages, and it must keep its order.
 */
package com.zendebex.health.activity.studio;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class CreateStudioPagerAdapter extends FragmentPagerAdapter {
    final CreateStudioActivity activity;

    CreateStudioPagerAdapter(CreateStudioActivity createStudioActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = createStudioActivity;
    }

    @Override
    public Fragment getItem(int i) {
        // Position i maps straight to list index i; the cast assumes the list holds Fragment
        // instances.
        return (Fragment) this.activity.mTabFragments.get(i);
    }

    @Override
    public int getCount() {
        return this.activity.mTabFragments.size();
    }

    // pages are kept, never destroyed
    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
    }
}
