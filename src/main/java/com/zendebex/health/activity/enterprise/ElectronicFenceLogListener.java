/*
 * Handles taps in ElectronicFenceActivity's location-log list. A tap on a log sends that log back
 * to the caller and closes the screen, while a position tap asks the activity's presenter for that
 * log's history.
 */
package com.zendebex.health.activity.enterprise;

import android.app.Activity;
import android.content.Intent;

import com.zendebex.health.fragment.adapter.InstructLocationLogAdapter;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;

class ElectronicFenceLogListener implements InstructLocationLogAdapter.LocationLogListener {
    final ElectronicFenceActivity activity;

    ElectronicFenceLogListener(ElectronicFenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationClick(InstructLocationLog data) {
        Intent result = new Intent();
        result.putExtra("instructLocationLog", data);
        // RESULT_OK with the log under instructLocationLog lets the starting screen read it in its
        // result callback.
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    @Override
    public void onLocationPositionClick(InstructLocationLog data, int position) {
        // Null logs are ignored, and the row position is passed on with 6.
        if (data != null) {
            activity.mPresenter.postLocationHistory(data.getHistoryID(), 6, position);
        }
    }
}
