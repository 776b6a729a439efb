/*
 * Looks up every view the medicine detail screen uses in the given root view, writes them into the
 * activity's fields and hooks nine click listeners, then undoes all of it in unbind. The
 * constructor must run before unbind, and unbind may run only once, because it throws when the
 * target is already cleared. Clickable views are also kept in this object's own fields so unbind
 * can remove their listeners, including the two clickable views that have no activity field.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MedicineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private MedicineDetailActivity target;

  /**
   * Clickable views are held here only so that unbind can set their listeners back to null.
   */
  private View useCountView;
  private View firstTimeView;
  private View secondTimeView;
  private View thirdTimeView;
  private View cancelView;
  private View sureView;
  private View timesRightView;
  private View firstActionView;
  private View secondActionView;

  /**
   * Each findRequired call throws if the id is absent from source or the view has another type, so
   * a layout missing any of these views fails here rather than later when the view is used. The
   * quoted strings only name the field or method in that error message.
   */
  public MedicineDetailActivity_ViewBinding(MedicineDetailActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, 2131297760, "field 'tvName'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, 2131297836, "field 'tvSpecification'", TextView.class);
    target.tvSourceFactory = Utils.findRequiredViewAsType(source, 2131297834, "field 'tvSourceFactory'", TextView.class);
    // One local is reused for every clickable view: it is found once, cast into the activity
    // field, saved for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, 2131297884, "field 'tvUseCount' and method 'onViewClicked'");
    target.tvUseCount = Utils.castView(view, 2131297884, "field 'tvUseCount'", TextView.class);
    useCountView = view;
    // Each listener gets this binding and the activity; the click handling lives in those listener
    // classes.
    view.setOnClickListener(new MedicineDetailUseCountClickListener(this, target));
    target.tvStartTime = Utils.findRequiredViewAsType(source, 2131297837, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, 2131297660, "field 'tvEndTime'", TextView.class);
    target.tvFirstTakeInTime = Utils.findRequiredViewAsType(source, 2131297665, "field 'tvFirstTakeInTime'", TextView.class);
    target.tvFirstUnitName = Utils.findRequiredViewAsType(source, 2131297667, "field 'tvFirstUnitName'", TextView.class);
    view = Utils.findRequiredView(source, 2131297666, "field 'tvFirstTime' and method 'onViewClicked'");
    target.tvFirstTime = Utils.castView(view, 2131297666, "field 'tvFirstTime'", TextView.class);
    firstTimeView = view;
    view.setOnClickListener(new MedicineDetailFirstTimeClickListener(this, target));
    target.rlFirst = Utils.findRequiredViewAsType(source, 2131297227, "field 'rlFirst'", RelativeLayout.class);
    target.tvSecondTakeInTime = Utils.findRequiredViewAsType(source, 2131297817, "field 'tvSecondTakeInTime'", TextView.class);
    target.tvSecondUnitName = Utils.findRequiredViewAsType(source, 2131297819, "field 'tvSecondUnitName'", TextView.class);
    view = Utils.findRequiredView(source, 2131297818, "field 'tvSecondTime' and method 'onViewClicked'");
    target.tvSecondTime = Utils.castView(view, 2131297818, "field 'tvSecondTime'", TextView.class);
    secondTimeView = view;
    view.setOnClickListener(new MedicineDetailSecondTimeClickListener(this, target));
    target.rlSecond = Utils.findRequiredViewAsType(source, 2131297252, "field 'rlSecond'", RelativeLayout.class);
    target.tvThreeTakeInTime = Utils.findRequiredViewAsType(source, 2131297859, "field 'tvThreeTakeInTime'", TextView.class);
    target.tvThreeUnitName = Utils.findRequiredViewAsType(source, 2131297861, "field 'tvThreeUnitName'", TextView.class);
    view = Utils.findRequiredView(source, 2131297860, "field 'tvThreeTime' and method 'onViewClicked'");
    target.tvThreeTime = Utils.castView(view, 2131297860, "field 'tvThreeTime'", TextView.class);
    thirdTimeView = view;
    view.setOnClickListener(new MedicineDetailThreeTimeClickListener(this, target));
    target.rlThree = Utils.findRequiredViewAsType(source, 2131297257, "field 'rlThree'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131297589, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, 2131297589, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new MedicineDetailCancelClickListener(this, target));
    view = Utils.findRequiredView(source, 2131297841, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, 2131297841, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new MedicineDetailSureClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296868, "field 'imgTimesRight' and method 'onViewClicked'");
    target.imgTimesRight = Utils.castView(view, 2131296868, "field 'imgTimesRight'", ImageView.class);
    timesRightView = view;
    view.setOnClickListener(new MedicineDetailTimesRightClickListener(this, target));
    target.rlBottom = Utils.findRequiredViewAsType(source, 2131297208, "field 'rlBottom'", RelativeLayout.class);
    // These two views are bound only for their click listeners and are never stored in the
    // activity.
    view = Utils.findRequiredView(source, 2131296866, "method 'onViewClicked'");
    firstActionView = view;
    view.setOnClickListener(new MedicineDetailClickListener8(this, target));
    view = Utils.findRequiredView(source, 2131296815, "method 'onViewClicked'");
    secondActionView = view;
    view.setOnClickListener(new MedicineDetailClickListener9(this, target));
  }

  /**
   * Clears the activity's view fields first, then detaches every listener, so that after this
   * returns no view still holds a listener pointing at the activity.
   */
  @Override
  public void unbind() {
    MedicineDetailActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvName = null;
    target.tvSpecification = null;
    target.tvSourceFactory = null;
    target.tvUseCount = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvFirstTakeInTime = null;
    target.tvFirstUnitName = null;
    target.tvFirstTime = null;
    target.rlFirst = null;
    target.tvSecondTakeInTime = null;
    target.tvSecondUnitName = null;
    target.tvSecondTime = null;
    target.rlSecond = null;
    target.tvThreeTakeInTime = null;
    target.tvThreeUnitName = null;
    target.tvThreeTime = null;
    target.rlThree = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.imgTimesRight = null;
    target.rlBottom = null;

    // Each saved view loses its listener before the reference is dropped; all nine were set in the
    // constructor, and the check above stops a second pass from reaching nulls.
    useCountView.setOnClickListener(null);
    useCountView = null;
    firstTimeView.setOnClickListener(null);
    firstTimeView = null;
    secondTimeView.setOnClickListener(null);
    secondTimeView = null;
    thirdTimeView.setOnClickListener(null);
    thirdTimeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    timesRightView.setOnClickListener(null);
    timesRightView = null;
    firstActionView.setOnClickListener(null);
    firstActionView = null;
    secondActionView.setOnClickListener(null);
    secondActionView = null;
  }
}
