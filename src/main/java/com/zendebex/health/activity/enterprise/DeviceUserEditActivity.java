/*
 * Lets a company edit an existing employee or bind a user found by lookup. One of the two start
 * overloads puts either a found user or an employee into the intent. onViewCreated picks the bind
 * or edit layout from deviceBind, and initData fills the views from whichever bean arrived. The
 * shared flag searchPublicUserID decides whether each findCompanyUser result fills the health
 * number or the guardian fields. Saving goes through saveDeviceUser in one of two ways:
 * onViewClicked uses the found user and a selected device, and titleBarRightViewOnClick uses the
 * employee bean; both stop and show a dialog when the remark name is empty.
 */
package com.zendebex.health.activity.enterprise;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.TimerUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.fragment.adapter.UserDeviceAdapter;
import com.zendebex.health.mvp.model.bean.CompanyDeviceInfo;
import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;
import com.zendebex.health.mvp.model.bean.CompanyInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;
import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.mvp.model.bean.GuardianDeviceBean;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.UserDevice;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.List;

import com.jakewharton.rxbinding2.widget.RxTextView;

public class DeviceUserEditActivity extends BaseMVPActivity<CompanyPresenter> implements CompanyView {

    /**
     * View fields are assigned by DeviceUserEditActivity_ViewBinding and set back to null by its
     * unbind, so they must not be touched after unbinding.
     */
    ImageView imgCover;
    TextView tvNickName;
    TextView tvHealthNum;
    EditText edRemarkName;
    EditText edCategory;
    TextView tvGuarderName;
    EditText edGuarderPhone;
    LinearLayout llChooseDevice;
    TextView tvBinding;
    RecyclerView rvDevices;
    LinearLayout llBind;

    /**
     * Decides where the next findCompanyUser result goes: true means it is the user's own lookup
     * and fills tvHealthNum, false means a guardian lookup. initData sets it false for a found
     * user, whose public ID is already known, and true for an employee. Any result that arrives
     * while it is true turns it false.
     */
    private boolean searchPublicUserID = true;
    /**
     * Guardian picked through a lookup. It stays null until a lookup succeeds, and a later failed
     * guardian lookup or a guardian phone cut below 11 characters clears it.
     */
    CompanyUserFindBean mGuarder;

    /**
     * initData checks mCompanyUserFind first, so when both extras are set the employee bean fills
     * no views. onViewClicked saves only with mCompanyUserFind, and titleBarRightViewOnClick saves
     * only with mCompanyEmployeeBean.
     */
    private CompanyUserFindBean mCompanyUserFind;
    private CompanyEmployeeBean mCompanyEmployeeBean;
    private UserDeviceAdapter mDeviceChooseAdapter;
    /**
     * Devices of the found user, shown in rvDevices. onViewClicked reads the isSelected flags of
     * these items to pick the device to bind. It stays null on the employee path.
     */
    private List<UserDevice> mUserDevices;

