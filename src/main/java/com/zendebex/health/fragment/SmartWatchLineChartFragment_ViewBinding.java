/*
 * Connects SmartWatchLineChartFragment's view fields to the views of an inflated layout, installs
 * click listeners, and later removes both again. The constructor looks up every required view by
 * id and keeps the seven clickable views in its own fields, so that unbind can remove their
 * listeners. unbind may be called at most once; after it, the fragment's view fields are null.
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

public class SmartWatchLineChartFragment_ViewBinding implements Unbinder {
    /**
     * The fragment stays referenced here until unbind; a null value means the bindings have
     * already been cleared.
     */
    private SmartWatchLineChartFragment target;

    /**
     * Uncast references to the seven clickable views, kept only so unbind can remove their
     * listeners.
     */
    private View viewOneDay;

    private View viewSevenDay;

    private View viewFourteenDay;

    private View viewThirtyDay;

    private View viewInputArrow;

    private View viewSave;

    private View viewCancel;

    /**
     * Each lookup throws if the id is not found in source; the description string names the field,
     * and for clickable views also onViewClicked, for that error. Plain views use
     * findRequiredViewAsType, while clickable ones use findRequiredView followed by castView, so
     * the uncast View can be kept and given a listener.
     */
    public SmartWatchLineChartFragment_ViewBinding(SmartWatchLineChartFragment target, View source) {
        this.target = target;

        View view;
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.imgMeasure = Utils.findRequiredViewAsType(source, R.id.img_measure, "field 'imgMeasure'", ImageView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.tvSystolic = Utils.findRequiredViewAsType(source, R.id.tv_systolic, "field 'tvSystolic'", TextView.class);
        target.tvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measure_time, "field 'tvMeasureTime'", TextView.class);
        target.tvHeartbeat = Utils.findRequiredViewAsType(source, R.id.tv_heartbeat, "field 'tvHeartbeat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_one_day, "field 'tvOneDay' and method 'onViewClicked'");
        target.tvOneDay = Utils.castView(view, R.id.tv_one_day, "field 'tvOneDay'", TextView.class);
        viewOneDay = view;
        // Each listener object receives both this binding and the fragment.
        view.setOnClickListener(new SmartWatchViewOneDayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_seven_day, "field 'tvSevenDay' and method 'onViewClicked'");
        target.tvSevenDay = Utils.castView(view, R.id.tv_seven_day, "field 'tvSevenDay'", TextView.class);
        viewSevenDay = view;
        view.setOnClickListener(new SmartWatchViewSevenDayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_fourteen_day, "field 'tvFourteenDay' and method 'onViewClicked'");
        target.tvFourteenDay = Utils.castView(view, R.id.tv_fourteen_day, "field 'tvFourteenDay'", TextView.class);
        viewFourteenDay = view;
        view.setOnClickListener(new SmartWatchViewFourteenDayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_thirty_day, "field 'tvThirtyDay' and method 'onViewClicked'");
        target.tvThirtyDay = Utils.castView(view, R.id.tv_thirty_day, "field 'tvThirtyDay'", TextView.class);
        viewThirtyDay = view;
        view.setOnClickListener(new SmartWatchThirtyDayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_input_arrow, "field 'imgInputArrow' and method 'onViewClicked'");
        target.imgInputArrow = Utils.castView(view, R.id.img_input_arrow, "field 'imgInputArrow'", ImageView.class);
        viewInputArrow = view;
        view.setOnClickListener(new SmartWatchInputArrowClickListener(this, target));
        target.edSsy = Utils.findRequiredViewAsType(source, R.id.ed_ssy, "field 'edSsy'", EditText.class);
        target.edSzy = Utils.findRequiredViewAsType(source, R.id.ed_szy, "field 'edSzy'", EditText.class);
        target.edXl = Utils.findRequiredViewAsType(source, R.id.ed_xl, "field 'edXl'", EditText.class);
        target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewSave = view;
        view.setOnClickListener(new SmartWatchSaveClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new SmartWatchCancelClickListener(this, target));
        target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
        target.tvIndexTip = Utils.findRequiredViewAsType(source, R.id.tv_index_tip, "field 'tvIndexTip'", TextView.class);
    }

    @Override
    public void unbind() {
        // this.target is set to null before anything else is cleared, so a second call fails the
        // IllegalStateException check instead of clearing the fields again.
        SmartWatchLineChartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields become null here, so fragment code that runs after unbind
        // cannot use them.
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

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold listener objects that point back to this binding and to the fragment.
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
