/*
 * Runs a company-user search when the keyboard's search action fires on the field. If the field is
 * empty, it shows a failure tip instead of searching.
 */
package com.zendebex.health.activity.enterprise;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.mvp.presenter.CompanyPresenter;

class EmployeeListSearchActionListener implements TextView.OnEditorActionListener {
   final EmployeeListFragment fragment;

   EmployeeListSearchActionListener(EmployeeListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // 3 is the IME search action
      if(actionId == 3) {
         String keyword = view.getText().toString();
         if(!TextUtils.isEmpty(keyword)) {
            ((CompanyPresenter)this.fragment.presenter).searchCompanyUser(keyword);
         } else {
            ToastUtils.showFailTip(this.fragment.context, "输入名称/电话号码进行搜索！");
         }
      }

      // Returning false leaves the action unconsumed, so the editor's default handling still runs,
      // even after a search.
      return false;
   }
}
