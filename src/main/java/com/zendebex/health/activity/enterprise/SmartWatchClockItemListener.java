package com.zendebex.health.activity.enterprise;

import android.content.Intent;

import com.zendebex.health.fragment.adapter.ClockSettingAdapter;
import com.zendebex.health.mvp.model.bean.ClockSettingBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;

/**
 * The edit button opens the editor with that clock (the result returns under request code 33); a
 * tap on the row removes it from the watch.
 */
class SmartWatchClockItemListener implements ClockSettingAdapter.ClockSettingListener {
   final SmartWatchSettingActivity activity;

   SmartWatchClockItemListener(SmartWatchSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onEditClick(int position, ClockSettingBean bean) {
      Intent intent = new Intent(this.activity, ClockSettingActivity.class);
      intent.putExtra("clockSetting", bean);
      this.activity.startActivityForResult(intent, 33);
   }

   @Override
   public void onItemClick(int position, ClockSettingBean bean) {
      // The adapter is refreshed from the list before the delete request is sent. Operation 4
      // carries the history ID and the row position.
      this.activity.mAlarmClockAdapter.setItems(this.activity.mClockSettingList);
      ((CompanyPresenter)this.activity.mPresenter).operateWatchHistory(bean.getHistoryID(), 4, position);
   }
}
