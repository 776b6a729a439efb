/*
 * Connects a BloodPressureDialogFragment to its inflated layout. The constructor looks up the two
 * picker containers, the cancel and confirm text views and the title by resource id, and stores
 * them in the fragment. It also attaches click listeners to cancel and confirm that lead to
 * onViewClicked. unbind clears every field and listener so that no views are held after
 * onDestroyView.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BloodPressureDialogFragment_ViewBinding implements Unbinder {
  private BloodPressureDialogFragment target;

  /**
   * Kept so unbind can detach the listeners from both clickable views.
   */
  private View view2131297589;

  private View view2131297613;

  public BloodPressureDialogFragment_ViewBinding(BloodPressureDialogFragment target, View source) {
    this.target = target;
    // Required lookups throw if the id is absent from the layout or the view has another type.
    target.llGaoYaPicker = Utils.findRequiredViewAsType(source, 2131296972, "field 'llGaoYaPicker'", LinearLayout.class);
    target.llDiYaPicker = Utils.findRequiredViewAsType(source, 2131296960, "field 'llDiYaPicker'", LinearLayout.class);
    View view2 = Utils.findRequiredView(source, 2131297589, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view2, 2131297589, "field 'tvCancel'", TextView.class);
    this.view2131297589 = view2;
    view2.setOnClickListener(new BloodPressureDialogCancelClickListener(this, target));
    View view1 = Utils.findRequiredView(source, 2131297613, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view1, 2131297613, "field 'tvConfirm'", TextView.class);
    this.view2131297613 = view1;
    view1.setOnClickListener(new BloodPressureDialogConfirmClickListener(this, target));
    // Bound here so that initData can write the title into it.
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131297865, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BloodPressureDialogFragment bloodPressureDialogFragment = this.target;
    if (bloodPressureDialogFragment != null) {
      this.target = null;
      bloodPressureDialogFragment.llGaoYaPicker = null;
      bloodPressureDialogFragment.llDiYaPicker = null;
      bloodPressureDialogFragment.tvCancel = null;
      bloodPressureDialogFragment.tvConfirm = null;
      bloodPressureDialogFragment.tvTitle = null;
      this.view2131297589.setOnClickListener(null);
      this.view2131297589 = null;
      this.view2131297613.setOnClickListener(null);
      this.view2131297613 = null;
      return;
    } 
    // Reached only on a second unbind, once target is already null.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
