/*
 * Pages DoctorSpecialColumnActivity's mNewsFragments in a ViewPager. The page count and each page
 * are read straight from that list, so it must be filled before the adapter is attached.
 */
package com.zendebex.health.activity.doctor;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class SpecialColumnPagerAdapter extends FragmentPagerAdapter {
    final DoctorSpecialColumnActivity activity;

    SpecialColumnPagerAdapter(DoctorSpecialColumnActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored fragment instance for the position rather than creating a new one.
        return activity.mNewsFragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.mNewsFragments.size();
    }

    // Pages are never destroyed.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
