/*
 * Starts a medicine search from the keyboard's search action. The typed text is saved on the
 * activity, and if it is non-empty it goes to the presenter; if it is empty, a failure tip is
 * shown.
 */
package com.zendebex.health.activity.medicine;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.mvp.presenter.MedicinePresenter;

class SearchMedicineEditorActionListener implements TextView.OnEditorActionListener {
    final SearchMedicineActivity activity;

    SearchMedicineEditorActionListener(SearchMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other IME actions, such as done or next, pass through without effect.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The text is stored even when empty, so searchKey always holds the last submitted
            // text.
            activity.searchKey = v.getText().toString();
            if (!TextUtils.isEmpty(activity.searchKey)) {
                ((MedicinePresenter) activity.mPresenter).addMedicine(-1, 1, 10, activity.searchKey);
            } else {
                ToastUtils.showFailTip(activity, "请输入药品名称！");
            }
        }

        // Returning false leaves the action unconsumed, so the default IME handling still runs.
        return false;
    }
}
