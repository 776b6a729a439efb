/*
 * Shows a company's organisations in a refreshable list and offers actions on a single employee: a
 * phone call gated by CALL_PHONE, a confirm dialog and a two-entry menu. Loading starts in
 * lazyLoad, and the presenter answers through the CompanyView callbacks. postCompanyOrgListSuccess
 * tags nesting depth and hands the list to the adapter, and a successful removal triggers a fresh
 * load. Only the invite, removal, org-list and loading callbacks do any work; the rest are empty.
 * The three dialog methods share the confirmDialog field, and helper listener classes reach back
 * into the fragment through its package-private fields and methods.
 */
package com.zendebex.health.activity.enterprise;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.TimerUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.fragment.adapter.CompanyOrgAdapter2;
import com.zendebex.health.mvp.model.bean.CompanyDeviceInfo;
import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;
import com.zendebex.health.mvp.model.bean.CompanyInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;
import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.util.permission.PermissionRequest;
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class AdministratorFragment extends BaseMVPFragment<CompanyPresenter> implements CompanyView {


    /**
     * Assigned by AdministratorFragment_ViewBinding. initData uses both without a check, while
     * showLoading null-checks refreshLayout.
     */
    RecyclerView rvAdministrator;
    SmartRefreshLayout refreshLayout;

    /**
     * Reused across loads: each non-empty result clears and refills it, and the adapter is handed
     * this same list.
     */
    private List<CompanyOrgBean> orgList;
    private CompanyOrgAdapter2 orgAdapter;
    /**
     * Holds the one dialog currently built by the invite, removal or employee method. Each method
     * dismisses and nulls a showing dialog before building its own.
     */
    ConfirmDialog confirmDialog;
    /**
     * Set by callEmployee before the CALL_PHONE request. The result listener created in
     * onRequestPermissionsResult gets only the fragment, not the employee.
     */
    CompanyEmployeeBean selectedEmployee;

    public static AdministratorFragment newInstance() {
        // The arguments bundle is empty; the fragment takes no parameters.
        Bundle args = new Bundle();

        AdministratorFragment fragment = new AdministratorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 2131493033;
    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // First fetch of the organisation list. The answer arrives in postCompanyOrgListSuccess.
        mPresenter.getCompanyOrgList();
    }

    @Override
    protected void onInvisible() {
        // Each time the fragment goes invisible, the host activity is passed to
        // SessionUtils.logoutIfTokenExpired.
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionRequest together with a fresh
        // AdministratorCallResultListener bound to this fragment.
        PermissionRequest.onRequestPermissionsResult(activity, requestCode, permissions, grantResults,
                new AdministratorCallResultListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // orgList and orgAdapter are created here, and postCompanyOrgListSuccess uses both, so a
        // list result must not arrive before this runs.
        orgList = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        rvAdministrator.setLayoutManager(mLayoutManager);
        orgAdapter = new CompanyOrgAdapter2();
        orgAdapter.setOnItemClickListener(new AdministratorAdapterListener(this));
        orgAdapter.setShowEmployees(true);
        rvAdministrator.setAdapter(orgAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new AdministratorRefreshListener(this));
        // Only pull-to-refresh is active; a footer is attached but load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean, String tip) {
    }

    @Override
    public void postCompanyInfoSuccess(CompanyInfoBean companyInfoBean, String tip) {
    }

    @Override
    public void postCompanyEditInfoSuccess(String userToken, String tip) {
    }

    @Override
    public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> employeeBeanList, String tip) {
    }

    @Override
    public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean monentOrgBean, List<MonentEmployeeBean> employeeBeanList, String tip) {
    }

    @Override
    public void postEmployeeInviteSuccess(String status, String tip) {
        // A non-empty status counts as success and shows the timed invite dialog. A null or empty
        // status shows tip as the failure message.
        if (!TextUtils.isEmpty(status)) {
            showInviteSuccessDialog();
        } else {
            ToastUtils.showFailTip(context, tip);
        }
    }

    @Override
    public void postEmployeeAcceptSuccess(String status, String tip) {
    }

    @Override
    public void postCompanyEmployeeRemoveSuccess(String status, String tip) {
        if (!TextUtils.isEmpty(status)) {
            // The list is requested again before the dialog appears, so the view is rebuilt from
            // the presenter's next answer.
            mPresenter.getCompanyOrgList();
            showRemoveSuccessDialog();
        } else {
            ToastUtils.showFailTip(context, tip);
        }
    }

    @Override
    public void postCompanyMemberFindSuccess(EmployeeBean employeeBean, String tip) {
    }

    @Override
    public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo deviceInfo, String tip) {
    }

    @Override
    public void postCompanyDeviceMobileUpdateSuccess(String status, String tip) {
    }

    @Override
    public void showLoading(boolean bShow) {
        if (bShow) {
            // Shows only when not already showing, so the same dialog is never shown twice.
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
        // Both finish calls run whether loading starts or stops, so a running refresh animation
        // always ends here. The null check covers calls that come after the views are unbound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void postCompanyOrgListSuccess(List<CompanyOrgBean> orgBeanList, String tip) {
        // A null list means failure and shows tip. An empty list is ignored, leaving the previous
        // items on screen.
        if (orgBeanList == null) {
            ToastUtils.showFailTip(context, tip);
        } else if (!orgBeanList.isEmpty()) {
            // Replaces rather than appends, so repeated loads do not duplicate rows.
            orgList.clear();
            orgList.addAll(orgBeanList);

            // Tag each organisation with its depth, down to three nested levels.
            for (int i = 0; i < orgList.size(); i++) {
                CompanyOrgBean orgBean = orgList.get(i);
                // Levels are set only on nodes that have children, plus every third-level node.
                // Example: A with sub B, and B with sub C, gives A=1, B=2, C=3. A top-level or
                // second-level org with no subs keeps whatever level it already had, and nothing
                // below the third level is visited.
                if (orgBean != null) {
                    List<CompanyOrgBean> orgBeanList2 = orgBean.getSubs();
                    if (orgBeanList2 != null && !orgBeanList2.isEmpty()) {
                        orgBean.setLevel(1);
                        for (int j = 0; j < orgBeanList2.size(); j++) {
                            CompanyOrgBean orgBean2 = orgBeanList2.get(j);
                            if (orgBean2 != null) {
                                List<CompanyOrgBean> orgBeanList3 = orgBean2.getSubs();
                                if (orgBeanList3 != null && !orgBeanList3.isEmpty()) {
                                    orgBean2.setLevel(2);
                                    for (int k = 0; k < orgBeanList3.size(); k++) {
                                        CompanyOrgBean orgBean3 = orgBeanList3.get(k);
                                        if (orgBean3 != null) {
                                            orgBean3.setLevel(3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The adapter receives orgList itself, not a copy made here.
            orgAdapter.setItems(orgList);
        }
    }

    @Override
    public void postUserHeadImageSuccess(String headImage, String tip) {
    }

    @Override
    public void postCompanyAccountCreateSuccess(String status, String tip) {
    }

    @Override
    public void postCompanySubAccountRemoveSuccess(String status, String tip) {
    }

    @Override
    public void postCompanyThresholdSettingSuccess(String status, String tip) {
    }

    @Override
    public void postCompanyCompanyFenceSendSuccess(String status, String tip) {
    }

    @Override
    public void postDeviceInstructListSuccess(List<DeviceInstructBean> deviceInstructBeanList, String tip) {
    }

    @Override
    public void postCompanyUserFindSuccess(CompanyUserFindBean userFindBean, String tip) {
    }

    @Override
    public void postMonentEmployeeSuccess(MonentEmployeeBean dayEntity, String tip) {
    }

    @Override
    public void postMonentSubOrgSuccess(List<MonentEmployeeBean> orgEmployeeBeanList, String type) {
    }

    @Override
    public void postInstructSendSuccess(String status, String tip, int desType) {
    }

    @Override
    public void postCompanyServiceListSuccess(List<ServiceListBean> serviceListBeanList, String tip) {
    }

    @Override
    public void postInstructLocationLogSuccess(List<InstructLocationLog> instructLocationLogList, String tip) {
    }

    @Override
    public void postInstructLocationUpdateSuccess(String status, String tip) {
    }

    @Override
    public void postCompanyCancelFenceWarningSuccess(String status, String tip) {
    }

    @Override
    public void postCompanyInstructRemoveSuccess(String status, String tip, int deviceId, int instructId) {
    }

    final void callEmployee(CompanyEmployeeBean employee) {
        // Stored before the request so it is still on the fragment when the result returns. The
        // request uses code 3200 and a rationale string resource, and the callback also receives
        // the employee directly.
        selectedEmployee = employee;
        PermissionRequest request = PermissionRequest.fromFragment(this);
        request.setRequestCode(3200);
        request.setPermissions(new String[]{"android.permission.CALL_PHONE"});
        request.setCallbackAndRationale(new AdministratorCallPermissionListener(this, employee), getString(2131820735));
        request.request();
    }

    private void showInviteSuccessDialog() {
        // Dismiss-and-null runs only while the dialog is showing; a hidden one is simply replaced
        // by the new one.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context, 2131493175);
        builder.setListener(new AdministratorConfirmDialogListener(this));
        confirmDialog = builder.create();
        confirmDialog.show();
        // After a delay of 3000, TimerUtils calls AdministratorDismissListener, which holds the
        // fragment, not this dialog instance.
        TimerUtils.scheduleDelayed(3000L, new AdministratorDismissListener(this));
    }

    final void showEmployeeDialog(CompanyEmployeeBean employee) {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        // Unlike the two success dialogs, this one has no timed close, and its listener is bound
        // to the given employee.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context, 2131493184);
        builder.setListener(new AdministratorEmployeeConfirmListener(this, employee));
        confirmDialog = builder.create();
        confirmDialog.show();
    }

    private void showRemoveSuccessDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context, 2131493182);
        builder.setListener(new AdministratorSilentConfirmListener(this));
        confirmDialog = builder.create();
        confirmDialog.show();
        // Same timed close as the invite dialog, through AdministratorDialogDismisser.
        TimerUtils.scheduleDelayed(3000L, new AdministratorDialogDismisser(this));
    }

    final void showEmployeeMenu(CompanyEmployeeBean employee) {
        // Two menu entries; AdministratorActionDialogListener receives the employee along with the
        // fragment.
        final String[] items = new String[]{"移除管理员", "返回"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(context);
        builder.addItems(items, new AdministratorActionDialogListener(this, employee));
        builder.create(2131886332).show();
    }
}
