/*
 * Connects a BloodGlucoseDialogFragment to its inflated layout. The constructor looks up the two
 * picker containers and the cancel and confirm text views by resource id, stores them in the
 * fragment's fields, and attaches click listeners that lead to onViewClicked. unbind undoes all of
 * this, so the fragment holds no views after onDestroyView.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BloodGlucoseDialogFragment_ViewBinding implements Unbinder {
  private BloodGlucoseDialogFragment target;

  /**
   * Kept so unbind can detach the listeners from both clickable views.
   */
  private View view2131297589;

  private View view2131297613;

  public BloodGlucoseDialogFragment_ViewBinding(BloodGlucoseDialogFragment target, View source) {
    this.target = target;
    // Required lookups throw if the id is missing from the layout or the view has another type.
    target.llGaoTangPicker = Utils.findRequiredViewAsType(source, 2131296971, "field 'llGaoTangPicker'", LinearLayout.class);
    target.llDiTangPicker = Utils.findRequiredViewAsType(source, 2131296959, "field 'llDiTangPicker'", LinearLayout.class);
    View view2 = Utils.findRequiredView(source, 2131297589, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view2, 2131297589, "field 'tvCancel'", TextView.class);
    this.view2131297589 = view2;
    view2.setOnClickListener(new BloodGlucoseDialogFragmentFirstClickListener(this, target));
    View view1 = Utils.findRequiredView(source, 2131297613, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view1, 2131297613, "field 'tvConfirm'", TextView.class);
    this.view2131297613 = view1;
    view1.setOnClickListener(new BloodGlucoseDialogFragmentSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    BloodGlucoseDialogFragment bloodGlucoseDialogFragment = this.target;
    if (bloodGlucoseDialogFragment != null) {
      this.target = null;
      bloodGlucoseDialogFragment.llGaoTangPicker = null;
      bloodGlucoseDialogFragment.llDiTangPicker = null;
      bloodGlucoseDialogFragment.tvCancel = null;
      bloodGlucoseDialogFragment.tvConfirm = null;
      this.view2131297589.setOnClickListener(null);
      this.view2131297589 = null;
      this.view2131297613.setOnClickListener(null);
      this.view2131297613 = null;
      return;
    } 
    // Reached only when unbind runs a second time, after target has already been set to null.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
