/*
 * Sends a watch setting when the user toggles a switch. It takes the target user ID from the
 * activity's mUserInfoBean, falling back to mFriendUserID, and calls setWatchSetting with code 3
 * and "1" for checked or "0" for unchecked.
 */
package com.zendebex.health.activity.enterprise;

import android.widget.CompoundButton;

import com.zendebex.health.mvp.presenter.CompanyPresenter;

class SmartWatchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   final SmartWatchSettingActivity activity;

   SmartWatchCheckedChangeListener(SmartWatchSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Only react to user taps, not programmatic state changes
      if(button.isPressed()) {
         CompanyPresenter presenter = (CompanyPresenter)this.activity.mPresenter;
         String userId;
         // A loaded mUserInfoBean wins over mFriendUserID even when both are set.
         if(this.activity.mUserInfoBean != null) {
            userId = this.activity.mUserInfoBean.getUserID();
         } else {
            userId = this.activity.mFriendUserID;
         }

         String value;
         if(isChecked) {
            value = "1";
         } else {
            value = "0";
         }

         presenter.setWatchSetting(userId, 3, value);
      }

   }
}
