/*
 * Handles item taps on a list for CommunityFragment: position 0 asks for the device permission,
 * position 1 for the friend permission, and every tap, including any other position, then
 * dismisses the fragment's scanPopup.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.AdapterView;

class CommunityTabClickListener implements AdapterView.OnItemClickListener {
  final CommunityFragment fragment;

  CommunityTabClickListener(CommunityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    switch (i) {
      case 0:
        fragment.requestDevicePermission();
        break;
      case 1:
        fragment.requestFriendPermission();
        break;
      default:
        break;
    }
    fragment.scanPopup.dismiss();
  }
}
