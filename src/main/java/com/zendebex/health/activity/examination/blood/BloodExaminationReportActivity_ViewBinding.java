/*
 * Finds the report screen's views in the given root and assigns them to the activity's fields. It
 * sets a separate listener object on each of the five clickable views, and each listener holds
 * this binding and the activity. Those five views are also kept in this binding's fields, so
 * unbind can remove their listeners after it has cleared the activity's fields. Butterknife's
 * required lookups make construction fail if the layout lacks an id.
 */
package com.zendebex.health.activity.examination.blood;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class BloodExaminationReportActivity_ViewBinding implements Unbinder {
    private BloodExaminationReportActivity activity;
    /**
     * The five clickable views are stored so unbind can detach their listeners; the scan view has
     * no activity field at all.
     */
    private View moreNewsView;
    private View doctorJieduView;
    private View historyExamineView;
    private View examineTimeView;
    private View scanView;

    public BloodExaminationReportActivity_ViewBinding(BloodExaminationReportActivity activity, View source) {
        this.activity = activity;

        activity.llReportHeader = Utils.findRequiredViewAsType(source, R.id.ll_report_header, "field 'llReportHeader'", LinearLayout.class);
        activity.rlNone = Utils.findRequiredViewAsType(source, R.id.rl_none, "field 'rlNone'", RelativeLayout.class);
        activity.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);

        View moreNewsView = Utils.findRequiredView(source, R.id.tv_more_news, "field 'tvMoreNews' and method 'onViewClicked'");
        activity.tvMoreNews = Utils.castView(moreNewsView, R.id.tv_more_news, "field 'tvMoreNews'", TextView.class);
        // The local variable has the same name as the field, so "this." is needed to store the
        // view in the field.
        this.moreNewsView = moreNewsView;
        moreNewsView.setOnClickListener(new BloodReportFirstClickListener(this, activity));

        View doctorJieduView = Utils.findRequiredView(source, R.id.tv_doctor_jiedu, "field 'tvDoctorJiedu' and method 'onViewClicked'");
        activity.tvDoctorJiedu = Utils.castView(doctorJieduView, R.id.tv_doctor_jiedu, "field 'tvDoctorJiedu'", TextView.class);
        this.doctorJieduView = doctorJieduView;
        doctorJieduView.setOnClickListener(new BloodReportSecondClickListener(this, activity));

        View historyExamineView = Utils.findRequiredView(source, R.id.tv_history_examine, "field 'tvHistoryExamine' and method 'onViewClicked'");
        activity.tvHistoryExamine = Utils.castView(historyExamineView, R.id.tv_history_examine, "field 'tvHistoryExamine'", TextView.class);
        this.historyExamineView = historyExamineView;
        historyExamineView.setOnClickListener(new BloodReportThirdClickListener(this, activity));

        activity.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", EditText.class);
        activity.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", EditText.class);

        View examineTimeView = Utils.findRequiredView(source, R.id.tv_examine_time, "field 'tvExamineTime' and method 'onViewClicked'");
        activity.tvExamineTime = Utils.castView(examineTimeView, R.id.tv_examine_time, "field 'tvExamineTime'", TextView.class);
        this.examineTimeView = examineTimeView;
        examineTimeView.setOnClickListener(new BloodReportFourthClickListener(this, activity));

        activity.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", EditText.class);
        activity.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
        activity.tvInputTime = Utils.findRequiredViewAsType(source, R.id.tv_input_time, "field 'tvInputTime'", TextView.class);

        // The scan view is looked up only to attach a listener; no activity field refers to it.
        View view = Utils.findRequiredView(source, R.id.scan, "method 'onViewClicked'");
        scanView = view;
        view.setOnClickListener(new BloodReportFifthClickListener(this, activity));

    }

    @Override
    public void unbind() {
        BloodExaminationReportActivity activity = this.activity;
        // A second unbind throws, because the first call cleared the activity reference.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Clears every view field the constructor set, so the activity no longer refers to the
        // views.
        activity.llReportHeader = null;
        activity.rlNone = null;
        activity.rlBottom = null;
        activity.tvMoreNews = null;
        activity.tvDoctorJiedu = null;
        activity.tvHistoryExamine = null;
        activity.tvHospital = null;
        activity.tvGroupName = null;
        activity.tvExamineTime = null;
        activity.tvDoctorName = null;
        activity.rvReport = null;
        activity.tvInputTime = null;

        // The listeners are removed through the binding's stored views, because the matching
        // activity fields are already null and the scan view never had one.
        moreNewsView.setOnClickListener(null);
        moreNewsView = null;
        doctorJieduView.setOnClickListener(null);
        doctorJieduView = null;
        historyExamineView.setOnClickListener(null);
        historyExamineView = null;
        examineTimeView.setOnClickListener(null);
        examineTimeView = null;
        scanView.setOnClickListener(null);
        scanView = null;
    }
}
