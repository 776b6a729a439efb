/*
 * Lists the devices bound to the user and lets new ones be added by QR scan. initData builds the
 * recycler and a two-entry popup, then asks DevicePresenter for the user's devices, whose answer
 * lands in getUserDeviceListSuccess or getUserDeviceListFailed. Of the DeviceView callbacks, only
 * the user-device-list and unbinding ones act here. The title bar's right view opens the popup. A
 * scan runs from camera permission to CaptureActivity to BindDeviceActivity with the scanned text.
 * The list is fetched again after an OK from that screen, an OK under request code 133, or a
 * successful unbind.
 */
package com.zendebex.health.activity.device;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.DeviceView;
import com.zendebex.health.fragment.adapter.DeviceAdapter;
import com.zendebex.health.fragment.adapter.PopupListAdapter;
import com.zendebex.health.mvp.model.bean.DeviceBindScanBean;
import com.zendebex.health.mvp.model.bean.DeviceInfoBean;
import com.zendebex.health.mvp.model.bean.DeviceUserBean;
import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;
import com.zendebex.health.mvp.presenter.DevicePresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.util.permission.PermissionRequest;
import com.zendebex.health.util.zxing.android.CaptureActivity;
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class BindedDevicesActivity extends BaseMVPActivity<DevicePresenter> implements DeviceView {

    /**
     * Dismissed and released in onDestroy if it is still showing, so its window does not outlive
     * the activity.
     */
    ConfirmDialog confirmDialog;

    /**
     * INIT_SCAN_REQ_PERMISSION tags the camera and storage permission request, REQUEST_CODE_SCAN
     * the CaptureActivity launch and REQUEST_CODE_SCAN_RESULT the BindDeviceActivity launch;
     * onActivityResult tells them apart by value, so they must stay distinct from each other and
     * from 133.
     */
    private static final int INIT_SCAN_REQ_PERMISSION = 2000;
    private static final int REQUEST_CODE_SCAN = 2008;
    private static final int REQUEST_CODE_SCAN_RESULT = 2009;

    @BindView(R.id.rvBindedDevice)
    RecyclerView rvBindedDevice;
    @BindView(R.id.llNoneData)
    LinearLayout llNoneData;
    @BindView(R.id.rlData)
    RelativeLayout rlData;
    @BindView(R.id.tvBindHelp)
    TextView tvBindHelp;
    private DeviceAdapter bindedDeviceAdapter;
    /**
     * Backing list for the recycler, cleared and refilled on each non-empty list result.
     */
    List<UserDeviceInfoBean> userDeviceInfoList;
    /**
     * Add-device popup, built once in initData and anchored to the title bar's right view when
     * shown.
     */
    QMUIListPopup mListPopup;
    /**
     * Read back from the "userInfo" extra that start() writes.
     */
    UserInfoBean mUserInfoBean;


    public static void start(Context context, UserInfoBean userInfoBean) {
        Intent starter = new Intent(context, BindedDevicesActivity.class);
        starter.putExtra("userInfo", userInfoBean);
        context.startActivity(starter);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binded_devices;
    }


    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(this);
    }

    @Override
    protected void initData() {
        // The cast needs the extra to have been stored as a Serializable, as start() does; a
        // launch without it leaves mUserInfoBean null.
        mUserInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfo");
        userDeviceInfoList = new ArrayList<>();
        bindedDeviceAdapter = new DeviceAdapter();
        bindedDeviceAdapter.setOnItemClickListener(new BindedDevicesAdapterListener(this));
        // The adapter starts with the empty list; rows appear only after getUserDeviceListSuccess
        // refills it.
        bindedDeviceAdapter.setItems(userDeviceInfoList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBindedDevice.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvBindedDevice.setLayoutManager(layoutManager);
        rvBindedDevice.setAdapter(bindedDeviceAdapter);

        bindedDeviceAdapter.setOnItemClickListener(new BindedDevicesItemListener(this));

        //popup
        List<String> listData = new ArrayList<>();
        listData.add("扫一扫");
        listData.add("蓝牙连接");
        PopupListAdapter adapter = new PopupListAdapter(BindedDevicesActivity.this);
        adapter.setData(listData);
        // Guarded so a repeated initData keeps the existing popup instead of building a second
        // one.
        if (mListPopup == null) {
            mListPopup = new QMUIListPopup(this, 1, adapter);
            // Width 100dp and height 120dp are converted to pixels for the current screen density;
            // the item listener is given this activity.
            mListPopup.create(QMUIDisplayHelper.dp2px(this, 100), QMUIDisplayHelper.dp2px(this, 120),
                    new ListPopupItemClickListener(this));
            mListPopup.setAnimStyle(3);
            mListPopup.setPreferredDirection(1);
            mListPopup.setPositionOffsetYWhenBottom(-30);
            mListPopup.setPositionOffsetX(-20);
        }

        // First fetch of the bound devices; the same call is repeated after each change that
        // should update the list.
        mPresenter.getUserDeviceList();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView(getString(R.string.device_mgmt));
        titleBar.setTitleBarRightView(getString(R.string.add));
        tvBindHelp.setOnClickListener(new BindedDevicesClickListener(this));
    }

    @Override
    public void getUserDeviceListSuccess(List<UserDeviceInfoBean> data) {
        if (data == null || data.isEmpty()) {
            llNoneData.setVisibility(View.VISIBLE);
            rvBindedDevice.setVisibility(View.GONE);
        } else {
            userDeviceInfoList.clear();
            userDeviceInfoList.addAll(data);
            bindedDeviceAdapter.setItems(userDeviceInfoList);
            llNoneData.setVisibility(View.GONE);
            rvBindedDevice.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getUserDeviceListFailed(String msg) {
        llNoneData.setVisibility(View.VISIBLE);
        rvBindedDevice.setVisibility(View.GONE);
        ToastUtils.showFailTip(this, msg);
    }

    @Override
    public void postDeviceUnBindingSuccess(String msg) {
        ToastUtils.showSuccessTip(this, msg);
        mPresenter.getUserDeviceList();
    }

    @Override
    public void postDeviceUnBindingFailed(String msg) {
        ToastUtils.showFailTip(this, msg);
    }

    /**
     * DeviceView callbacks that this screen does not act on have empty bodies.
     */
    @Override
    public void getDeviceListSuccess(List<DeviceInfoBean> data) {

    }

    @Override
    public void getDeviceListFailed(String msg) {

    }

    @Override
    public void postDeviceBindTextSuccess(DeviceBindScanBean dataBean) {

    }

    @Override
    public void postDeviceBindTextFailed(String msg) {

    }

    @Override
    public void showLoading(boolean toShow) {
        if (toShow) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    public void postDeviceBindQRSuccess(DeviceBindScanBean dataBean) {

    }

    public void postDeviceBindQRFailed(String msg) {

    }

    @Override
    public void postDeviceUsersListSuccess(List<DeviceUserBean> data) {

    }

    @Override
    public void postDeviceUsersListFailed(String msg) {

    }

    @Override
    public void postDeviceBindAcceptedSuccess(String msg) {

    }

    @Override
    public void postDeviceBindAcceptedFailed(String msg) {

    }

    @Override
    public void postDeviceUnBindingUserSuccess(String msg) {

    }

    @Override
    public void postDeviceUnBindingUserFailed(String msg) {

    }

    @Override
    public void postDeviceBindAddSuccess(String msg) {

    }

    @Override
    public void postDeviceBindAddFailed(String msg) {

    }

    @Override
    public void postDeviceTransferUserSuccess(String msg) {

    }

    @Override
    public void postDeviceTransferUserFailed(String msg) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first so the base class also sees the result, then PermissionRequest gets the
        // outcome together with a CameraPermissionListener bound to this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequest.onRequestPermissionsResult(this, requestCode, permissions, grantResults, new CameraPermissionListener(this));
    }

    /**
     * Requests camera and storage permission for scanning.
     */
    final void requestScanPermission() {
        PermissionRequest request = PermissionRequest.fromActivity(this);
        request.setRequestCode(INIT_SCAN_REQ_PERMISSION);
        request.setPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
        // ScanPermissionListener receives the outcome, and the scan_camera text is passed as the
        // rationale shown for the request.
        request.setCallbackAndRationale(new ScanPermissionListener(this), getString(R.string.scan_camera));
        request.request();
    }

    /**
     * Opens CaptureActivity for a result; onActivityResult reads the decoded text from its
     * "codedContent" extra.
     */
    final void scan() {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or missing data does nothing. An empty "codedContent" shows a retry
        // toast. Any other text is passed as "deviceId" to BindDeviceActivity, which is started
        // for a result under REQUEST_CODE_SCAN_RESULT.
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == RESULT_OK && data != null) {
                String scanResult = data.getStringExtra("codedContent");
                LogUtil.debug("scan result: " + scanResult);
                if (TextUtils.isEmpty(scanResult)) {
                    ToastUtils.showToast(mContext, "设备二维码未识别，请重试！");
                } else {
                    Intent intent = new Intent(this, BindDeviceActivity.class);
                    intent.putExtra("deviceId", scanResult);
                    startActivityForResult(intent, REQUEST_CODE_SCAN_RESULT);
                }
            }
        } else if (requestCode == REQUEST_CODE_SCAN_RESULT && resultCode == RESULT_OK) {
            //got device binded successfully, should reload device list
            mPresenter.getUserDeviceList();
        } else if (requestCode == 133 && resultCode == RESULT_OK){
            mPresenter.getUserDeviceList();
        }
    }

    @Override
    protected void onDestroy() {
        // Showing popups and dialogs are dismissed before super.onDestroy so no window stays
        // attached to the destroyed activity.
        if (mListPopup != null && mListPopup.isShowing()) {
            mListPopup.dismiss();
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void titleBarRightViewOnClick() {
        super.titleBarRightViewOnClick();
        // The popup is null until initData has built it, hence the check.
        if (mListPopup != null) {
            mListPopup.show(titleBar.getTitleBarRightView());
        }
    }
}
