/*
 * Screen for entering three integer readings and sending them through MeasurePresenter. initData
 * merges the text-change streams of the three fields with combineLatest and validates each
 * combination with BloodPressureValidator. It hands each outcome to
 * BloodPressureValidationConsumer, and both objects are built around this activity. When the title
 * bar's right view is clicked, the stored validationResult decides whether the fields are parsed
 * and posted or its message is shown as a failure toast. The sphygmomanometer success and failure
 * callbacks show the string they receive as a toast.
 */
package com.zendebex.health.activity.measure;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.MeasureView;
import com.zendebex.health.mvp.model.bean.DevicesData;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.mvp.model.bean.ProjectDataDetailBean;
import com.zendebex.health.mvp.model.bean.TimeSlotBean;
import com.zendebex.health.mvp.presenter.MeasurePresenter;
import com.zendebex.health.util.SessionUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Implements MeasureView so the MeasurePresenter built with this activity in createPresenter can
 * call back into it.
 */
public class MeasureBloodPressureActivity extends BaseMVPActivity<MeasurePresenter> implements MeasureView {
    ImageView imgGuid;
    TextView tvTimeYear;
    TextView tvTime;
    EditText edSsy;
    EditText edSzy;
    EditText edXl;
    /**
     * Text-change streams built in initData. Each emits its field's current text on subscription,
     * so combineLatest produces a first result as soon as all three are subscribed, before any
     * typing.
     */
    private Observable<CharSequence> observable_ssy;
    private Observable<CharSequence> observable_szy;
    private Observable<CharSequence> observable_xl;
    private String userName;

    // 输入的验证结果
    MeasureValidationResult validationResult;

    public static void start(Context context) {
        Intent intent = new Intent(context, MeasureBloodPressureActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return 2131492954;
    }

    @Override
    protected MeasurePresenter createPresenter() {
        return new MeasurePresenter(this);
    }


    @Override
    protected void initData() {
        observable_ssy = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edSsy);
        observable_szy = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edSzy);
        observable_xl = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edXl);
        // Observable.combineLatest takes the three field streams and BloodPressureValidator.
        // BloodPressureValidationConsumer receives each outcome.
        Disposable disposable = Observable.combineLatest(
                observable_ssy,
                observable_szy,
                observable_xl,
                new BloodPressureValidator(MeasureBloodPressureActivity.this)).subscribe(new BloodPressureValidationConsumer(MeasureBloodPressureActivity.this));
        // Disposing this one Disposable also unsubscribes all three text-change streams, because
        // combineLatest holds their subscriptions.
        addDisposable(disposable);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView(userName);
        titleBar.setTitleBarRightView(getString(2131820598));
    }

    @Override
    public void titleBarRightViewOnClick() {
        // The base class handling runs first. After that, a click made before any result is
        // stored, or while the stored result is invalid, sends nothing.
        super.titleBarRightViewOnClick();
        // Null until a validation result has been stored; the early return keeps the click from
        // parsing fields that may still be empty.
        if (validationResult == null) {
            return;
        }
        if (validationResult.isValid()) {
            // Integer.parseInt throws NumberFormatException on empty or non-integer text, so this
            // relies on isValid() being true only when all three fields hold integers. The values
            // are read at click time: for example "120", "80" and "72" are posted as 120, 80 and
            // 72.
            mPresenter.postSphygmomanometerData(Integer.parseInt(edSsy.getText().toString()), Integer.parseInt(edSzy.getText().toString()), Integer.parseInt(edXl.getText().toString()), null);
        } else {
            // Shows the stored result's message as a failure toast, and nothing is sent.
            ToastUtils.showFailTip(this, validationResult.getMessage());
        }

    }

    /**
     * Receives the debounced clicks from MeasureBloodPressureActivity_ViewBinding and branches on
     * the clicked view's id.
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

    @Override
    public void postSphygmomanometerDataSuccess(String data) {
        ToastUtils.showSuccessTip(this, data);
    }

    @Override
    public void postSphygmomanometerDataFailed(String msg) {
        ToastUtils.showFailTip(this, msg);
    }

    @Override
    public void showLoading(boolean active) {

    }

    @Override
    public void postBloodGlucoseMeterSuccess(String data) {

    }

    @Override
    public void postBloodGlucoseMeterFailed(String msg) {

    }

    @Override
    public void postOximeterSuccess(String data) {

    }

    @Override
    public void postOximeterFailed(String msg) {

    }

    @Override
    public void postWeightAndBodyFatSuccess(String data) {

    }

    @Override
    public void postWeightAndBodyFatFailed(String msg) {

    }

    @Override
    public void postMeasureDataSuccess(MeasureDataBean responseBody, String msg) {

    }

    @Override
    public void getTimeSlotCategoryListSuccess(List<TimeSlotBean> responseBody, int timeSlotId) {

    }

    @Override
    public void getTimeSlotCategoryListFailed(String msg) {

    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean responseBody) {

    }

    @Override
    public void postPhysicalExaminationFailed(String msg) {

    }

    public void postPhysicalExaminationReportSaveSuccess(String msg) {

    }

    public void postPhysicalExaminationReportSaveFailed(String msg) {

    }

    @Override
    public void postMeasureDataListSuccess(List<MeasureDataBean> responseBody) {

    }

    @Override
    public void postMeasureDataListFailed(String msg) {

    }

    public void postProjectDataListSuccess(List<ProjectDataBean> responseBody) {

    }

    public void postProjectDataListFailed(String msg) {

    }

    public void postProjectDataDetailSuccess(List<ProjectDataDetailBean> responseBody) {

    }

    public void postProjectDataDetailFailed(String msg) {

    }

    public void postDevicesDataDistributeSuccess(String data, String task_source) {

    }

    @Override
    public void postDevicesDataDistributeListSuccess(List<DevicesData> responseBody, String msg) {

    }

    public void postTemperatureSuccess(String data) {

    }

    public void postTemperatureFailed(String msg) {

    }
}
