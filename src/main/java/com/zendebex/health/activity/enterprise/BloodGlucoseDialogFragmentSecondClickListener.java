/*
 * Debounced Butter Knife listener for a second view of the blood glucose dialog. It passes the
 * clicked view on to the same onViewClicked handler of the fragment.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodGlucoseDialogFragmentSecondClickListener extends DebouncingOnClickListener {
   final BloodGlucoseDialogFragment_ViewBinding binding;
   final BloodGlucoseDialogFragment fragment;

   BloodGlucoseDialogFragmentSecondClickListener(BloodGlucoseDialogFragment_ViewBinding binding, BloodGlucoseDialogFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked(view);
   }
}
