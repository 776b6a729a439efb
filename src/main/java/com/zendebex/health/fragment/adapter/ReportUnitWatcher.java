package com.zendebex.health.fragment.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;

/**
 * Keeps the unit typed into a report row in that row's item, which the report is saved from.
 */
class ReportUnitWatcher implements TextWatcher {
    final PhysicalReportAdapter adapter;
    final PhysicalExaminationReportBean.ItemsBean bean;

    ReportUnitWatcher(PhysicalReportAdapter adapter, PhysicalExaminationReportBean.ItemsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        bean.setUnitName(s.toString());
    }
}
