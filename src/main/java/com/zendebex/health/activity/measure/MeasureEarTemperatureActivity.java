/*
 * Single-field entry screen: every text change of edErwen goes to EarTemperatureInputConsumer,
 * which is constructed with this activity, starting with the text emitted on subscription.
 * initData registers the subscription with addDisposable, onViewCreated sets the title bar, and
 * onViewClicked receives clicks forwarded from MeasureEarTemperatureActivity_ViewBinding.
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

public class MeasureEarTemperatureActivity extends BaseActivity {

    EditText edErwen;

    String earTempData;
    private String userName;

    public static void start(Context context) {
        Intent intent = new Intent(context, MeasureEarTemperatureActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return 2131492956;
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
        Disposable disposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edErwen).subscribe(new EarTemperatureInputConsumer(MeasureEarTemperatureActivity.this));
        addDisposable(disposable);
    }

    /**
     * Branches on the clicked view's id; the three ids handled match the three views that the
     * binding class gives listeners.
     */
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
