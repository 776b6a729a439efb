/*
 * Binds the fragment's view fields from an inflated layout and routes clicks on seven of those
 * views to onViewClicked. The constructor looks up each id through Utils, keeps the seven
 * clickable views in fields and attaches a DebouncingOnClickListener to each. unbind reverses
 * this: it nulls the fragment's view fields, removes the listeners, releases the stored views and
 * may run only once.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zendebex.health.R;

/*
 * 类名: OximeterLineChartFragment_ViewBinding
 *
 * 包路径: com.zendebex.health.fragment
 */
public class OximeterLineChartFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the bindings as released, which a
   * second unbind call checks.
   */
  private OximeterLineChartFragment target;

  /**
   * Each clickable view is kept here and in the six fields below so unbind can remove the listener
   * attached to it.
   */
  private View viewOneDay;

  private View viewSevenDay;

  private View viewFourteenDay;

  private View viewThirtyDay;

  private View viewInputArrow;

  private View viewSave;

  private View viewCancel;

  /**
   * Every lookup is required: Utils throws, naming the quoted field, when an id is absent or the
   * view has another type, so the layout must contain all eighteen ids.
   */
  public OximeterLineChartFragment_ViewBinding(OximeterLineChartFragment target, View source) {
    this.target = target;

      target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
      target.imgMeasure = Utils.findRequiredViewAsType(source, R.id.img_measure, "field 'imgMeasure'", ImageView.class);
      target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
      target.tvSystolic = Utils.findRequiredViewAsType(source, R.id.tv_systolic, "field 'tvSystolic'", TextView.class);
      target.tvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measure_time, "field 'tvMeasureTime'", TextView.class);
      target.tvHeartbeat = Utils.findRequiredViewAsType(source, R.id.tv_heartbeat, "field 'tvHeartbeat'", TextView.class);
      // Clickable views are found and cast in two steps so the plain View can be kept for unbind
      // and given a listener, while the cast view goes into the fragment field.
      View view = Utils.findRequiredView(source, R.id.tv_one_day, "field 'tvOneDay' and method 'onViewClicked'");
      target.tvOneDay = Utils.castView(view, R.id.tv_one_day, "field 'tvOneDay'", TextView.class);
      viewOneDay = view;
      // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
      // the current one, so a quick double tap on a window tab does not send two requests.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      view = Utils.findRequiredView(source, R.id.tv_seven_day, "field 'tvSevenDay' and method 'onViewClicked'");
      target.tvSevenDay = Utils.castView(view, R.id.tv_seven_day, "field 'tvSevenDay'", TextView.class);
      viewSevenDay = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      view = Utils.findRequiredView(source, R.id.tv_fourteen_day, "field 'tvFourteenDay' and method 'onViewClicked'");
      target.tvFourteenDay = Utils.castView(view, R.id.tv_fourteen_day, "field 'tvFourteenDay'", TextView.class);
      viewFourteenDay = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      view = Utils.findRequiredView(source, R.id.tv_thirty_day, "field 'tvThirtyDay' and method 'onViewClicked'");
      target.tvThirtyDay = Utils.castView(view, R.id.tv_thirty_day, "field 'tvThirtyDay'", TextView.class);
      viewThirtyDay = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      view = Utils.findRequiredView(source, R.id.img_input_arrow, "field 'imgInputArrow' and method 'onViewClicked'");
      target.imgInputArrow = Utils.castView(view, R.id.img_input_arrow, "field 'imgInputArrow'", ImageView.class);
      viewInputArrow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      // The two inputs and the panel are bound without listeners; the fragment sets up its own
      // text observers on them.
      target.edBhd = Utils.findRequiredViewAsType(source, R.id.ed_bhd, "field 'edBhd'", EditText.class);
      target.edXl = Utils.findRequiredViewAsType(source, R.id.ed_xl, "field 'edXl'", EditText.class);
      target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
      view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
      target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
      viewSave = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
      target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
      viewCancel = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
      target.tvIndexTip = Utils.findRequiredViewAsType(source, R.id.tv_index_tip, "field 'tvIndexTip'", TextView.class);
  }

  @Override
  public void unbind() {
    OximeterLineChartFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      // Dropping the fragment's view references lets the view hierarchy be released; the fragment
      // must not use these fields afterwards.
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
      target.edBhd = null;
      target.edXl = null;
      target.llInput = null;
      target.tvSave = null;
      target.tvCancel = null;
      target.tvIndexName = null;
      target.tvIndexTip = null;

      // Each listener is removed before its view reference is dropped, so these views no longer
      // call into the fragment.
      viewOneDay.setOnClickListener(null);
      viewOneDay = null;
      viewSevenDay.setOnClickListener(null);
      viewSevenDay = null;
      viewFourteenDay.setOnClickListener(null);
      viewFourteenDay = null;
      viewThirtyDay.setOnClickListener(null);
      viewThirtyDay = null;
      viewInputArrow.setOnClickListener(null);
      viewInputArrow = null;
      viewSave.setOnClickListener(null);
      viewSave = null;
      viewCancel.setOnClickListener(null);
      viewCancel = null;
  }
}
