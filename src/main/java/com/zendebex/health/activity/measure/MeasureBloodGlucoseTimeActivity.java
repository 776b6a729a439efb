/*
 * Lets the user pick when a blood glucose reading was taken: tapping one of eight time labels
 * opens MeasureBloodGlucoseActivity with the matching label text, which that screen then shows.
 * The eight TextView fields are filled by the binding class, and this screen's own setup hooks do
 * nothing.
 */
package com.zendebex.health.activity.measure;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.util.SessionUtils;

public class MeasureBloodGlucoseTimeActivity extends BaseActivity {

    TextView tvLingchen;
    TextView tvZaocanqian;
    TextView tvZaocanhou;
    TextView tvWucanqian;
    TextView tvWucanhou;
    TextView tvWancanqian;
    TextView tvWancanhou;
    TextView tvShuiqian;

    public static void start(Context context) {
        Intent starter = new Intent(context, MeasureBloodGlucoseTimeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void checkToken() {
        // Delegates the session check to SessionUtils, passing this activity.
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return 2131492952;
    }

    /**
     * Each case id is one of the eight ids the binding attaches listeners to; for example, id
     * 2131297907 starts the entry screen with "早餐前" (before breakfast), which it shows as the time
     * interval. An id not in the list falls through the switch and opens nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131297733:
                MeasureBloodGlucoseActivity.start(this, "凌晨");
                break;
            case 2131297907:
                MeasureBloodGlucoseActivity.start(this, "早餐前");
                break;
            case 2131297906:
                MeasureBloodGlucoseActivity.start(this, "早餐后");
                break;
            case 2131297900:
                MeasureBloodGlucoseActivity.start(this, "午餐前");
                break;
            case 2131297899:
                MeasureBloodGlucoseActivity.start(this, "午餐后");
                break;
            case 2131297896:
                MeasureBloodGlucoseActivity.start(this, "晚餐前");
                break;
            case 2131297895:
                MeasureBloodGlucoseActivity.start(this, "晚餐后");
                break;
            case 2131297831:
                MeasureBloodGlucoseActivity.start(this, "睡前");
                break;
        }
    }
}
