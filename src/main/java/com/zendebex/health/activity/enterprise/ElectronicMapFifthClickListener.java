/*
 * Butter Knife listener for one clickable view of the electronic map fragment. After debouncing,
 * it hands the view to the fragment's onViewClicked.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ElectronicMapFifthClickListener extends DebouncingOnClickListener {
   final ElectronicMapFragment_ViewBinding binding;
   final ElectronicMapFragment fragment;

   ElectronicMapFifthClickListener(ElectronicMapFragment_ViewBinding binding, ElectronicMapFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked(view);
   }
}
