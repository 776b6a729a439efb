/*
 * Starts a contact search from the keyboard's search action, storing the typed text in the
 * activity's searchKey and passing it to the CompanyPresenter, or showing a failure tip asking for
 * a contact name when it is empty.
 */
package com.zendebex.health.activity.enterprise;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.mvp.presenter.CompanyPresenter;

class CompanySearchEditorActionListener implements TextView.OnEditorActionListener {
    final CompanySearchContactActivity activity;
    CompanySearchEditorActionListener(CompanySearchContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId==EditorInfo.IME_ACTION_SEARCH){
            // searchKey is overwritten before the empty check, so an empty search also clears it.
            activity.searchKey = v.getText().toString();
            if(!TextUtils.isEmpty(activity.searchKey)){
                ((CompanyPresenter)activity.mPresenter).searchContacts(activity.searchKey);

            }else {
                ToastUtils.showFailTip(activity, "请输入联系人名称！");
            }
        }
        // Returning false leaves the action unconsumed, so default editor handling still runs.
        return false;
    }
}
