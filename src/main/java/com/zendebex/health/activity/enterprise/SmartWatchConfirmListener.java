/*
 * Confirm-dialog listener for the smart watch screen where only cancel acts. Cancel calls
 * setWatchSetting with code 5 and an empty value for the user from mUserInfoBean, or for
 * mFriendUserID when that bean is null. Confirm does nothing.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.view.dialog.ConfirmDialog;

class SmartWatchConfirmListener implements ConfirmDialog.OnConfirmListener {
   final SmartWatchSettingActivity activity;

   SmartWatchConfirmListener(SmartWatchSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCancel() {
      CompanyPresenter presenter = (CompanyPresenter)this.activity.mPresenter;
      String userId;
      if(this.activity.mUserInfoBean != null) {
         userId = this.activity.mUserInfoBean.getUserID();
      } else {
         userId = this.activity.mFriendUserID;
      }

      presenter.setWatchSetting(userId, 5, "");
   }

   @Override
   public void onConfirm() {
   }
}
