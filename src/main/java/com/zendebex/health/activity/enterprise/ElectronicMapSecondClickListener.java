/*
 * Forwards debounced clicks on one bound view of the electronic map fragment to the fragment's
 * onViewClicked, passing the view that was clicked.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ElectronicMapSecondClickListener extends DebouncingOnClickListener {
   final ElectronicMapFragment_ViewBinding binding;
   final ElectronicMapFragment fragment;

   ElectronicMapSecondClickListener(ElectronicMapFragment_ViewBinding binding, ElectronicMapFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked(view);
   }
}
