/*
 * Routes a click on the blood pressure dialog's cancel view to the fragment's onViewClicked with
 * the clicked view, while Butterknife's DebouncingOnClickListener ignores further clicks until the
 * current one has been dispatched.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

class BloodPressureDialogCancelClickListener extends butterknife.internal.DebouncingOnClickListener {
  final BloodPressureDialogFragment_ViewBinding binding;
  final BloodPressureDialogFragment fragment;


    BloodPressureDialogCancelClickListener(BloodPressureDialogFragment_ViewBinding binding, BloodPressureDialogFragment fragment) {
      super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
};
