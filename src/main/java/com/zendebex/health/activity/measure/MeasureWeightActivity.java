/*
 * Screen with two input fields whose latest values are validated together. initData builds a
 * text-change Observable for each field and combines them with combineLatest through
 * WeightInputValidator. Each result goes to WeightValidationConsumer, and both objects are built
 * around this activity. combineLatest emits only after both sources have emitted, which
 * RxTextView.textChanges does on subscription. So the first check runs on the initial, possibly
 * empty texts, and it runs again after every edit in either field.
 */
package com.zendebex.health.activity.measure;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;
import com.zendebex.health.util.SessionUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class MeasureWeightActivity extends BaseActivity {

    ImageView imgGuid;
    TextView tvTimeYear;
    TextView tvTime;
    EditText edHeight;
    EditText edWeight;

    private String userName;
    /**
     * Kept as fields after initData; the subscription itself is tracked through addDisposable, not
     * through these references.
     */
    private Observable<CharSequence> observableHeight;
    private Observable<CharSequence> observableWeight;

    // 输入的验证结果
    MeasureValidationResult validationResult;

    public static void start(Context context) {
        Intent intent = new Intent(context, MeasureWeightActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return 2131492959;
    }

    @Override
    protected void initData() {
        observableHeight = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edHeight);
        observableWeight = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edWeight);
        // Observable.combineLatest receives both field streams and the validator. The Disposable
        // goes to addDisposable so it is owned by this activity.
        Disposable disposable = Observable.combineLatest(
                observableHeight,
                observableWeight,
                new WeightInputValidator(MeasureWeightActivity.this)).subscribe(new WeightValidationConsumer(MeasureWeightActivity.this));
        addDisposable(disposable);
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

    /**
     * Receives the debounced clicks forwarded by MeasureWeightActivity_ViewBinding and branches on
     * the view's id.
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
