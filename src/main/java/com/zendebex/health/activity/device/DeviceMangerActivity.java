/*
 * Shows the devices from DevicePresenter.getDeviceList in a three-column vertical grid backed by a
 * MeasureItemAdapter. initData requests the list, and onViewCreated sets up the grid, adapter and
 * white dividers. A non-empty result is handed to the adapter. An empty, null or failed result
 * leaves the grid unchanged. The other DeviceView callbacks and the right title click have empty
 * bodies.
 */
package com.zendebex.health.activity.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.health.R;
import com.zendebex.health.activity.measure.adapter.MeasureItemAdapter;
import com.zendebex.health.contract.DeviceView;
import com.zendebex.health.mvp.model.bean.DeviceBindScanBean;
import com.zendebex.health.mvp.model.bean.DeviceInfoBean;
import com.zendebex.health.mvp.model.bean.DeviceUserBean;
import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;
import com.zendebex.health.mvp.presenter.DevicePresenter;
import com.zendebex.health.recycler.ItemDivider;
import com.zendebex.health.util.SessionUtils;

import java.util.List;

import butterknife.BindView;

public class DeviceMangerActivity extends BaseMVPActivity<DevicePresenter> implements DeviceView {

    @BindView(R.id.rvDevice)
    RecyclerView rvDevice;
    /**
     * Created in onViewCreated; getDeviceListSuccess dereferences it, so the list result must not
     * arrive before onViewCreated has run.
     */
    private MeasureItemAdapter deviceMangerAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, DeviceMangerActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_manger;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(this);
    }


    @Override
    protected void initData() {
        mPresenter.getDeviceList();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView(getString(2131820597));
        titleBar.setTitleBarRightView(getString(2131820598));
        // Three equal columns, scrolling vertically and not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rvDevice.setLayoutManager(layoutManager);
        deviceMangerAdapter = new MeasureItemAdapter(this);

        // Dividers are white, of size 20, and are also drawn after the last item.
        ItemDivider.Builder dividerBuilder = new ItemDivider.Builder();
        dividerBuilder.setColor2(Color.parseColor("#ffffff"));
        dividerBuilder.setSize(20);
        dividerBuilder.setShowLastDivider(true);
        rvDevice.addItemDecoration(dividerBuilder.build());
        rvDevice.setAdapter(deviceMangerAdapter);
    }

    @Override
    public void getDeviceListSuccess(List<DeviceInfoBean> deviceInfoList) {
        // Only a non-empty list reaches the adapter, so an empty answer keeps whatever devices
        // were shown before.
        if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
            deviceMangerAdapter.setDevices(deviceInfoList);
        }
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

    }

    @Override
    public void postDeviceUnBindingUserFailed(String msg) {

    }

    @Override
    public void titleBarRightViewOnClick() {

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
    public void showLoading(boolean toShow) {
        // The base class's tipDialog is shown at most once at a time and is dismissed whenever
        // loading ends.
        if (toShow) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }
}
