/*
 * Handles the home popup menu. Item 0 requests scan permission, item 1 requests image permission
 * and any other position does nothing; the menu is dismissed afterward in every case.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.AdapterView;

class HomeTabItemClickListener implements AdapterView.OnItemClickListener {
  final HomeFragment fragment;

  HomeTabItemClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    switch (position) {
      case 0:
        this.fragment.requestScanPermission();
        break;
      case 1:
        this.fragment.requestImagePermission();
    }

    this.fragment.popupMenu.dismiss();
  }
}
