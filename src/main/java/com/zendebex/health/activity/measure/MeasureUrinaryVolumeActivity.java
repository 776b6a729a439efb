/*
 * Single-field entry screen. initData subscribes UrinaryVolumeTextConsumer, built with this
 * activity, to the text changes of edNiaoliang, so the consumer sees the field's current text
 * immediately and then each later edit. The subscription is handed to addDisposable, onViewCreated
 * fills the title bar, and clicks bound in MeasureUrinaryVolumeActivity_ViewBinding arrive at
 * onViewClicked.
 */
package com.zendebex.health.activity.measure;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;
import com.zendebex.health.util.SessionUtils;

import io.reactivex.disposables.Disposable;

public class MeasureUrinaryVolumeActivity extends BaseActivity {

    EditText edNiaoliang;

    String urinaryVolumeData;
    private String userName;

    public static void start(Context context) {
        Intent intent = new Intent(context, MeasureUrinaryVolumeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return 2131492958;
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
        Disposable disposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edNiaoliang).subscribe(new UrinaryVolumeTextConsumer(MeasureUrinaryVolumeActivity.this));

        // No other code in this class keeps the Disposable, so addDisposable is the only handle
        // for ending the subscription.
        addDisposable(disposable);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_guid:

                break;

            case R.id.tv_time_year:

                break;
            case R.id.tv_time:

                break;
        }
    }

}
