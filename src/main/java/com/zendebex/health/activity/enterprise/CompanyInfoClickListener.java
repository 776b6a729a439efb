/*
 * Passes each debounced click from the company info screen to the activity's onViewClicked with
 * the clicked view; the binding is kept alongside the activity.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

class CompanyInfoClickListener extends butterknife.internal.DebouncingOnClickListener {
  final CompanyInfoActivity_ViewBinding binding;
  final CompanyInfoActivity activity;


    CompanyInfoClickListener(CompanyInfoActivity_ViewBinding binding, CompanyInfoActivity activity) {
      super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
};
