/*
 * Runs a contact search in ClubMemberDelActivity when the keyboard's search action fires. It first
 * stores the typed text in the activity's searchKey.
 */
package com.zendebex.health.activity.club;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 搜索框的编辑器动作监听器：点击键盘搜索键时按输入的关键字搜索联系人
 */
class ClubMemberDelSearchListener implements TextView.OnEditorActionListener {
    final ClubMemberDelActivity activity;

    ClubMemberDelSearchListener(final ClubMemberDelActivity activity) {

        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchKey = v.getText().toString();
            activity.searchContact(activity.searchKey);
        }

        // Returning false leaves the action unconsumed, so the system still applies its default
        // handling for it.
        return false;
    }
}
