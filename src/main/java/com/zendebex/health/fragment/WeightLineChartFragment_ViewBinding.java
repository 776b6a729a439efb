/*
 * Binds WeightLineChartFragment's view fields to views found in a source layout and sets up click
 * handling for seven of them. The constructor fills every field, keeps each clickable view in a
 * private field and gives it a listener built with this binding and the target. unbind reverses
 * this by nulling the target's fields and detaching those listeners. Every lookup is required, so
 * a missing or wrongly typed view makes construction fail, and unbind succeeds only once per
 * binding.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zendebex.health.R;

public class WeightLineChartFragment_ViewBinding implements Unbinder {
  private WeightLineChartFragment target;

  public WeightLineChartFragment_ViewBinding(WeightLineChartFragment target, View source) {
    this.target = target;

    // One holder is reused for each clickable view, so its raw View can be cast into the field and
    // also kept for unbind.
    View view;
    // A required lookup throws IllegalStateException, naming the field in its message, when the ID
    // is absent or the view has another type.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.imgMeasure = Utils.findRequiredViewAsType(source, 2131296835, "field 'imgMeasure'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvSystolic = Utils.findRequiredViewAsType(source, R.id.tv_systolic, "field 'tvSystolic'", TextView.class);
    target.tvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measure_time, "field 'tvMeasureTime'", TextView.class);
    target.tvHeartbeat = Utils.findRequiredViewAsType(source, R.id.tv_heartbeat, "field 'tvHeartbeat'", TextView.class);
    // Clickable views are found untyped first, and the description names both the field and the
    // method so a failure reports both; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_one_day, "field 'tvOneDay' and method 'onViewClicked'");
    target.tvOneDay = Utils.castView(view, R.id.tv_one_day, "field 'tvOneDay'", TextView.class);
    // Kept only so unbind can detach the listener.
    this.oneDayView = view;
    view.setOnClickListener(new WeightOneDayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_seven_day, "field 'tvSevenDay' and method 'onViewClicked'");
    target.tvSevenDay = Utils.castView(view, R.id.tv_seven_day, "field 'tvSevenDay'", TextView.class);
    this.sevenDayView = view;
    view.setOnClickListener(new WeightSevenDayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_fourteen_day, "field 'tvFourteenDay' and method 'onViewClicked'");
    target.tvFourteenDay = Utils.castView(view, R.id.tv_fourteen_day, "field 'tvFourteenDay'", TextView.class);
    this.fourteenDayView = view;
    view.setOnClickListener(new WeightLineChartFourteenDayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_thirty_day, "field 'tvThirtyDay' and method 'onViewClicked'");
    target.tvThirtyDay = Utils.castView(view, R.id.tv_thirty_day, "field 'tvThirtyDay'", TextView.class);
    this.thirtyDayView = view;
    view.setOnClickListener(new WeightLineChartThirtyDayClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296829, "field 'imgInputArrow' and method 'onViewClicked'");
    target.imgInputArrow = Utils.castView(view, 2131296829, "field 'imgInputArrow'", ImageView.class);
    this.inputArrowView = view;
    view.setOnClickListener(new WeightLineChartInputArrowClickListener(this, target));
    // The weight input and its container take no clicks, so they only get a field assignment.
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    this.saveView = view;
    view.setOnClickListener(new WeightLineChartSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    this.cancelView = view;
    view.setOnClickListener(new WeightLineChartCancelClickListener(this, target));
    target.tvIndexName = Utils.findRequiredViewAsType(source, 2131297714, "field 'tvIndexName'", TextView.class);
    target.tvIndexTip = Utils.findRequiredViewAsType(source, 2131297715, "field 'tvIndexTip'", TextView.class);
  }

  @Override
  public void unbind() {
    WeightLineChartFragment target = this.target;
    // The target is null after a first unbind, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields means the fragment no longer holds this layout's views after unbind.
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
    target.edWeight = null;
    target.llInput = null;
    target.tvSave = null;
    target.tvCancel = null;
    target.tvIndexName = null;
    target.tvIndexTip = null;

    // Each listener was built with this binding and the target, so detaching it before dropping
    // the field cuts the path from a surviving view back to both of them.
    oneDayView.setOnClickListener(null);
    oneDayView = null;
    sevenDayView.setOnClickListener(null);
    sevenDayView = null;
    fourteenDayView.setOnClickListener(null);
    fourteenDayView = null;
    thirtyDayView.setOnClickListener(null);
    thirtyDayView = null;
    inputArrowView.setOnClickListener(null);
    inputArrowView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }

  /**
   * All seven are set in the constructor and read only by unbind.
   */
  private View oneDayView;

  private View sevenDayView;

  private View fourteenDayView;

  private View thirtyDayView;

  private View inputArrowView;

  private View saveView;

  private View cancelView;
}
