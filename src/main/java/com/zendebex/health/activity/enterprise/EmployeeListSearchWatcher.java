/*
 * Watches the employee search field. Once its text becomes empty, it resets the hint, shows the
 * company container and category row, and hides the employee result list. Non-empty text changes
 * nothing here.
 */
package com.zendebex.health.activity.enterprise;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class EmployeeListSearchWatcher implements TextWatcher {
   final EmployeeListFragment fragment;

   EmployeeListSearchWatcher(EmployeeListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // Restore the company view once the search field is cleared
      if(TextUtils.isEmpty(this.fragment.edSearch.getText().toString())) {
         this.fragment.edSearch.setHint("输入名称/电话号码进行搜索");
         // 0 is View.VISIBLE and 8 is View.GONE, so the result list is removed from the layout
         // rather than just made invisible.
         this.fragment.flCompanyContainer.setVisibility(0);
         this.fragment.rlCate.setVisibility(0);
         this.fragment.rvEmployeeList.setVisibility(8);
      }

   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
