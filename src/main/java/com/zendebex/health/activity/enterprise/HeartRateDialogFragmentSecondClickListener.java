/*
 * Debounced click listener for a second heart rate dialog view. It passes the clicked view to the
 * same onViewClicked handler of the fragment.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeartRateDialogFragmentSecondClickListener extends DebouncingOnClickListener {
   final HeartRateDialogFragment_ViewBinding binding;
   final HeartRateDialogFragment fragment;

   HeartRateDialogFragmentSecondClickListener(HeartRateDialogFragment_ViewBinding binding, HeartRateDialogFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked(view);
   }
}
