/*
 * Turns a choice in a three-item dialog into a watch setting with code 1. Item 0, 1 or 2 sends the
 * value "1", "2" or "3" for the current user, and the dialog is then closed. Each branch resolves
 * the user the same way, taking mUserInfoBean's ID when that bean exists and mFriendUserID
 * otherwise.
 */
package com.zendebex.health.activity.enterprise;

import android.content.DialogInterface;

import com.zendebex.health.mvp.presenter.CompanyPresenter;

class SmartWatchMeasureDialogListener implements DialogInterface.OnClickListener {
   final SmartWatchSettingActivity activity;

   SmartWatchMeasureDialogListener(SmartWatchSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      String userId;
      switch(which) {
         case 0:
            CompanyPresenter firstPresenter = (CompanyPresenter)this.activity.mPresenter;
            if(this.activity.mUserInfoBean != null) {
               userId = this.activity.mUserInfoBean.getUserID();
            } else {
               userId = this.activity.mFriendUserID;
            }

            firstPresenter.setWatchSetting(userId, 1, "1");
            break;
         case 1:
            CompanyPresenter secondPresenter = (CompanyPresenter)this.activity.mPresenter;
            if(this.activity.mUserInfoBean != null) {
               userId = this.activity.mUserInfoBean.getUserID();
            } else {
               userId = this.activity.mFriendUserID;
            }

            // Example: tapping the second item (which is 1) sends setWatchSetting(id, 1, "2").
            secondPresenter.setWatchSetting(userId, 1, "2");
            break;
         // Case 2 is last, so it needs no break. Any other index sends nothing and only dismisses
         // the dialog.
         case 2:
            CompanyPresenter thirdPresenter = (CompanyPresenter)this.activity.mPresenter;
            String thirdUserId;
            if(this.activity.mUserInfoBean != null) {
               thirdUserId = this.activity.mUserInfoBean.getUserID();
            } else {
               thirdUserId = this.activity.mFriendUserID;
            }

            thirdPresenter.setWatchSetting(thirdUserId, 1, "3");
      }

      dialog.dismiss();
   }
}