    /**
     * Read from the deviceBind extra in onViewCreated. True shows the device chooser and the bind
     * row; false shows the edit title with a save action in the title bar.
     */
    private boolean mDeviceBind;
    /**
     * Holds the dialog last shown by either show method; each of them dismisses it first if it is
     * still showing.
     */
    ConfirmDialog confirmDialog;
    /**
     * Read from the editing extra, which only the employee start overload writes; the found-user
     * overload leaves it false.
     */
    boolean editing = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_user_edit;
    }

    /**
     * Starts the screen for a user found by lookup; initData then shows that user's devices and
     * takes the public ID straight from the bean.
     */
    public static void start(Context context, boolean deviceBind, CompanyUserFindBean userBean) {
        Intent intent = new Intent(context, DeviceUserEditActivity.class);
        intent.putExtra("deviceBind", deviceBind);
        intent.putExtra("companyUser", userBean);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    /**
     * Starts the screen for an existing employee; initData then looks up the employee's mobile to
     * fill the health number.
     */
    public static void start(Context context, boolean deviceBind, CompanyEmployeeBean employeeBean, boolean editing) {
        Intent intent = new Intent(context, DeviceUserEditActivity.class);
        intent.putExtra("deviceBind", deviceBind);
        intent.putExtra("companyEmployee", employeeBean);
        intent.putExtra("editing", editing);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // getSerializableExtra gives null for a key that was never put, so the branch below
        // follows whichever bean the chosen start overload supplied.
        mCompanyUserFind = (CompanyUserFindBean) getIntent().getSerializableExtra("companyUser");
        mCompanyEmployeeBean = (CompanyEmployeeBean) getIntent().getSerializableExtra("companyEmployee");
        editing = getIntent().getBooleanExtra("editing", false);
        String nickName = null;
        if (mCompanyUserFind != null) {
            // The public ID is already in the found bean, so every findCompanyUser result after
            // this is treated as a guardian lookup.
            searchPublicUserID = false;
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(this, mCompanyUserFind.getHeadImage(),
                    imgCover, 2131624133);
            // The display name prefers the nickname, falls back to the true name, and stays null
            // when both are empty, which leaves tvNickName blank.
            if (!TextUtils.isEmpty(mCompanyUserFind.getNickName())) {
                nickName = mCompanyUserFind.getNickName();
            } else if (!TextUtils.isEmpty(mCompanyUserFind.getTrueName())) {
                nickName = mCompanyUserFind.getTrueName();
            }
            tvNickName.setText(nickName);
            tvHealthNum.setText(mCompanyUserFind.getPublicUserID());

            mDeviceChooseAdapter = new UserDeviceAdapter();
            mUserDevices = mCompanyUserFind.getUserDevices();
            // With no devices the chooser row is hidden. Otherwise the list gets a layout manager,
            // an adapter and an animator with change animations turned off and zero change
            // duration, so a selection toggle redraws without a fade.
            if (mUserDevices == null || mUserDevices.isEmpty()) {
                llChooseDevice.setVisibility(View.GONE);
            } else {
                mDeviceChooseAdapter.setItems(mUserDevices);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                rvDevices.setLayoutManager(linearLayoutManager);
                rvDevices.setAdapter(mDeviceChooseAdapter);
                DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
                itemAnimator.setSupportsChangeAnimations(false);
                itemAnimator.setChangeDuration(0L);
                rvDevices.setItemAnimator(itemAnimator);
                llChooseDevice.setVisibility(View.VISIBLE);
            }

        } else if (mCompanyEmployeeBean != null) {
            // Only the true name is used for display here. Contact name, label, guardian name and
            // guardian mobile are copied only when non-empty, so the views otherwise keep their
            // layout text.
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(this, mCompanyEmployeeBean.getUserHead(),
                    imgCover, 2131624133);
            if (!TextUtils.isEmpty(mCompanyEmployeeBean.getTrueName())) {
                nickName = mCompanyEmployeeBean.getTrueName();
            }
            tvNickName.setText(nickName);
            // True so that the first lookup result, from the call at the end of this branch, fills
            // tvHealthNum and not the guardian fields.
            searchPublicUserID = true;
            if (!TextUtils.isEmpty(mCompanyEmployeeBean.getContactName())) {
                edRemarkName.setText(mCompanyEmployeeBean.getContactName());
            }
            if (!TextUtils.isEmpty(mCompanyEmployeeBean.getContactLabel())) {
                edCategory.setText(mCompanyEmployeeBean.getContactLabel());
            }
            if (!TextUtils.isEmpty(mCompanyEmployeeBean.getGuardianUserName())) {
                tvGuarderName.setText(mCompanyEmployeeBean.getGuardianUserName());
            }
            if (!TextUtils.isEmpty(mCompanyEmployeeBean.getGuardianUserMobile())) {
                edGuarderPhone.setText(mCompanyEmployeeBean.getGuardianUserMobile());
            }
            mPresenter.findCompanyUser(mCompanyEmployeeBean.getMobile());
        }
    }

    public void onViewClicked() {
        // Saves a binding for a found user. An empty remark name stops here with a dialog, while
        // an empty category is sent as is.
        String remarkName = edRemarkName.getText().toString();
        if (TextUtils.isEmpty(remarkName)) {
            showCompleteInfoDialog();
            return;
        }
        String category = edCategory.getText().toString();
        UserDevice userDevice = null;
        // Picks the first device marked selected; when none is, the relationID is sent as null.
        if (mUserDevices != null && !mUserDevices.isEmpty()) {
            for (int i = 0; i < mUserDevices.size(); i++) {
                UserDevice device = mUserDevices.get(i);
                if (device.isSelected()) {
                    userDevice = device;
                    break;
                }
            }
        }
        // Nothing is saved on the employee path, which saves from the title bar instead. Without a
        // successful guardian lookup an empty guardian ID is sent.
        if (mCompanyUserFind != null) {
            mPresenter.saveDeviceUser(mGuarder != null ? mGuarder.getUserID() : "", 40, mCompanyUserFind.getUserID(),
                    userDevice != null ? userDevice.getRelationID() : null, category, remarkName);
        }
    }

    private void showCompleteInfoDialog() {
        // A dialog that is still showing is dismissed before the field is replaced, so calls from
        // this class don't stack two dialogs.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(mContext, 2131493170);
        builder.setListener(new DeviceUserConfirmListener(this));
        confirmDialog = builder.create();
        confirmDialog.show();
        // A new delayed timeout listener is scheduled on every call, even when one from an earlier
        // call is still pending.
        TimerUtils.scheduleDelayed(3000L, new DeviceUserEditTimeoutListener(this));
    }

    /**
     * 弹出邀请用户到企业确认框
     */
    private void showInvitedDialog(String invitedMessage) {
        // Same replace-the-showing-dialog rule as showCompleteInfoDialog.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(mContext, 2131493175);
        builder.setTitle(invitedMessage);
        builder.setListener(new DeviceUserConfirmListener2(this));
        confirmDialog = builder.create();
        confirmDialog.show();
        // Uses DeviceUserTimeoutListener, not the listener from showCompleteInfoDialog, with the
        // same 3000 ms delay.
        TimerUtils.scheduleDelayed(3000L, new DeviceUserTimeoutListener(this));
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // A missing extra defaults to edit mode.
        mDeviceBind = getIntent().getBooleanExtra("deviceBind", false);
        if (mDeviceBind) {
            titleBar.setTitleBarCenterView("用户绑定");
            llChooseDevice.setVisibility(View.VISIBLE);
            llBind.setVisibility(View.VISIBLE);
        } else {
            titleBar.setTitleBarCenterView("用户编辑");
            titleBar.setTitleBarRightView("保存");
            llChooseDevice.setVisibility(View.GONE);
            llBind.setVisibility(View.GONE);
        }
        // Every guardian phone edit is passed to DeviceUserGuarderConsumer, and the subscription
        // is kept through addDisposable.
        addDisposable(RxTextView.textChangeEvents(edGuarderPhone)
                .subscribe(new DeviceUserGuarderConsumer(this)));
    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    /**
     * These CompanyView callbacks are left empty; this screen reacts only to user lookups, invite
     * results and loading.
     */
    @Override
    public void postCompanyMemberFindSuccess(EmployeeBean findBean, String msg) {
    }

    @Override
    public void postCompanyOrgListSuccess(List<CompanyOrgBean> list, String msg) {
    }

    @Override
    public void postCompanyAccountCreateSuccess(String pulicUserID, String msg) {

    }

    @Override
    public void postCompanyServiceListSuccess(List<ServiceListBean> serviceTypeList, String msg) {

    }

    @Override
    public void postCompanyInfoSuccess(CompanyInfoBean companyInfoBean, String msg) {

    }

    @Override
    public void postCompanyEditInfoSuccess(String msg, String mPurviewName) {

    }

    @Override
    public void postDeviceInstructListSuccess(List<DeviceInstructBean> datas, String msg) {

    }

    @Override
    public void postInstructLocationLogSuccess(List<InstructLocationLog> datas, String msg) {

    }


    @Override
    public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo data, String msg) {

    }

    @Override
    public void postInstructSendSuccess(String bookingCode, String regID, int fenceCurrentNum) {

    }

    @Override
    public void postInstructLocationUpdateSuccess(String msg, String fenceID) {

    }

    @Override
    public void postCompanySubAccountRemoveSuccess(String msg, String mobile) {

    }

    @Override
    public void postCompanyEmployeeRemoveSuccess(String msg, String mobile) {

    }

    @Override
    public void postEmployeeAcceptSuccess(String msg, String mobile) {

    }

    @Override
    public void postEmployeeInviteSuccess(String msg, String mobile) {

        // A non-empty message opens the invite dialog with that message as its title; otherwise
        // the mobile value is shown as a failure tip.
        if (!TextUtils.isEmpty(msg)) {
            showInvitedDialog(msg);
        }else{
            ToastUtils.showFailTip(mContext, mobile);
        }
    }

    @Override
    public void postCompanyThresholdSettingSuccess(String msg, String mPurviewName) {

    }

    public void postCompanyAutoBPHSettingSuccess(String msg, String mPurviewName) {

    }

    @Override
    public void postCompanyInstructRemoveSuccess(String msg, String mPurviewName, int instructGroup, int instructType) {

    }

    @Override
    public void postCompanyDeviceMobileUpdateSuccess(String msg, String mPurviewName) {

    }

    @Override
    public void postMonentEmployeeSuccess(MonentEmployeeBean bean, String mPurviewName) {

    }

    @Override
    public void postCompanyCompanyFenceSendSuccess(String msg, String mPurviewName) {

    }

    @Override
    public void postUserHeadImageSuccess(String msg, String mPurviewName) {

    }

    public void postInstructLocationRemoveSuccess(String msg, String mPurviewName) {

    }

    public void postCompanyInstructAlarmUpdateSuccess(String msg, String mPurviewName) {

    }

    public void postCompanyInstructContactUpdateSuccess(String msg, String mPurviewName) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfo, String mPurviewName) {

    }

    @Override
    public void postCompanyUserFindSuccess(CompanyUserFindBean findBean, String msg) {
        // A null first lookup only clears searchPublicUserID, so the next result goes to the
        // guardian. A null guardian lookup clears mGuarder and the displayed guardian name.
        if (findBean != null) {
            // Example: on the employee path, the first result sets tvHealthNum and flips the flag.
            // A later result stores mGuarder, whose user ID both save paths then send.
            if (searchPublicUserID) {
                searchPublicUserID = false;
                tvHealthNum.setText(findBean.getPublicUserID());
            } else {
                mGuarder = findBean;
                String nickName = null;
                // Same name fallback as initData: nickname, then true name, otherwise an empty
                // guardian name.
                if (!TextUtils.isEmpty(findBean.getNickName())) {
                    nickName = findBean.getNickName();
                } else if (!TextUtils.isEmpty(findBean.getTrueName())) {
                    nickName = findBean.getTrueName();
                }
                tvGuarderName.setText(nickName);
            }
        } else {
            if (searchPublicUserID) {
                searchPublicUserID = false;
            } else {
                mGuarder = null;
                tvGuarderName.setText("");
            }
            // The tip shows the presenter's message whether the failed lookup was for the user or
            // for the guardian.
            ToastUtils.showFailTip(this, msg);
        }
    }

    @Override
    public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean bean, List<MonentEmployeeBean> list, String msg) {

    }

    @Override
    public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> suspectedSeconds, String msg) {

    }

    public void postGuardianDeviceListSuccess(List<GuardianDeviceBean> datas, String mPurviewName) {

    }

    @Override
    public void postCompanyCancelFenceWarningSuccess(String msg, String mPurviewName) {

    }

    @Override
    public void postMonentSubOrgSuccess(List<MonentEmployeeBean> beanList, String mPurviewName) {

    }

    @Override
    public void showLoading(boolean show) {
        // Checking isShowing keeps a second show request from calling show again, while hiding
        // always dismisses.
        if (show) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void titleBarRightViewOnClick() {
        // Saves edits for an employee. The category is read before the remark check and may itself
        // be empty.
        String remarkName = edRemarkName.getText().toString();
        String category = edCategory.getText().toString();
        if (TextUtils.isEmpty(remarkName)) {
            showCompleteInfoDialog();
            return;
        }
        if (mCompanyEmployeeBean != null) {
            // Without a new guardian lookup, the employee's current guardian ID is kept. The
            // employee's own relationID is sent in place of a chosen device.
            mPresenter.saveDeviceUser(mGuarder != null ? mGuarder.getUserID() : mCompanyEmployeeBean.getGuardianUserID(), 40,
                    mCompanyEmployeeBean.getUserID(), mCompanyEmployeeBean.getRelationID(), category, remarkName);
        }
    }
}
