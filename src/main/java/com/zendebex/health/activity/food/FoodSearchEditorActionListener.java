/*
 * Runs a food search when the keyboard's search action fires: the typed text becomes the
 * activity's key and the list restarts at page 1, while empty input shows a tip instead.
 */
package com.zendebex.health.activity.food;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zendebex.baselib.util.ToastUtils;

class FoodSearchEditorActionListener implements TextView.OnEditorActionListener {
    final FoodListActivity activity;

    FoodSearchEditorActionListener(FoodListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionID, KeyEvent event) {
        if (actionID == EditorInfo.IME_ACTION_SEARCH) {
            // The key is stored even when empty, so later refresh and load-more requests also send
            // this value.
            activity.key = v.getText().toString();
            if (!TextUtils.isEmpty(activity.key)) {
                //请求
                activity.page = 0;
                activity.page++;
                activity.mFoodList.clear();
                activity.foodAdapter.clear();
                activity.mPresenter.loadFoodList(activity.typeId, activity.page, activity.requestSize, activity.key);
            } else {
                ToastUtils.showFailTip(activity, "请输入食物名称！");
            }
        }
        // Returning false leaves the action unconsumed, so the TextView's default editor-action
        // handling still runs.
        return false;
    }
}
