/*
 * Settings screen for a user's blood pressure, heart rate and blood glucose thresholds, with links
 * to profile editing and password change. initData asks UserInfoPresenter for the user info, and
 * only a non-null result triggers the role info request. Its response fills the rows and the
 * selected* fields. Tapping a row opens the matching threshold dialog seeded from those fields.
 * The dialog reports back through the ThresholdCallback methods, which update the row text and
 * send each bound to CompanyPresenter as a separate request. Results of those requests appear as
 * toasts, and most other CompanyView and MemberView callbacks are left empty.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.activity.enterprise.BloodGlucoseDialogFragment;
import com.zendebex.health.activity.enterprise.BloodPressureDialogFragment;
import com.zendebex.health.activity.enterprise.HeartRateDialogFragment;
import com.zendebex.health.activity.enterprise.ThresholdCallback;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.CompanyDeviceInfo;
import com.zendebex.health.mvp.model.bean.CompanyInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;
import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.mvp.model.bean.FocusUserBean;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.model.bean.GuardianDeviceBean;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.model.bean.RegionBean;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;
import com.zendebex.health.mvp.model.bean.RoleInfoBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.SignInfoBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.util.StringUtil;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.List;

/**
 * 描述：安全隐私设置
 */

public class SecurityAndPrivacyActivity extends BaseMVPActivity<CompanyPresenter> implements CompanyView, ThresholdCallback,MemberView {

    /**
     * Package-private so SecurityAndPrivacyActivity_ViewBinding can assign them. The blood
     * pressure rows show "low-high", while the heart rate and glucose rows each show a single
     * bound.
     */
    TextView tvGaoya;
    TextView tvDiya;
    LinearLayout llXueyaThreshold;
    TextView tvGaopin;
    TextView tvDipin;
    LinearLayout llXinlvThreshold;
    TextView tvGaotang;
    TextView tvDiTang;
    LinearLayout llXuetangThreshold;
    // 选中的值
    private String selectedGaoPin;   // 高脉
    private String selectedDiPin;    // 低脉
    private String selectedGaoTang;  // 高糖
    private String selectedDiTang;   // 低糖
    /**
     * Systolic (GaoYa) and diastolic (DiYa) bounds as loaded from role info. Like the heart rate
     * and glucose values above, they stay null until postUserRoleInfoSuccess accepts a value for
     * them, so a row tapped earlier hands null to its dialog.
     */
    private String selectedGaoYaHigh;  // 高压高
    private String selectedGaoYaLow;   // 高压低
    private String selectedDiYaHigh;   // 低压高
    private String selectedDiYaLow; // 低压低
    // 弹窗
    private HeartRateDialogFragment mHeartRateDialogFragment;    // 心率
    /**
     * Each of these holds the most recent dialog instance, because a new one is built on every
     * tap.
     */
    private BloodGlucoseDialogFragment mBloodGlucoseDialogFragment; // 血糖
    private BloodPressureDialogFragment mBloodPressureDialogFragment; // 血压
    /**
     * Second presenter, created and registered in createPresenter. mPresenter is the
     * CompanyPresenter that sends the threshold updates.
     */
    private UserInfoPresenter mUserInfoPresenter;

    /**
     * 血糖
     */
    private void showBloodGlucoseThreshold() {
        // A fresh dialog replaces the previous reference on every tap. This activity is the
        // callback, so the chosen pair arrives in onGoaTangDiTangThreshold.
        mBloodGlucoseDialogFragment = BloodGlucoseDialogFragment.newInstance(new Bundle(), selectedGaoTang, selectedDiTang);
        mBloodGlucoseDialogFragment.setMeasureThresholdFragmentCallBack(SecurityAndPrivacyActivity.this);
        mBloodGlucoseDialogFragment.show(getFragmentManager());
    }

    /**
     * 血压   type=1 低压   = 0 高压
     */
    private void showBloodPressureThreshold(String yaHigh, String yaLow, int type) {
        // onViewClicked passes type 0 with the systolic pair and type 1 with the diastolic pair.
        // onGoaYaDiYaThreshold branches on the same two values to pick the row and the request
        // codes.
        mBloodPressureDialogFragment = BloodPressureDialogFragment.newInstance(new Bundle(), yaHigh, yaLow, type);
        mBloodPressureDialogFragment.setMeasureThresholdFragmentCallBack(this);
        mBloodPressureDialogFragment.show(getFragmentManager());
    }

