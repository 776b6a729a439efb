/*
 * Handles actions on rows of the followed-contacts list: the action button opens the phone dialer
 * with that contact's number, and tapping the row opens the contact detail screen.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Intent;
import android.net.Uri;

import com.zendebex.health.fragment.adapter.FamilyUserAdapter;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;

class FocusedContactActionListener implements FamilyUserAdapter.FamilyUserListener {
  final FocusedContactActivity activity;

  FocusedContactActionListener(FocusedContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onActionSelected(String phone) {
    // ACTION_DIAL only fills in the number, e.g. "tel:" + 12345 gives tel:12345; the user still
    // has to place the call.
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    activity.startActivity(intent);
  }

  @Override
  public void onUserSelected(FamilyUserBean user) {
    ContactDetailActivity.start(activity, user);
  }
}
