/*
 * Runs a contact search in CreateClubActivity when the keyboard's search key is pressed. It saves
 * the typed text to the activity's searchKey before searching.
 */
package com.zendebex.health.activity.club;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 搜索框的编辑器动作监听器：点击键盘搜索键时按输入的关键字搜索联系人
 */
class ClubSearchEditorListener implements TextView.OnEditorActionListener {
    final CreateClubActivity activity;

    ClubSearchEditorListener(final CreateClubActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchKey = v.getText().toString();
            activity.searchContact(activity.searchKey);
        }

        // False is returned for every action, searched or not, so the default editor handling
        // still runs.
        return false;
    }
}