    /**
     * 心率
     */
    private void showHeartRateThreshold() {
        // Seeded with the high and low heart rate taken from role info. The result comes back
        // through onGoaPinDiPinThreshold.
        mHeartRateDialogFragment = HeartRateDialogFragment.newInstance(new Bundle(), selectedGaoPin, selectedDiPin);
        mHeartRateDialogFragment.setMeasureThresholdFragmentCallBack(this);
        mHeartRateDialogFragment.show(getFragmentManager());
    }

    /**
     * Adds no extras, because the screen loads everything it shows through initData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SecurityAndPrivacyActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void checkToken() {
        // Hands the expired-token check to SessionUtils with this activity.
        SessionUtils.logoutIfTokenExpired(this);
    }

    /**
     * A failed user info request shows the message and ends the chain: no role info request
     * follows, so the rows are never filled.
     */
    @Override
    public void getUserInfoFailed(String msg) {
        ToastUtils.showFailTip(this, msg);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        // A null bean also ends the chain, but silently, with no toast and no role info request.
        if (bean != null) {
            // 用户信息就绪后再查询阈值设置
            mUserInfoPresenter.postUserRoleInfo(null);
        }
    }

    /**
     * mUserInfoPresenter is assigned only in createPresenter, so this relies on createPresenter
     * having run first.
     */
    @Override
    protected void initData() {
        // Only the user info is requested here. The thresholds come from the role info request
        // made in getUserInfoSuccess.
        mUserInfoPresenter.getUserInfo();
    }

