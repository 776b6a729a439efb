/*
 * Blood glucose entry screen: start passes a time-period label as an Intent extra, initData shows
 * it and subscribes to the glucose field's text changes, and the base activity drives the layout,
 * title bar and token-check hooks.
 */
package com.zendebex.health.activity.measure;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.util.SessionUtils;

public class MeasureBloodGlucoseActivity extends BaseActivity {

    EditText edXuetang;
    TextView tvTimeInterval;
    private String timePeriod;
    private String userName;
    String bloodGlucoseData;

    /**
     * The label travels under the key "period", which initData reads back;
     * MeasureBloodGlucoseTimeActivity passes one of its eight time labels here.
     */
    public static void start(Context context, String time) {
        Intent starter = new Intent(context, MeasureBloodGlucoseActivity.class);
        starter.putExtra("period", time);
        context.startActivity(starter);
    }

    @Override
    protected void onViewCreated() {
        titleBar.setTitleBarCenterView(userName);
        titleBar.setTitleBarRightView(getString(2131820598));
    }

    @Override
    public void titleBarRightViewOnClick() {
        super.titleBarRightViewOnClick();
    }

    @Override
    protected void initData() {
        timePeriod = getIntent().getStringExtra("period");
        // An absent or empty extra leaves the interval text as the layout set it.
        if (!TextUtils.isEmpty(timePeriod)) {
            tvTimeInterval.setText(timePeriod);
        }

        // Registered through addDisposable so the base class holds the subscription; RxTextView
        // also emits the current text on subscribe, so BloodGlucoseTextConsumer sees the initial
        // value as well as every edit.
        addDisposable(com.jakewharton.rxbinding2.widget.RxTextView
                .textChanges(edXuetang)
                .subscribe(new BloodGlucoseTextConsumer(this)));
    }

    @Override
    protected void checkToken() {
        // Delegates the session check to SessionUtils, passing this activity.
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return 2131492951;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296822:
                break;
            default:
                break;
        }
    }
}
