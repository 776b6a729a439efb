/*
 * Connects TemperatureLineChartFragment's view fields to an inflated layout and attaches their
 * click listeners, then undoes both. The constructor looks up each resource id in source with
 * Butter Knife's required-view helpers, which throw when an id is missing or the view has the
 * wrong type. Clickable views are also kept in fields of this binding, so unbind can remove their
 * listeners after the fragment's fields have been cleared. unbind can succeed only once.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;

public class TemperatureLineChartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private TemperatureLineChartFragment target;

  /**
   * These fields hold the clickable views in the binding itself, so unbind can still reach them
   * after it has nulled the target's fields.
   */
  private View view2131297780;

  private View view2131297828;

  private View view2131297672;

  private View view2131297850;

  private View view2131296829;

  private View view2131297814;

  private View view2131297589;

  private View view2131296935;

  /**
   * source must contain every id used below. The first missing id stops the constructor with an
   * exception, which leaves the fields after it unassigned.
   */
  public TemperatureLineChartFragment_ViewBinding(final TemperatureLineChartFragment target,
      View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, holding it untyped for the listener
    // before castView gives the typed field.
    View view;
    target.lineChart = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296915, "field 'lineChart'", LineChart.class);
    target.imgMeasure = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296835, "field 'imgMeasure'", ImageView.class);
    target.tvDeviceName = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297636, "field 'tvDeviceName'", TextView.class);
    target.tvSystolic = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297842, "field 'tvSystolic'", TextView.class);
    target.tvMeasureTime = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297745, "field 'tvMeasureTime'", TextView.class);
    target.tvHeartbeat = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297694, "field 'tvHeartbeat'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, 2131297780, "field 'tvOneDay' and method 'onViewClicked'");
    target.tvOneDay = butterknife.internal.Utils.castView(view, 2131297780, "field 'tvOneDay'", TextView.class);
    view2131297780 = view;
    // Each listener is built with this binding and the target fragment, and each clickable view
    // gets its own listener class.
    view.setOnClickListener(new TemperatureOneDayClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, 2131297828, "field 'tvSevenDay' and method 'onViewClicked'");
    target.tvSevenDay = butterknife.internal.Utils.castView(view, 2131297828, "field 'tvSevenDay'", TextView.class);
    view2131297828 = view;
    view.setOnClickListener(new TemperatureViewSevenDayClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, 2131297672, "field 'tvFourteenDay' and method 'onViewClicked'");
    target.tvFourteenDay = butterknife.internal.Utils.castView(view, 2131297672, "field 'tvFourteenDay'", TextView.class);
    view2131297672 = view;
    view.setOnClickListener(new TemperatureViewFourteenDayClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, 2131297850, "field 'tvThirtyDay' and method 'onViewClicked'");
    target.tvThirtyDay = butterknife.internal.Utils.castView(view, 2131297850, "field 'tvThirtyDay'", TextView.class);
    view2131297850 = view;
    view.setOnClickListener(new TemperatureViewThirtyDayClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, 2131296829, "field 'imgInputArrow' and method 'onViewClicked'");
    target.imgInputArrow = butterknife.internal.Utils.castView(view, 2131296829, "field 'imgInputArrow'", ImageView.class);
    view2131296829 = view;
    view.setOnClickListener(new TemperatureViewInputArrowClickListener(this, target));
    target.edSsy = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296642, "field 'edSsy'", EditText.class);
    target.edSzy = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296644, "field 'edSzy'", EditText.class);
    target.edXl = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296660, "field 'edXl'", EditText.class);
    target.llInput = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296987, "field 'llInput'", LinearLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, 2131297814, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = butterknife.internal.Utils.castView(view, 2131297814, "field 'tvSave'", TextView.class);
    view2131297814 = view;
    view.setOnClickListener(new TemperatureViewSaveClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, 2131297589, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = butterknife.internal.Utils.castView(view, 2131297589, "field 'tvCancel'", TextView.class);
    view2131297589 = view;
    view.setOnClickListener(new TemperatureViewCancelClickListener(this, target));
    target.tvIndexName = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297714, "field 'tvIndexName'", TextView.class);
    target.tvIndexTip = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297715, "field 'tvIndexTip'", TextView.class);
    target.tvPart = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297787, "field 'tvPart'", TextView.class);
    target.imgTimeArrow = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296867, "field 'imgTimeArrow'", ImageView.class);
    // This view has no fragment field, only a click listener, so this binding's field is the only
    // reference to it.
    view = butterknife.internal.Utils.findRequiredView(source, 2131296935, "method 'onViewClicked'");
    view2131296935 = view;
    view.setOnClickListener(new TemperatureClickListener2(this, target));
  }

  @Override
  public void unbind() {
    TemperatureLineChartFragment target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the fragment no longer refers to the inflated
    // views.
    target.lineChart = null;
    target.imgMeasure = null;
    target.tvDeviceName = null;
    target.tvSystolic = null;
    target.tvMeasureTime = null;
    target.tvHeartbeat = null;
    target.tvOneDay = null;
    target.tvSevenDay = null;
    target.tvFourteenDay = null;
    target.tvThirtyDay = null;
    target.imgInputArrow = null;
    target.edSsy = null;
    target.edSzy = null;
    target.edXl = null;
    target.llInput = null;
    target.tvSave = null;
    target.tvCancel = null;
    target.tvIndexName = null;
    target.tvIndexTip = null;
    target.tvPart = null;
    target.imgTimeArrow = null;

    // The listeners were built with the target fragment, so clearing them drops those references
    // from the views before the fields themselves are released.
    view2131297780.setOnClickListener(null);
    view2131297780 = null;
    view2131297828.setOnClickListener(null);
    view2131297828 = null;
    view2131297672.setOnClickListener(null);
    view2131297672 = null;
    view2131297850.setOnClickListener(null);
    view2131297850 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
  }
}
