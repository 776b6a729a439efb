/*
 * Connects BloodGlucoseLineChartFragment to the views in its layout and wires their clicks. The
 * constructor finds each view by ID, stores it in the fragment's fields, and attaches a click
 * listener to each tappable view. Those views are also kept in this object so unbind() can detach
 * the listeners later. unbind() clears the fragment's view fields and the listeners, and it can
 * run only once.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.zendebex.health.R;

public class BloodGlucoseLineChartFragment_ViewBinding implements Unbinder {
	/**
	 * Held only until unbind(), which sets it to null and uses that to detect a second call.
	 */
	private BloodGlucoseLineChartFragment target;

	/**
	 * Kept only so unbind() can remove the click listeners; each one belongs to one tappable view
	 * in the constructor.
	 */
	private View viewOneDay;
	private View viewSevenDay;
	private View viewFourteenDay;
	private View viewThirtyDay;
	private View viewInputArrow;
	private View viewSave;
	private View viewCancel;
	private View viewTimeArrow;
	private View viewChoose;

	public BloodGlucoseLineChartFragment_ViewBinding(final BloodGlucoseLineChartFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws when the ID is missing from the layout or the view has a
		// different type, so the layout must contain every ID used here. The chart comes from the
		// light_chart ID.
		target.lineChart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.light_chart, "field 'lineChart'", LineChart.class);
		target.imgMeasure = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_measure, "field 'imgMeasure'", ImageView.class);
		target.tvDeviceName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
		target.tvSystolic = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_systolic, "field 'tvSystolic'", TextView.class);
		target.tvMeasureTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_measure_time, "field 'tvMeasureTime'", TextView.class);
		target.tvHeartbeat = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_heartbeat, "field 'tvHeartbeat'", TextView.class);
		// Tappable views are found first and cast afterwards, because the same View is needed as
		// the fragment field, as the stored reference, and as the holder of the listener.
		view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_one_day, "field 'tvOneDay' and method 'onViewClicked'");
		target.tvOneDay = butterknife.internal.Utils.castView(view, R.id.tv_one_day, "field 'tvOneDay'", TextView.class);
		viewOneDay = view;
		// Each listener gets both this binding and the fragment; the message passed to
		// findRequiredView names onViewClicked as the handler.
		view.setOnClickListener(new BloodGlucoseOneDayClickListener(this, target));
		view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_seven_day, "field 'tvSevenDay' and method 'onViewClicked'");
		target.tvSevenDay = butterknife.internal.Utils.castView(view, R.id.tv_seven_day, "field 'tvSevenDay'", TextView.class);
		viewSevenDay = view;
		view.setOnClickListener(new BloodGlucoseSevenDayClickListener(this, target));
		view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_fourteen_day, "field 'tvFourteenDay' and method 'onViewClicked'");
		target.tvFourteenDay = butterknife.internal.Utils.castView(view, R.id.tv_fourteen_day, "field 'tvFourteenDay'", TextView.class);
		viewFourteenDay = view;
		view.setOnClickListener(new BloodGlucoseFourteenDayClickListener(this, target));
		view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_thirty_day, "field 'tvThirtyDay' and method 'onViewClicked'");
		target.tvThirtyDay = butterknife.internal.Utils.castView(view, R.id.tv_thirty_day, "field 'tvThirtyDay'", TextView.class);
		viewThirtyDay = view;
		view.setOnClickListener(new BloodGlucoseThirtyDayClickListener(this, target));
		view = butterknife.internal.Utils.findRequiredView(source, R.id.img_input_arrow, "field 'imgInputArrow' and method 'onViewClicked'");
		target.imgInputArrow = butterknife.internal.Utils.castView(view, R.id.img_input_arrow, "field 'imgInputArrow'", ImageView.class);
		viewInputArrow = view;
		view.setOnClickListener(new BloodGlucoseLineChartInputArrowClickListener(this, target));
		// The input box and its panel get no listener; the fragment only reads and toggles them.
		target.edBloodGlucose = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ed_blood_glucose, "field 'edBloodGlucose'", EditText.class);
		target.llInput = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
		view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
		target.tvSave = butterknife.internal.Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
		viewSave = view;
		view.setOnClickListener(new BloodGlucoseLineChartSaveClickListener(this, target));
		view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
		target.tvCancel = butterknife.internal.Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
		viewCancel = view;
		view.setOnClickListener(new BloodGlucoseLineChartCancelClickListener(this, target));
		// tvIndexName and tvIndexTip are bound here, but the fragment code never reads or changes
		// them.
		target.tvIndexName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
		target.tvIndexTip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_index_tip, "field 'tvIndexTip'", TextView.class);
		view = butterknife.internal.Utils.findRequiredView(source, R.id.img_time_arrow, "field 'imgTimeArrow' and method 'onViewClicked'");
		target.imgTimeArrow = butterknife.internal.Utils.castView(view, R.id.img_time_arrow, "field 'imgTimeArrow'", ImageView.class);
		viewTimeArrow = view;
		view.setOnClickListener(new BloodGlucoseLineChartTimeArrowClickListener(this, target));
		target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		// llChoose and imgTimeArrow both lead to the time-slot popup in onViewClicked().
		view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onViewClicked'");
		target.llChoose = butterknife.internal.Utils.castView(view, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
		viewChoose = view;
		view.setOnClickListener(new BloodGlucoseLineChartChooseClickListener(this, target));
	}

	@Override
	public void unbind() {
		BloodGlucoseLineChartFragment target = this.target;
		// A second unbind() throws instead of acting on fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, fragment code that touches these fields, such as onViewClicked() or
		// renderChart(), finds null.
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
		target.edBloodGlucose = null;
		target.llInput = null;
		target.tvSave = null;
		target.tvCancel = null;
		target.tvIndexName = null;
		target.tvIndexTip = null;
		target.imgTimeArrow = null;
		target.tvTime = null;
		target.llChoose = null;

		// Listeners are removed before the stored references are dropped, because the listeners
		// hold both the binding and the fragment.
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
		viewTimeArrow.setOnClickListener(null);
		viewTimeArrow = null;
		viewChoose.setOnClickListener(null);
		viewChoose = null;
	}
}
