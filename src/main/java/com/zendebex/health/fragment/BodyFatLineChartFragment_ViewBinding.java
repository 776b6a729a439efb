/*
 * Binds the body fat chart fragment's views by ID when constructed, writing them into the
 * fragment's fields and giving each of seven clickable views its own listener object. Required
 * lookups throw, naming the field, if a view is absent or of the wrong type. The clickable views
 * are also cached here so unbind can detach their listeners. Unbind works once per instance;
 * afterwards the fragment's view fields are null.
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

public class BodyFatLineChartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BodyFatLineChartFragment target;

  /**
   * Clickable views are cached apart from the fragment's fields because unbind nulls those fields
   * before it clears the listeners.
   */
  private View oneDayView;

  private View sevenDayView;

  private View fourteenDayView;

  private View thirtyDayView;

  private View inputArrowView;

  private View saveView;

  private View cancelView;

  public BodyFatLineChartFragment_ViewBinding(final BodyFatLineChartFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is not found or the view is not a LineChart; the quoted text names the
    // field in that error.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.imgMeasure = Utils.findRequiredViewAsType(source, R.id.img_measure, "field 'imgMeasure'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvSystolic = Utils.findRequiredViewAsType(source, R.id.tv_systolic, "field 'tvSystolic'", TextView.class);
    target.tvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measure_time, "field 'tvMeasureTime'", TextView.class);
    target.tvHeartbeat = Utils.findRequiredViewAsType(source, R.id.tv_heartbeat, "field 'tvHeartbeat'", TextView.class);
    // Each clickable view is found once untyped, then cast into the field, cached and given a
    // listener, so one lookup serves all three uses.
    view = Utils.findRequiredView(source, R.id.tv_one_day, "field 'tvOneDay' and method 'onViewClicked'");
    target.tvOneDay = Utils.castView(view, R.id.tv_one_day, "field 'tvOneDay'", TextView.class);
    oneDayView = view;
    view.setOnClickListener(new BodyFatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_seven_day, "field 'tvSevenDay' and method 'onViewClicked'");
    target.tvSevenDay = Utils.castView(view, R.id.tv_seven_day, "field 'tvSevenDay'", TextView.class);
    sevenDayView = view;
    view.setOnClickListener(new BodyFatSevenDayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_fourteen_day, "field 'tvFourteenDay' and method 'onViewClicked'");
    target.tvFourteenDay = Utils.castView(view, R.id.tv_fourteen_day, "field 'tvFourteenDay'", TextView.class);
    fourteenDayView = view;
    view.setOnClickListener(new BodyFatFourteenDayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_thirty_day, "field 'tvThirtyDay' and method 'onViewClicked'");
    target.tvThirtyDay = Utils.castView(view, R.id.tv_thirty_day, "field 'tvThirtyDay'", TextView.class);
    thirtyDayView = view;
    view.setOnClickListener(new BodyFatClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.img_input_arrow, "field 'imgInputArrow' and method 'onViewClicked'");
    target.imgInputArrow = Utils.castView(view, R.id.img_input_arrow, "field 'imgInputArrow'", ImageView.class);
    inputArrowView = view;
    view.setOnClickListener(new BodyFatLineChartInputArrowClickListener(this, target));
    // The body fat input is looked up under the edit_blood_oxygen ID, so the layout must contain
    // that ID or binding throws.
    target.edBodyFat = Utils.findRequiredViewAsType(source, R.id.edit_blood_oxygen, "field 'edBodyFat'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new BodyFatLineChartSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // Cancel gets a new instance of the same listener class used for the one-day tab.
    view.setOnClickListener(new BodyFatClickListener(this, target));
    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
    target.tvIndexTip = Utils.findRequiredViewAsType(source, R.id.tv_index_tip, "field 'tvIndexTip'", TextView.class);
  }

  /**
   * Clears the target first so a repeated call throws, then nulls every fragment view field, then
   * strips each cached view's listener.
   */
  @Override
  public void unbind() {
    BodyFatLineChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.edBodyFat = null;
    target.llInput = null;
    target.tvSave = null;
    target.tvCancel = null;
    target.tvIndexName = null;
    target.tvIndexTip = null;

    // Detaching listeners drops the views' references to listener objects that hold this binding
    // and the fragment.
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
}
