/*
 * Screen with two text fields whose every edit feeds one validation stream. initData turns each
 * field into a text-change Observable and pairs the latest values of both through
 * BloodOxygenInputValidator. Each outcome goes to BloodOxygenResultConsumer, and both objects
 * receive this activity. The subscription is registered with the inherited addDisposable,
 * onViewCreated fills the title bar, and checkToken hands the session check to SessionUtils.
 */
package com.zendebex.health.activity.measure;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;
import com.zendebex.health.util.SessionUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class MeasureBloodOxygenActivity extends BaseActivity {

    EditText edXuetang;
    EditText edXinlv;

    private String userName;
    /**
     * Built in initData. RxTextView.textChanges emits the field's current text as soon as it is
     * subscribed, and again on each change.
     */
    private Observable<CharSequence> observable_xuetang;
    private Observable<CharSequence> observable_xinlv;

    // 输入的验证结果
    MeasureValidationResult validationResult;

    /**
     * Starts the activity with a plain explicit Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MeasureBloodOxygenActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return 2131492953;
    }

    @Override
    protected void initData() {
        observable_xuetang = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edXuetang);
        observable_xinlv = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edXinlv);
        // Observable.combineLatest is given both field streams plus the validator, and its output
        // goes to the consumer. The Disposable is handed to addDisposable so the subscription has an owner
        // tied to this activity.
        Disposable disposable = Observable.combineLatest(
                observable_xuetang,
                observable_xinlv,
                new BloodOxygenInputValidator(MeasureBloodOxygenActivity.this)).subscribe(new BloodOxygenResultConsumer(MeasureBloodOxygenActivity.this));
        addDisposable(disposable);
    }

    @Override
    protected void onViewCreated() {
        titleBar.setTitleBarCenterView(userName);
        titleBar.setTitleBarRightView(getString(2131820598));
    }

    /**
     * Target of the click listeners installed by MeasureBloodOxygenActivity_ViewBinding; it
     * branches on the id of the clicked view.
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
