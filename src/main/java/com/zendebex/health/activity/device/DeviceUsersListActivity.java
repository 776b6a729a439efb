/*
 * Shows the users attached to one device, passed in as the "device" extra by start(). initData
 * sets up the list and puts the device name in the title. It then calls DevicePresenter.bindDevice
 * with the device's IMEI and its ID as a string, and the user list comes back through
 * postDeviceUsersListSuccess. A successful user unbinding repeats that same call. A successful
 * transfer ends the screen with RESULT_OK.
 */
package com.zendebex.health.activity.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.DeviceView;
import com.zendebex.health.fragment.adapter.DeviceUserAdapter;
import com.zendebex.health.mvp.model.bean.DeviceBindScanBean;
import com.zendebex.health.mvp.model.bean.DeviceInfoBean;
import com.zendebex.health.mvp.model.bean.DeviceUserBean;
import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;
import com.zendebex.health.mvp.presenter.DevicePresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class DeviceUsersListActivity extends BaseMVPActivity<DevicePresenter> implements DeviceView {

    /**
     * Dismissed and released in onDestroy if still showing.
     */
    ConfirmDialog confirmDialog;

    @BindView(R.id.rvDeviceUser)
    RecyclerView rvDeviceUser;
    @BindView(R.id.llNoneData)
    LinearLayout llNoneData;
    @BindView(R.id.rlData)
    RelativeLayout rlData;
    private DeviceUserAdapter mDeviceUsersAdapter;
    /**
     * Backing list for the adapter, cleared and refilled on each non-empty result.
     */
    private List<DeviceUserBean> mDeviceUserList;
    /**
     * Device this screen is about; null when the extra is absent, in which case the title stays
     * unset and each presenter call here is skipped.
     */
    private UserDeviceInfoBean mUserDeviceInfo;



    /**
     * The bean is read back with getSerializableExtra, so it must be stored here as a Serializable
     * extra.
     */
    public static void start(Context context, UserDeviceInfoBean userDeviceInfoBean) {
        Intent starter = new Intent(context, DeviceUsersListActivity.class);
        starter.putExtra("device", userDeviceInfoBean);
        context.startActivity(starter);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_users_list;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(this);
    }

    @Override
    protected void initData() {
        mUserDeviceInfo = (UserDeviceInfoBean) getIntent().getSerializableExtra("device");

        mDeviceUserList = new ArrayList<>();
        mDeviceUsersAdapter = new DeviceUserAdapter();
        mDeviceUsersAdapter.setOnItemClickListener(new DeviceUsersListActionListener(this));
        mDeviceUsersAdapter.setItems(mDeviceUserList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDeviceUser.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvDeviceUser.setLayoutManager(layoutManager);
        rvDeviceUser.setAdapter(mDeviceUsersAdapter);

        if (mUserDeviceInfo != null) {
            titleBar.setTitleBarCenterView(mUserDeviceInfo.getDeviceName());
            // The numeric device ID is sent as text, e.g. 42 becomes "42".
            mPresenter.bindDevice(mUserDeviceInfo.getClientIMEI(), String.valueOf(mUserDeviceInfo.getDeviceID()));
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
    }

    @Override
    public void postDeviceUsersListSuccess(List<DeviceUserBean> data) {
        // Example: two users returned hide the empty layout and show two rows; null or an empty
        // list shows the empty layout and hides the recycler.
        if (data == null || data.isEmpty()) {
            llNoneData.setVisibility(View.VISIBLE);
            rvDeviceUser.setVisibility(View.GONE);
        } else {
            mDeviceUserList.clear();
            mDeviceUserList.addAll(data);
            mDeviceUsersAdapter.setItems(mDeviceUserList);
            llNoneData.setVisibility(View.GONE);
            rvDeviceUser.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void postDeviceUsersListFailed(String msg) {
        // Only a tip is shown; the list and its visibility keep their previous state.
        ToastUtils.showFailTip(this, msg);
    }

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

    }

    public void postDeviceBindQRSuccess(DeviceBindScanBean dataBean) {

    }

    public void postDeviceBindQRFailed(String msg) {

    }

    @Override
    public void getUserDeviceListSuccess(List<UserDeviceInfoBean> data) {

    }

    @Override
    public void getUserDeviceListFailed(String msg) {

    }

    @Override
    public void postDeviceBindAcceptedSuccess(String msg) {

    }

    @Override
    public void postDeviceBindAcceptedFailed(String msg) {

    }

    @Override
    public void postDeviceUnBindingSuccess(String msg) {

    }

    @Override
    public void postDeviceUnBindingFailed(String msg) {

    }

    @Override
    public void postDeviceUnBindingUserSuccess(String msg) {
        ToastUtils.showSuccessTip(this, msg);
        // Requests the device's users again with the same arguments as initData, so the unbound
        // user drops out of the list.
        if (mUserDeviceInfo != null)
            mPresenter.bindDevice(mUserDeviceInfo.getClientIMEI(), String.valueOf(mUserDeviceInfo.getDeviceID()));
    }

    @Override
    public void postDeviceUnBindingUserFailed(String msg) {
        ToastUtils.showFailTip(this, msg);
    }

    @Override
    public void postDeviceBindAddSuccess(String msg) {

    }

    @Override
    public void postDeviceBindAddFailed(String msg) {

    }

    @Override
    public void postDeviceTransferUserSuccess(String msg) {
        ToastUtils.showSuccessTip(this, msg);
        // RESULT_OK reaches only a caller that started this screen for a result; start() itself
        // launches with plain startActivity.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void postDeviceTransferUserFailed(String msg) {
        ToastUtils.showFailTip(this, msg);
    }
}
