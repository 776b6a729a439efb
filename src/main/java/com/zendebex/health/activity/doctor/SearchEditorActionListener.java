/*
 * Starts a work-group search by name when the search field's editor action fires.
 */
package com.zendebex.health.activity.doctor;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zendebex.health.mvp.presenter.StudioPresenter;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchHealthConsultantActivity activity;

    SearchEditorActionListener(SearchHealthConsultantActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only action id 3 searches. The text is saved to searchKey before the presenter call, so
        // later code reads the same key, and the adapter becomes selectable for the results.
        if (actionId == 3) {
            activity.searchKey = textView.getText().toString();
            ((StudioPresenter) activity.mPresenter).searchWorkGroups(null, activity.searchKey, null, null);
            activity.searchAdapter.setSelectable(true);
        }
        // Returns false, so the event is not reported as consumed.
        return false;
    }
}
