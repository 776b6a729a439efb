/*
 * Routes clicks to EmployeeListFragment.onViewClicked after ButterKnife's debounce, which blocks
 * further clicks until the view's next posted frame.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

class EmployeeListRightCancelClickListener extends butterknife.internal.DebouncingOnClickListener {
  final EmployeeListFragment_ViewBinding binding;
  final EmployeeListFragment fragment;


    EmployeeListRightCancelClickListener(EmployeeListFragment_ViewBinding binding, EmployeeListFragment fragment) {
      super();
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called by the base class once per accepted click, with the View that was tapped.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
};
