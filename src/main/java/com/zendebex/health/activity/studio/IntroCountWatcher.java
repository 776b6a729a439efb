/*
 * Keeps the character counter beside the introduction editor current, writing the editor's length
 * over 300 after each text change.
 */
package com.zendebex.health.activity.studio;

import android.text.Editable;
import android.text.TextWatcher;

class IntroCountWatcher implements TextWatcher {
    final BriefIntroductionEditFragment fragment;

    IntroCountWatcher(BriefIntroductionEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is read from edIntro rather than from s; for example, 42 characters show as
        // "42/300".
        fragment.tvCount.setText(fragment.edIntro.getText().length() + "/300");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
