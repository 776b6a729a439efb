/*
 * Serves the activity's mMedicineListFragments list as pager pages: the page count and each page
 * come straight from that list, so it must be filled before the pager asks.
 */
package com.zendebex.health.activity.medicine;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

class AddMedicinePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
  final AddMedicineActivity activity;

  AddMedicinePagerAdapter(AddMedicineActivity activity, FragmentManager fm) {
    super(fm);
    this.activity = activity;
  }

  @Override
  public Fragment getItem(int position) {
    return activity.mMedicineListFragments.get(position);
  }

  @Override
  public int getCount() {
    return activity.mMedicineListFragments.size();
  }

  /**
   * Left empty, so pages moved out of range are not detached or removed by this adapter.
   */
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {}
}
