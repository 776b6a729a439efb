/*
 * Routes user actions on message rows to the matching presenter or screen: category-specific
 * confirmations, generic confirm and reject state changes, and dialogs for open and delete.
 */
package com.zendebex.health.activity.usercenter;

import android.text.TextUtils;

import com.zendebex.health.activity.measure.HealthTrendsActivity;
import com.zendebex.health.activity.statistics.SmartWatchStatisticsActivity;
import com.zendebex.health.fragment.adapter.MessageAdapter;

class MessagesListItemActionListener implements MessageAdapter.MessageActionListener {
  final MessagesListActivity activity;

  MessagesListItemActionListener(MessagesListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionConfirmed(int category, String messageId, String userId, String orgId) {
    // A null or empty message ID is ignored for every category.
    if (!TextUtils.isEmpty(messageId)) {
      // Each message category is handled by the presenter it belongs to
      switch (category) {
        // Codes 60, 65 and 70 share one handler, as do 80 and 100; any code not listed falls to
        // default and does nothing.
        case 15:
          activity.mStudioPresenter.confirmStudioMessage(messageId);
          return;
        case 20:
          // The generic confirmation is sent with null and -1L as its extra arguments.
          activity.mPresenter.confirmUserMessage(messageId, null, -1L);
          return;
        case 30:
          // Appending an empty string to a String just yields the same text, and null cannot reach
          // here because of the check above.
          activity.mClubPresenter.confirmClubMessage(messageId + "", userId, orgId);
          return;
        case 40:
          activity.mDevicePresenter.confirmDeviceMessage(messageId);
          return;
        case 50:
          activity.mPresenter.postRoleFocusAccept(messageId + "");
          return;
        case 60:
        case 65:
        case 70:
          activity.mCompanyPresenter.confirmCompanyMessage(messageId + "");
          return;
        case 80:
        case 100:
          // Categories 80, 100 and 90 open a statistics screen for orgId and then post state 1 for
          // the message.
          HealthTrendsActivity.start(activity.mContext, orgId, null);
          activity.mPresenter.postMessageStateSetting(messageId, 1);
          return;
        case 90:
          SmartWatchStatisticsActivity.start(activity.mContext, orgId, 3);
          activity.mPresenter.postMessageStateSetting(messageId, 1);
          return;
        case 110:
          activity.mPresenter.postCompanyServiceConfirm(messageId);
          return;
        default:
      }
    }
  }

  @Override
  public void onMessageDelete(String messageId) {
    // Delete goes through a dialog first instead of posting a state directly.
    activity.showMessageOperationDialog(messageId);
  }

  @Override
  public void onMessageConfirm(String messageId) {
    // Confirm posts state 1 and reject posts state 2 for the same message ID.
    activity.mPresenter.postMessageStateSetting(messageId, 1);
  }

  @Override
  public void onMessageReject(String messageId) {
    activity.mPresenter.postMessageStateSetting(messageId, 2);
  }

  @Override
  public void onMessageOpen(String messageId) {
    // Opening a message shows the delete dialog for its ID.
    activity.showMessageDeleteDialog(messageId);
  }
}
