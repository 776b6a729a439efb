/*
 * Single-field entry screen. initData subscribes BodyTemperatureInputConsumer, built around this
 * activity, to the text changes of edTiwen and registers the subscription with addDisposable.
 * There is no combining step or validator object, so every emitted text goes straight to the
 * consumer, including the initial one emitted on subscription. Four selectable text views route
 * their clicks through onViewClicked, and onViewCreated fills the title bar.
 */
package com.zendebex.health.activity.measure;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;
import com.zendebex.health.util.SessionUtils;

import io.reactivex.disposables.Disposable;

public class MeasureBodyTemperatureActivity extends BaseActivity {

    TextView tvTimeYear;
    TextView tvTime;
    EditText edTiwen;
    TextView tvKoucang;
    TextView tvErduo;
    TextView tvYexia;
    TextView tvGangmen;

    String measureData;
    private String userName;

    public static void start(Context context) {
        Intent intent = new Intent(context, MeasureBodyTemperatureActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return 2131492955;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void onViewCreated() {
        titleBar.setTitleBarCenterView(userName);
        titleBar.setTitleBarRightView(getString(2131820598));
    }

    @Override
    protected void initData() {
        Disposable disposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edTiwen).subscribe(new BodyTemperatureInputConsumer(MeasureBodyTemperatureActivity.this));
        addDisposable(disposable);
    }

    /**
     * Receives the debounced clicks from the four text views bound in
     * MeasureBodyTemperatureActivity_ViewBinding and branches on the view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_koucang:

                break;

            case R.id.tv_erduo:

                break;

            case R.id.tv_yexia:

                break;

            case R.id.tv_gangmen:

                break;
        }
    }

}
