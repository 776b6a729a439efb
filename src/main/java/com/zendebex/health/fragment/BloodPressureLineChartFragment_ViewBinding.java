/*
 * Connects the fragment's annotated fields and click handler to views in its inflated layout, and
 * undoes that on unbind. The constructor looks up each required view by id and stores it in the
 * fragment's field. For the seven clickable views it also keeps the view locally and installs a
 * listener that forwards to onViewClicked. unbind clears the fragment's fields and removes those
 * listeners, so the fragment stops holding views of a finished layout. It works once per binding;
 * a second call throws.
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

public class BloodPressureLineChartFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the binding as used up.
     */
    private BloodPressureLineChartFragment target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the fragment's
     * own fields have been nulled.
     */
    private View tvOneDayClick;
    private View tvSevenDayClick;
    private View tvFourteenDayClick;
    private View tvThirtyDayClick;
    private View imgInputArrowClick;
    private View tvSaveClick;
    private View tvCancelClick;

    public BloodPressureLineChartFragment_ViewBinding(BloodPressureLineChartFragment target, View view) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent from the layout or the view has a
        // different type; the field name appears in the message.
        target.lineChart = Utils.findRequiredViewAsType(view, R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.imgMeasure = Utils.findRequiredViewAsType(view, R.id.imgMeasure, "field 'imgMeasure'", ImageView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(view, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
        target.tvSystolic = Utils.findRequiredViewAsType(view, R.id.tvSystolic, "field 'tvSystolic'", TextView.class);
        target.tvMeasureTime = Utils.findRequiredViewAsType(view, R.id.tvMeasureTime, "field 'tvMeasureTime'", TextView.class);
        target.tvHeartbeat = Utils.findRequiredViewAsType(view, R.id.tvHeartbeat, "field 'tvHeartbeat'", TextView.class);
        // Each clickable view is found once and then cast, because the same view both fills the
        // field and receives the listener.
        View view2 = Utils.findRequiredView(view, R.id.tvOneDay, "field 'tvOneDay' and method 'onViewClicked'");
        target.tvOneDay = Utils.castView(view2, R.id.tvOneDay, "field 'tvOneDay'", TextView.class);
        tvOneDayClick = view2;
        // DebouncingOnClickListener drops further clicks until the main thread posts its
        // re-enable, so a quick double tap reaches onViewClicked once. Every clickable view below
        // follows the same pattern.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.tvSevenDay, "field 'tvSevenDay' and method 'onViewClicked'");
        target.tvSevenDay = Utils.castView(view3, R.id.tvSevenDay, "field 'tvSevenDay'", TextView.class);
        tvSevenDayClick = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.tvFourteenDay, "field 'tvFourteenDay' and method 'onViewClicked'");
        target.tvFourteenDay = Utils.castView(view4, R.id.tvFourteenDay, "field 'tvFourteenDay'", TextView.class);
        tvFourteenDayClick = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.tvThirtyDay, "field 'tvThirtyDay' and method 'onViewClicked'");
        target.tvThirtyDay = Utils.castView(view5, R.id.tvThirtyDay, "field 'tvThirtyDay'", TextView.class);
        tvThirtyDayClick = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.imgInputArrow, "field 'imgInputArrow' and method 'onViewClicked'");
        target.imgInputArrow = Utils.castView(view6, R.id.imgInputArrow, "field 'imgInputArrow'", ImageView.class);
        imgInputArrowClick = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The entry fields and the form container have no click binding, so they are only looked
        // up and cast.
        target.edSsy = Utils.findRequiredViewAsType(view, R.id.edSsy, "field 'edSsy'", EditText.class);
        target.edSzy = Utils.findRequiredViewAsType(view, R.id.edSzy, "field 'edSzy'", EditText.class);
        target.edXl = Utils.findRequiredViewAsType(view, R.id.edXl, "field 'edXl'", EditText.class);
        target.llInput = Utils.findRequiredViewAsType(view, R.id.llInput, "field 'llInput'", LinearLayout.class);
        View view7 = Utils.findRequiredView(view, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view7, R.id.tvSave, "field 'tvSave'", TextView.class);
        tvSaveClick = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(view, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view8, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        tvCancelClick = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvIndexName = Utils.findRequiredViewAsType(view, R.id.tvIndexName, "field 'tvIndexName'", TextView.class);
        target.tvIndexTip = Utils.findRequiredViewAsType(view, R.id.tvIndexTip, "field 'tvIndexTip'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fragment's fields be cleared after this.target is nulled, which
        // makes any later call fail at the null check.
        BloodPressureLineChartFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
        target.edSsy = null;
        target.edSzy = null;
        target.edXl = null;
        target.llInput = null;
        target.tvSave = null;
        target.tvCancel = null;
        target.tvIndexName = null;
        target.tvIndexTip = null;

        // The listeners are removed after the fragment's fields are nulled; the click views are
        // held by this class, so they can still be reached here.
        tvOneDayClick.setOnClickListener(null);
        tvOneDayClick = null;
        tvSevenDayClick.setOnClickListener(null);
        tvSevenDayClick = null;
        tvFourteenDayClick.setOnClickListener(null);
        tvFourteenDayClick = null;
        tvThirtyDayClick.setOnClickListener(null);
        tvThirtyDayClick = null;
        imgInputArrowClick.setOnClickListener(null);
        imgInputArrowClick = null;
        tvSaveClick.setOnClickListener(null);
        tvSaveClick = null;
        tvCancelClick.setOnClickListener(null);
        tvCancelClick = null;
    }
}
