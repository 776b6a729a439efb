/*
 * On the keyboard's search action, stores the typed text as the activity's searchKey. If that text
 * is non-empty, it restarts paging: the list and adapter are cleared and the first page is
 * requested. An empty key shows a toast instead.
 */
package com.zendebex.health.activity.club;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zendebex.baselib.util.ToastUtils;

class SearchClubEditorActionListener implements TextView.OnEditorActionListener {
    final SearchClubActivity activity;

    SearchClubEditorActionListener(SearchClubActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchKey = view.getText().toString();
            if (!TextUtils.isEmpty(activity.searchKey)) {
                // Set to 0 and then incremented, so a new search always requests page 1 with
                // requestSize items.
                activity.page = 0;
                activity.page++;
                activity.mClubInfoList.clear();
                activity.searchClubAdapter.clear();
                activity.mPresenter.searchClubs(activity.searchKey, activity.page, activity.requestSize);
            } else {
                ToastUtils.showFailTip(activity, "请输入俱乐部名称！");
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
