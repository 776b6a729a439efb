/*
 * Shows a device to be bound, identified by the deviceId extra, and lets the user confirm the
 * binding. On start it asks DevicePresenter for the device status, and results come back through
 * the DeviceView callbacks. Only the bind-text and bind-add callbacks act here.
 * postDeviceBindTextSuccess fills the device and main-user views and records needAudit and
 * mPreBindingID; needAudit later picks the confirm dialog's wording. A successful bind shows a
 * tip, sets RESULT_OK and closes the screen.
 */
package com.zendebex.health.activity.device;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.contract.DeviceView;
import com.zendebex.health.mvp.model.bean.DeviceBindScanBean;
import com.zendebex.health.mvp.model.bean.DeviceInfoBean;
import com.zendebex.health.mvp.model.bean.DeviceUserBean;
import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;
import com.zendebex.health.mvp.presenter.DevicePresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.view.dialog.ConfirmDialog;

import java.util.List;

public class BindDeviceActivity extends BaseMVPActivity<DevicePresenter> implements DeviceView{
    /**
     * Puts the device id under the "deviceId" extra that initData reads back.
     */
    public static void start(Context context, String deviceId){
        Intent starter = new Intent(context, BindDeviceActivity.class);
        starter.putExtra("deviceId", deviceId);
        context.startActivity(starter);
    }
    ImageView imgDeviceCover;
    TextView tvDeviceName;
    TextView tvSerialNum;
    TextView tvUser;
    TextView tvBind;
    ImageView imgArrowDown;
    ImageView imgUserCover;
    TextView tvUserMobile;
    TextView tvBindHint;
    LinearLayout llUserInfo;
    private ConfirmDialog confirmDialog;
    private String deviceId;
    /**
     * Pre-binding id taken from the latest scan result. Unlike the other state fields, it is
     * package-visible.
     */
    long mPreBindingID;
    private int needAudit;//是否需要审核，大于0表示需要

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_device;
    }
    @Override
    protected void initData() {
        deviceId = getIntent().getStringExtra("deviceId");
        // With no device id, no query is made and the views keep their layout defaults.
        if (!TextUtils.isEmpty(deviceId)){
            mPresenter.queryDeviceStatus(deviceId);
        }
    }


    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity goes away keeps its window
        // from outliving the activity.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        super.onDestroy();
    }

    public void onViewClicked() {//绑定
        // Closes any open dialog first, so repeated taps never leave two dialogs stacked.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this, 2131493158);
        builder.setListener(new BindDeviceConfirmListener(this));
        // needAudit above 0 words the prompt as applying to bind as a new user. Otherwise it
        // offers binding as the main user.
        builder.setMessage(needAudit > 0 ? "是否申请绑定为新用户" : "是否绑定为主用户");
        confirmDialog = builder.create();
        confirmDialog.show();
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(this);
    }
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView(getString(R.string.device_bind));
    }


    @Override
    public void getDeviceListSuccess(List<DeviceInfoBean> info) {

    }

    @Override
    public void getUserDeviceListSuccess(List<UserDeviceInfoBean> info) {

    }

    @Override
    public void getUserDeviceListFailed(String errorMsg) {

    }

    @Override
    public void getDeviceListFailed(String errorMsg) {

    }

    @Override
    public void postDeviceBindAddSuccess(String msg) {
        ToastUtils.showSuccessTip(this, msg);
        // The result is set before finish so that a caller that started this screen for a result
        // receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void postDeviceBindAddFailed(String errorMsg) {
        ToastUtils.showFailTip(this, errorMsg);
    }

    @Override
    public void postDeviceBindTextSuccess(DeviceBindScanBean info) {
        // A null result only hides the main-user block and leaves the device views as they were.
        if (info != null){

            String deviceImageUrl = info.getDeviceImageUrl();
            // Each field is written only when it is non-empty, so a missing value leaves whatever
            // the view already shows.
            if (!TextUtils.isEmpty(deviceImageUrl)){
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(this, deviceImageUrl, imgDeviceCover, R.mipmap.ic_device_icon);
            }
            String deviceName = info.getDeviceName();
            if (!TextUtils.isEmpty(deviceName)){
                tvDeviceName.setText(deviceName);
            }
            String deviceIMEI = info.getDeviceIMEI();
            if (!TextUtils.isEmpty(deviceIMEI)){
                tvSerialNum.setText(deviceIMEI);
            }
            String mainUserHead = info.getMainUserHead();
            if (!TextUtils.isEmpty(mainUserHead)){
                ImageLoaderSingleton.getInstance().load(this, mainUserHead, imgUserCover);
            }
            String mainUserMobile = info.getMainUserMobile();
            if (!TextUtils.isEmpty(mainUserMobile)){
                tvUserMobile.setText(mainUserMobile);
            }
            mPreBindingID = info.getPreBindingID();
            // Stored on every successful result, so the next tap on bind uses the latest audit
            // flag.
            needAudit = info.getNeedAudit();
            // For example, needAudit 1 labels the row "用户B" and shows the main user's block and
            // hint, while needAudit 0 labels it "用户A" and hides the block.
            if (needAudit > 0){//需要审核时显示主用户信息
                tvUser.setText("用户B");
                llUserInfo.setVisibility(View.VISIBLE);
                tvBindHint.setText("该用户已绑定为主用户");
            }else {
                tvUser.setText("用户A");
                llUserInfo.setVisibility(View.GONE);
            }
        }else {
            llUserInfo.setVisibility(View.GONE);

        }
    }

    @Override
    public void postDeviceBindTextFailed(String errorMsg) {
        // INVISIBLE keeps the block's space in the layout, unlike the GONE used when the result is
        // null.
        llUserInfo.setVisibility(View.INVISIBLE);
        ToastUtils.showFailTip(this, errorMsg);

    }

    public void postDeviceBindQRSuccess(DeviceBindScanBean info) {

    }

    public void postDeviceBindQRFailed(String errorMsg) {

    }

    @Override
    public void postDeviceUnBindingSuccess(String msg) {

    }

    @Override
    public void postDeviceUnBindingFailed(String errorMsg) {

    }

    @Override
    public void postDeviceUnBindingUserSuccess(String msg) {

    }

    @Override
    public void postDeviceUnBindingUserFailed(String errorMsg) {

    }

    @Override
    public void postDeviceTransferUserSuccess(String msg) {

    }

    @Override
    public void postDeviceTransferUserFailed(String errorMsg) {

    }

    @Override
    public void postDeviceUsersListSuccess(List<DeviceUserBean> users) {

    }

    @Override
    public void postDeviceUsersListFailed(String errorMsg) {

    }

    /**
     * This screen shows no loading indicator for either value of show.
     */
    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void postDeviceBindAcceptedSuccess(String msg) {

    }

    @Override
    public void postDeviceBindAcceptedFailed(String errorMsg) {

    }
}
