package com.zendebex.health.fragment.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.zendebex.health.mvp.model.bean.GeneralExamineItemBean;

/**
 * Keeps the value typed into a check-up row in that row's item, which the report is saved from.
 */
class ExamineValueWatcher implements TextWatcher {
    final GeneralExamineAdapter adapter;
    final GeneralExamineItemBean bean;

    ExamineValueWatcher(GeneralExamineAdapter adapter, GeneralExamineItemBean bean) {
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
        bean.setValue(s.toString());
    }
}
