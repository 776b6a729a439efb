/*
 * Handles the search key on the equipment monitor's search field. Non-empty text goes to the
 * presenter's company user search. Empty text shows a failure toast asking for a name or phone
 * number.
 */
package com.zendebex.health.activity.enterprise;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.mvp.presenter.CompanyPresenter;

class EquipmentMonitorEditorActionListener implements TextView.OnEditorActionListener {

    final EquipmentMonitorFragment fragment;

    EquipmentMonitorEditorActionListener(EquipmentMonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyWords = view.getText().toString();
            if (!TextUtils.isEmpty(keyWords)) {
                ((CompanyPresenter) fragment.presenter).searchCompanyUser(keyWords);
            } else {
                ToastUtils.showFailTip(fragment.context, "输入名称/电话号码进行搜索！");
            }
        }
        // Returning false leaves the action unconsumed, so the view's default handling still runs;
        // action IDs other than search fall straight through.
        return false;
    }
}
