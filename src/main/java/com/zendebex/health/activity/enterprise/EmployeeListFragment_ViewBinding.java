/*
 * Binds the fragment's annotated fields and click handlers to the views of an inflated layout. The
 * constructor looks up each view in source, stores it in the matching fragment field, and gives
 * the four clickable ones a listener built from this binding and the fragment. Those four views
 * are kept in fields so unbind can detach their listeners after clearing the fragment's
 * references.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class EmployeeListFragment_ViewBinding implements Unbinder {
  private EmployeeListFragment target;

  /**
   * Each of these four fields holds one clickable view so its listener can be removed in unbind.
   */
  private View view2131297811;

  private View view2131297812;

  private View view2131297261;

  private View view2131297205;

  @UiThread
  public EmployeeListFragment_ViewBinding(final EmployeeListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has the
    // wrong type, using the description string in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297811 = view;
    view.setOnClickListener(new EmployeeListRightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right_cancel, "field 'tvRightCancel' and method 'onViewClicked'");
    target.tvRightCancel = Utils.castView(view, R.id.tv_right_cancel, "field 'tvRightCancel'", TextView.class);
    view2131297812 = view;
    view.setOnClickListener(new EmployeeListRightCancelClickListener(this, target));
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.rl_unit_architecture, "field 'rlUnitArchitecture' and method 'onViewClicked'");
    target.rlUnitArchitecture = Utils.castView(view, R.id.rl_unit_architecture, "field 'rlUnitArchitecture'", RelativeLayout.class);
    view2131297261 = view;
    view.setOnClickListener(new EmployeeListUnitArchitectureClickListener(this, target));
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.rl_admin, "field 'rlAdmin' and method 'onViewClicked'");
    target.rlAdmin = Utils.castView(view, R.id.rl_admin, "field 'rlAdmin'", RelativeLayout.class);
    view2131297205 = view;
    view.setOnClickListener(new EmployeeListAdminClickListener(this, target));
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.rvEmployeeList = Utils.findRequiredViewAsType(source, R.id.rv_employee_list, "field 'rvEmployeeList'", RecyclerView.class);
    target.flCompanyContainer = Utils.findRequiredViewAsType(source, R.id.fl_company_container, "field 'flCompanyContainer'", FrameLayout.class);
    target.rlCate = Utils.findRequiredViewAsType(source, R.id.rl_cate, "field 'rlCate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvRightCancel = null;
    target.view2 = null;
    target.rlUnitArchitecture = null;
    target.view3 = null;
    target.rlAdmin = null;
    target.edSearch = null;
    target.rvEmployeeList = null;
    target.flCompanyContainer = null;
    target.rlCate = null;

    // Listeners are cleared so the views no longer hold the binding or fragment through them.
    view2131297811.setOnClickListener(null);
    view2131297811 = null;
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131297205.setOnClickListener(null);
    view2131297205 = null;
  }
}