    /**
     * Keeps the base setup, then puts the settings string in the centre of the title bar.
     */
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView(getString(R.string.setting));
    }

    /**
     * Each limit goes through StringUtil.toPlainNumber and is accepted only when the result is
     * neither empty nor the literal text "null". A rejected value leaves that row's text and
     * selected field as they were. A blood pressure row needs both bounds of its pair before
     * either is shown, while heart rate and glucose bounds are applied one at a time.
     */
    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean bean) {
        if (bean != null) {
            // The tvGaoya (高压) row and the type 0 selection take the systolic limits. The tvDiya
            // (低压) row and the type 1 selection take the diastolic ones.
            String highSystolicPressure = StringUtil.toPlainNumber(bean.getSbpHigh());
            String lowSystolicPressure = StringUtil.toPlainNumber(bean.getSbpLow());
            String highDiastolicPressure = StringUtil.toPlainNumber(bean.getDbpHigh());
            String lowDiastolicPressure = StringUtil.toPlainNumber(bean.getDbpLow());
            if (!TextUtils.isEmpty(highSystolicPressure) && !TextUtils.equals(highSystolicPressure, "null") && !TextUtils.isEmpty(lowSystolicPressure) && !TextUtils.equals(lowSystolicPressure, "null")) {
                // Low comes first, matching onGoaYaDiYaThreshold. If toPlainNumber yields 90 for
                // sbpLow and 140 for sbpHigh, the row reads "90-140".
                tvGaoya.setText(lowSystolicPressure + "-" + highSystolicPressure);
                selectedGaoYaHigh = highSystolicPressure;
                selectedGaoYaLow = lowSystolicPressure;
            }
            // The diastolic pair follows the same rule. If only one of dbpLow and dbpHigh is
            // usable, tvDiya and both selectedDiYa fields stay unchanged.
            if (!TextUtils.isEmpty(highDiastolicPressure) && !TextUtils.equals(highDiastolicPressure, "null") && !TextUtils.isEmpty(lowDiastolicPressure) && !TextUtils.equals(lowDiastolicPressure, "null")) {
                tvDiya.setText(lowDiastolicPressure + "-" + highDiastolicPressure);
                selectedDiYaHigh = highDiastolicPressure;
                selectedDiYaLow = lowDiastolicPressure;
            }
            
            String heartRateMax = StringUtil.toPlainNumber(bean.getHrHigh());//最高心率
            String heartRateMin = StringUtil.toPlainNumber(bean.getHrLow());//最低心率
            // Unlike the pressure pairs, each heart rate bound stands alone. A usable hrHigh with
            // an empty hrLow still updates tvGaopin and selectedGaoPin.
            if (!TextUtils.isEmpty(heartRateMax) && !TextUtils.equals(heartRateMax, "null")) {
                tvGaopin.setText(heartRateMax);
                selectedGaoPin = heartRateMax;
            }
            if (!TextUtils.isEmpty(heartRateMin) && !TextUtils.equals(heartRateMin, "null")) {
                tvDipin.setText(heartRateMin);
                selectedDiPin = heartRateMin;
            }
            
            String bloodGlucoseMax = StringUtil.toPlainNumber(bean.getBsHigh());//最高血糖
            String bloodGlucoseMin = StringUtil.toPlainNumber(bean.getBsLow());//最低血糖
            // Glucose bounds follow the heart rate rule, each checked and applied on its own.
            if (!TextUtils.isEmpty(bloodGlucoseMax) && !TextUtils.equals(bloodGlucoseMax, "null")) {
                tvGaotang.setText(bloodGlucoseMax);
                selectedGaoTang = bloodGlucoseMax;
            }
            if (!TextUtils.isEmpty(bloodGlucoseMin) && !TextUtils.equals(bloodGlucoseMin, "null")) {
                tvDiTang.setText(bloodGlucoseMin);
                selectedDiTang = bloodGlucoseMin;
            }
        }
    }

    @Override
    public void postUserRoleInfoFailed(String msg) {
        // A failed role info request only shows the message, and the rows and selected fields keep
        // whatever they held.
        ToastUtils.showFailTip(this, msg);
    }

    /**
     * Receives threshold setting results. A non-empty msg counts as success and is shown;
     * otherwise the raw response is shown as a failure. Each dialog confirmation sends two
     * requests, and this callback has no argument that tells them apart.
     */
    @Override
    public void postCompanyThresholdSettingSuccess(String msg, String response) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showSuccessTip(this, msg);
        } else {
            ToastUtils.showFailTip(this, response);
        }
    }

    /**
     * The rows change straight away, without waiting for the server. The high bound and then the
     * low bound go out as two separate requests.
     */
    @Override
    public void onGoaPinDiPinThreshold(String high, String low) {
        tvGaopin.setText(high);  // 高脉
        tvDipin.setText(low);    // 低脉

        // 设置阈值（22 心率上限，21 心率下限）
        mPresenter.postCompanyThresholdSetting(22, high);
        mPresenter.postCompanyThresholdSetting(21, low);
    }

    /**
     * As with heart rate, the rows change at once and the two bounds are sent as separate
     * requests, high first.
     */
    @Override
    public void onGoaTangDiTangThreshold(String high, String low) {
        tvGaotang.setText(high);  // 高糖
        tvDiTang.setText(low);    // 低糖
        // 设置阈值（32 血糖上限，31 血糖下限）
        mPresenter.postCompanyThresholdSetting(32, high);
        mPresenter.postCompanyThresholdSetting(31, low);
    }

    /**
     * Type 0 writes the systolic row and sends codes 16 then 15, and type 1 writes the diastolic
     * row with 12 then 11; each pairs high with the first code. Any other type changes nothing and
     * sends nothing. With high 140, low 90 and type 0, tvGaoya reads "90-140" and two requests
     * follow.
     */
    @Override
    public void onGoaYaDiYaThreshold(String high, String low, int type) {
        if (type == 0) {
            tvGaoya.setText(low + "-" + high);
            // 设置阈值
            mPresenter.postCompanyThresholdSetting(16, high);
            mPresenter.postCompanyThresholdSetting(15, low);
        } else if (type == 1) {
            tvDiya.setText(low + "-" + high);
            mPresenter.postCompanyThresholdSetting(12, high);
            mPresenter.postCompanyThresholdSetting(11, low);
        }
    }

    /**
     * Shared click handler. Each _alt id opens the same dialog as its main pressure row, and an id
     * with no case here is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gaoya:  // 高压
            case R.id.tv_gaoya_alt:
                showBloodPressureThreshold(selectedGaoYaHigh,selectedGaoYaLow,0);
                break;
            case R.id.tv_diya: // 低压
            case R.id.tv_diya_alt:
                showBloodPressureThreshold(selectedDiYaHigh,selectedDiYaLow,1);
                break;
            case R.id.ll_xinlv_threshold: // 心率
                showHeartRateThreshold();
                break;
            case R.id.ll_xuetang_threshold: // 血糖
                showBloodGlucoseThreshold();
                break;
            case R.id.ll_personal_edit: // 基础信息设置
                PersonalEditActivity.start(this);
                break;
            case R.id.ll_change_password: // 修改密码
                ChangePasswordActivity.start(this);
                break;
        }
    }

    /**
     * tipDialog comes from the base activity. This shows or dismisses it according to the loading
     * flag.
     */
    @Override
    public void showLoading(boolean show) {
        if (show) {
            tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_and_privacy;
    }

    /**
     * Builds both presenters. UserInfoPresenter is registered through addPresenter and kept in
     * mUserInfoPresenter. The returned CompanyPresenter is the main presenter, used through
     * mPresenter for the threshold requests.
     */
    @Override
    protected CompanyPresenter createPresenter() {
        mUserInfoPresenter=new UserInfoPresenter(this);
        addPresenter(mUserInfoPresenter);
        return new CompanyPresenter(this);
    }

    /**
     * The head image callbacks from MemberView play no part on this screen and stay empty.
     */
    @Override
    public void postUserHeadImageSuccess(String url) {

    }

    @Override
    public void postUserHeadImageSuccess(String url, String msg) {

    }

    @Override
    public void postUserHeadImageFailed(String msg) {

    }

    /**
     * The company callbacks below stay empty, because the only request this screen sends through
     * CompanyPresenter is postCompanyThresholdSetting.
     */
    public void postCompanyAutoBPHSettingSuccess(String msg, String response) {

    }

    @Override
    public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> datas, String response) {

    }

    @Override
    public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean orgBean, List<MonentEmployeeBean> datas, String response) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String msg, String response) {

    }

    @Override
    public void postCompanySubAccountRemoveSuccess(String msg, String response) {

    }

    @Override
    public void postCompanyEmployeeRemoveSuccess(String msg, String response) {

    }

    @Override
    public void postCompanyEditInfoSuccess(String msg, String response) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> datas, String response) {

    }

    @Override
    public void getAppSettingSuccess(AppSetting appSetting, String response) {

    }

    @Override
    public void postMonentSubOrgSuccess(List<MonentEmployeeBean> datas, String response) {

    }

    @Override
    public void postInstructLocationLogSuccess(List<InstructLocationLog> datas, String response) {

    }

    /**
     * The family, friend and group results below are never requested here: mUserInfoPresenter is
     * asked only for the user info and the role info.
     */
    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> datas) {

    }

    @Override
    public void postFamilyUsersListFailed(String msg) {

    }

    @Override
    public void postCompanyUserFindSuccess(CompanyUserFindBean userBean, String response) {

    }

    @Override
    public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo deviceInfo, String response) {

    }

    @Override
    public void postInstructSendSuccess(String msg, String response, int type) {

    }

    public void postCompanyInstructContactUpdateSuccess(String msg, String response) {

    }

    @Override
    public void postCompanyCompanyFenceSendSuccess(String msg, String response) {

    }

    @Override
    public void postInstructLocationUpdateSuccess(String msg, String response) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String msg) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String msg) {

    }

    public void postInstructLocationRemoveSuccess(String msg, String response) {

    }

    @Override
    public void postMessageStateSettingSuccess(String msg) {

    }

    @Override
    public void postMessageStateSettingFailed(String msg) {

    }

    @Override
    public void postCompanyCancelFenceWarningSuccess(String msg, String response) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String msg) {

    }

    @Override
    public void postUpdateUserInfoFailed(String msg) {

    }

    @Override
    public void postFriendRemarkSuccess(String msg) {

    }

    @Override
    public void postFriendRemarkFailed(String msg) {

    }

    /**
     * This two-argument overload does nothing. The chain to the role info request starts from the
     * one-argument getUserInfoSuccess.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean bean, String msg) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void postFriendUserInfoFailed(String msg) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> datas) {

    }

    @Override
    public void postUserFriendListFailed(String msg) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> datas) {

    }

    @Override
    public void postUserFindFriendFailed(String msg) {

    }

    @Override
    public void postUserAddFriendSuccess(String msg) {

    }

    @Override
    public void postUserAddFriendFailed(String msg) {

    }

    @Override
    public void postUserDelFriendSuccess(String msg) {

    }

    @Override
    public void postUserDelFriendFailed(String msg) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean ewmInfoBean) {

    }

    @Override
    public void postUserEWMInfoFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> datas) {

    }

    @Override
    public void postUserFriendGroupListFailed(String response) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean bean) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String response) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String msg) {

    }

    public void postUserFriendGroupAddUserFailed(String response) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String msg) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String response) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String msg) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String response) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String msg) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String response) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> datas) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String response) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String msg) {

    }

    @Override
    public void postUserFriendAcceptFailed(String response) {

    }

    public void postUserFocusCancelSuccess(String msg) {

    }

    public void postUserFocusCancelFailed(String msg) {

    }

    public void postUserFocusListSuccess(List<FocusUserBean> datas) {

    }

    public void postUserFocusListFailed(String msg) {

    }

    public void postUserFocusAddSuccess(String msg) {

    }

    public void postUserFocusAddFailed(String msg) {

    }

    public void postCompanyInstructAlarmUpdateSuccess(String msg, String response) {

    }

    @Override
    public void postCompanyDeviceMobileUpdateSuccess(String msg, String response) {

    }

    @Override
    public void postCompanyOrgListSuccess(List<CompanyOrgBean> datas, String response) {

    }

    @Override
    public void postEmployeeAcceptSuccess(String msg, String response) {

    }

    @Override
    public void postEmployeeInviteSuccess(String msg, String response) {

    }

    @Override
    public void postMonentEmployeeSuccess(MonentEmployeeBean datas, String response) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String msg, String response) {

    }

    @Override
    public void postCompanyAccountCreateSuccess(String msg, String response) {

    }

    @Override
    public void postCompanyMemberFindSuccess(EmployeeBean userBean, String response) {

    }

    /**
     * The sign, message and push callbacks are likewise unused on this screen.
     */
    @Override
    public void postUserSignInfoSuccess(SignInfoBean signInfoBean) {

    }

    @Override
    public void postUserSignInfoFailed(String msg) {

    }

    @Override
    public void postUserSignSubmitSuccess(String msg) {

    }

    @Override
    public void postUserSignSubmitFailed(String msg) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> datas) {

    }

    @Override
    public void postUserMessagesFailed(String msg) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> datas, String response) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean bean, String response) {

    }

    @Override
    public void postMobPushDelSuccess(String msg, String response) {

    }

    /**
     * Guardian device, bank, region, wallet and doctor results are not requested by this screen,
     * so these stay empty.
     */
    public void postGuardianDeviceListSuccess(List<GuardianDeviceBean> datas, String response) {

    }

    public void getBankListFailed(String msg) {

    }

    public void getBankListSuccess(List<BankBean> datas) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean bean, String response) {

    }

    @Override
    public void getRegionListFailed(String msg) {

    }

    @Override
    public void getRegionListSuccess(List<RegionBean> datas) {

    }

    @Override
    public void getWalletSummaryFailed(String msg) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {

    }

    @Override
    public void postCompanyInfoSuccess(CompanyInfoBean bean, String response) {

    }

    @Override
    public void postCompanyInstructRemoveSuccess(String msg, String response, int position, int type) {

    }

    @Override
    public void postCompanyServiceListSuccess(List<ServiceListBean> datas, String response) {

    }

    /**
     * Device instruction lists are likewise unused here.
     */
    @Override
    public void postDeviceInstructListSuccess(List<DeviceInstructBean> datas, String response) {

    }
}
