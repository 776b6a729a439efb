/*
 * Shows the medication reminder screen, which only loads its layout and sets its title.
 */
package com.zendebex.health.activity.medicine;

import android.content.Context;
import android.content.Intent;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;
import com.zendebex.health.util.SessionUtils;

/**
 * 服药提醒
 */

public class MedicationReminderActivity extends BaseActivity {
    /**
     * Starts the screen without extras, since initData reads none.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context,
                MedicationReminderActivity.class));
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medication_reminder;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewCreated() {
        titleBar.setTitleBarCenterView(getString(R.string.medication_reminders));
    }
}
