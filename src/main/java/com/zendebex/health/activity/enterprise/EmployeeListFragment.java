/*
 * Shows an enterprise's internal members, with two tabs switched through FragmentTabManager, a
 * search box, and a title-bar button that moves between an "add" and a "save" state by its label
 * text. Add, cancel and refresh requests go out as EmployeeEvent posts on the default EventBus, so
 * other views drive the add/edit form while this fragment saves it. Server calls go through
 * CompanyPresenter, and only the create, edit, remove, find, accept and invite callbacks of
 * CompanyView act here. lazyLoad must run before any find result arrives, since it creates the
 * result list and the adapter those callbacks use.
 */
package com.zendebex.health.activity.enterprise;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.TimerUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.event.EmployeeEvent;
import com.zendebex.health.fragment.adapter.CompanyUserAdapter;
import com.zendebex.health.mvp.model.bean.CompanyDeviceInfo;
import com.zendebex.health.mvp.model.bean.CompanyInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;
import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.util.FragmentTabManager;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.util.permission.PermissionRequest;
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.xmpp.model.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EmployeeListFragment extends BaseMVPFragment<CompanyPresenter> implements CompanyView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right_cancel)
    TextView tvRightCancel;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rl_unit_architecture)
    RelativeLayout rlUnitArchitecture;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.rl_admin)
    RelativeLayout rlAdmin;


    /**
     * Created in lazyLoad and null before that, which is why the tab click branches check it.
     */
    private FragmentTabManager unitSwitcher;


    @BindView(R.id.ed_search)
    EditText edSearch;

    /**
     * Holds at most one entry, the single bean from the latest successful find; it is cleared and
     * refilled each time and handed to the adapter.
     */
    private List<CompanyUserFindBean> searchResults;
    private CompanyUserAdapter employeeAdapter;

    @BindView(R.id.rv_employee_list)
    RecyclerView rvEmployeeList;

    /**
     * Arguments are an empty Bundle, so the fragment reads no parameters from them.
     */
    public static EmployeeListFragment newInstance() {
        Bundle bundle = new Bundle();
        EmployeeListFragment fragment = new EmployeeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 2131493048;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are handed to PermissionRequest with a listener that keeps this fragment, so a
        // grant or denial for the phone call request is handled there.
        PermissionRequest.onRequestPermissionsResult(activity, requestCode, permissions, grantResults, new EmployeeCallPermissionListener(this));
    }

    @OnClick({R.id.tv_right, R.id.tv_right_cancel, R.id.rl_unit_architecture, R.id.rl_admin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The cancel button's tag must already hold the EmployeeEvent for the current form;
            // the active mode is switched to its cancelled flag and the same event is posted back.
            case R.id.tv_right_cancel:
                tvRight.setText("新增");
                tvRightCancel.setVisibility(View.GONE);
                EmployeeEvent employeeEvent = (EmployeeEvent) tvRightCancel.getTag();
                // Adding is checked first, so if both flags were set only the add is cancelled and
                // editing stays true.
                if (employeeEvent.isAdding()) {
                    employeeEvent.setAdding(false);
                    employeeEvent.setAddCancelled(true);
                } else if (employeeEvent.isEditing()) {
                    employeeEvent.setEditing(false);
                    employeeEvent.setEditCancelled(true);
                }
                EventBus.getDefault().post(employeeEvent);
                break;
            // view2 and view3 mark the selected tab; INVISIBLE keeps the unused marker's space so
            // the layout does not shift.
            case R.id.rl_unit_architecture:
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.INVISIBLE);
                tvRight.setVisibility(View.VISIBLE);

                if (null != unitSwitcher) {
                    unitSwitcher.showUnitTab(0);
                }
                break;
            case R.id.rl_admin:
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.VISIBLE);
                // The add/save button only shows on the unit tab, so neither create nor edit can
                // start from the admin tab.
                tvRight.setVisibility(View.INVISIBLE);

                if (null != unitSwitcher) {
                    unitSwitcher.showUnitTab(1);
                }
                break;
            case R.id.tv_right:
                // The label is the mode flag: in "save" mode the EmployeeEvent in the button's tag
                // picks create or edit, otherwise a fresh event with adding set is posted to open
                // the add form.
                if (TextUtils.equals(tvRight.getText().toString(), "保存")) {
                    EmployeeEvent employeeEvent1 = (EmployeeEvent) tvRight.getTag();
                    if (employeeEvent1.isAdding()) {
                        // Each empty field shows its own toast and returns before the presenter is
                        // called, so nothing is sent until both name and account are filled.
                        if (TextUtils.isEmpty(companyName)) {
                            ToastUtils.showFailTip(context, "请输入单位名称！");
                            return;
                        }
                        if (TextUtils.isEmpty(accountNumber)) {
                            ToastUtils.showFailTip(context, "请输入账号！");
                            return;
                        }
                        // new accounts are created with a fixed initial password
                        presenter.postCompanyAccountCreate(accountNumber, companyName, "000000");
                    } else if (employeeEvent1.isEditing()) {
                        if (TextUtils.isEmpty(companyName)) {
                            ToastUtils.showFailTip(context, "请输入单位名称！");
                            return;
                        }
                        // Editing needs only the name; the target comes from the event's id and 1
                        // is passed as the first argument.
                        presenter.postCompanyEditInfo(1, employeeEvent1.getId(), companyName);
                    }
                } else {
                    EmployeeEvent addEvent = new EmployeeEvent();
                    addEvent.setAdding(true);
                    EventBus.getDefault().post(addEvent);
                }
                break;
        }
    }

    /**
     * Read only when saving, so both must be filled before the save button is pressed.
     */
    String companyName;
    String accountNumber;

    @Override
    public void postCompanyAccountCreateSuccess(String data, String errorMsg) {
        if (!TextUtils.isEmpty(data)) {
            tvRight.setText("新增");
            tvRightCancel.setVisibility(View.GONE);
            ToastUtils.showSuccessTip(context, data);
            EmployeeEvent employeeEvent = new EmployeeEvent();
            employeeEvent.setRefresh(true);
            EventBus.getDefault().post(employeeEvent);
        } else {
            ToastUtils.showFailTip(context, errorMsg);
        }
    }

    @Override
    public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo data, String errorMsg) {

    }

    @Override
    public void postCompanyServiceListSuccess(List<ServiceListBean> data, String errorMsg) {

    }

    @Override
    public void postCompanyEditInfoSuccess(String data, String errorMsg) {
        // Same success rule and reset as account creation, including the posted refresh event.
        if (!TextUtils.isEmpty(data)) {
            tvRight.setText("新增");
            tvRightCancel.setVisibility(View.GONE);
            ToastUtils.showSuccessTip(context, data);

            EmployeeEvent employeeEvent = new EmployeeEvent();
            employeeEvent.setRefresh(true);
            EventBus.getDefault().post(employeeEvent);
        } else {
            ToastUtils.showFailTip(context, errorMsg);
        }
    }

    @Override
    public void postCompanyEmployeeRemoveSuccess(String data, String errorMsg) {
        // Only toasts the result; no refresh event is posted here.
        if (!TextUtils.isEmpty(data)) {
            ToastUtils.showSuccessTip(context, data);
        } else {
            ToastUtils.showFailTip(context, errorMsg);
        }
    }

    @Override
    public void postCompanyUserFindSuccess(CompanyUserFindBean data, String errorMsg) {
        // A found user replaces the list with that one bean and hides the company container and
        // rlCate so only the result list is visible; a null result clears the adapter and leaves
        // the other views as they were.
        if (null != data) {
            searchResults.clear();
            searchResults.add(data);
            employeeAdapter.setItems(searchResults);
            flCompanyContainer.setVisibility(View.GONE);
            rlCate.setVisibility(View.GONE);
            rvEmployeeList.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showFailTip(context, errorMsg);
            employeeAdapter.clear();
        }
    }

    @Override
    public void postEmployeeAcceptSuccess(String data, String errorMsg) {
        // Accept and invite share the same success dialog.
        if (!TextUtils.isEmpty(data)) {
            showInviteSuccessDialog();
        } else {
            ToastUtils.showFailTip(context, errorMsg);
        }
    }

    @Override
    public void postEmployeeInviteSuccess(String data, String errorMsg) {
        if (!TextUtils.isEmpty(data)) {
            showInviteSuccessDialog();
        } else {
            ToastUtils.showFailTip(context, errorMsg);
        }
    }

    ConfirmDialog inviteDialog;

    /**
     * Any dialog still showing is dismissed first, so repeated successes never stack dialogs; the
     * new one is closed by a task scheduled 3000 ms later.
     */
    private void showInviteSuccessDialog() {
        if (null != inviteDialog && inviteDialog.isShowing()) {
            inviteDialog.dismiss();
            inviteDialog = null;
        }
        ConfirmDialog.Builder inviteBuilder = new ConfirmDialog.Builder(context, 2131493175);
        inviteBuilder.setListener(new EmployeeListConfirmListener(this));
        inviteDialog = inviteBuilder.create();
        inviteDialog.show();
        TimerUtils.scheduleDelayed(3000L, new EmployeeListDialogDismisser(this));
    }

    @Override
    protected void onInvisible() {
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean data, String errorMsg) {//用不到
    }

    @Override
    public void postInstructSendSuccess(String data, String errorMsg, int id) {//用不到

    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    protected void lazyLoad() {
        // The switcher must exist before performClick, because the click branch shows tab 0
        // through it; the click makes the unit tab the default selection.
        unitSwitcher = new FragmentTabManager(this);
        rlUnitArchitecture.performClick();

        searchResults = new ArrayList<>();
        employeeAdapter = new CompanyUserAdapter();
        employeeAdapter.setOnItemClickListener(new EmployeeListItemListener(this));
        UnitArchitectureFragment unitArchitectureFragment = unitSwitcher.getUnitArchitectureFragment();
        // The org listener is attached only if the switcher already holds the unit fragment;
        // otherwise that fragment gets no listener from this call.
        if(null!=unitArchitectureFragment){
            unitArchitectureFragment.addPresenter(new EmployeeListOrgListener(this));
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvEmployeeList.setLayoutManager(linearLayoutManager);
        rvEmployeeList.setAdapter(employeeAdapter);
    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    @Override
    public void postCompanyInfoSuccess(CompanyInfoBean data, String errorMsg) {//用不到

    }

    @Override
    public void postCompanyMemberFindSuccess(EmployeeBean infoBean, String errorMsg) {//用不到

    }

    @Override
    public void postCompanyOrgListSuccess(List<CompanyOrgBean> data, String errorMsg) {//用不到

    }

    @Override
    public void postCompanySubAccountRemoveSuccess(String data, String errorMsg) {//用不到

    }

    @Override
    public void postInstructLocationUpdateSuccess(String data, String errorMsg) {//用不到

    }

    @Override
    public void postCompanyDeviceMobileUpdateSuccess(String data, String errorMsg) {//用不到

    }

    @Override
    public void postUserHeadImageSuccess(String data, String errorMsg) {//用不到

    }

    @Override
    public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean rootOrg, List<MonentEmployeeBean> subOrgs, String errorMsg) {//用不到

    }

    @Override
    public void postCompanyInstructRemoveSuccess(String data, String errorMsg, int id, int deleteType) {//用不到

    }

    @Override
    public void postMonentSubOrgSuccess(List<MonentEmployeeBean> data, String errorMsg) {//用不到

    }

    @Override
    public void postDeviceInstructListSuccess(List<DeviceInstructBean> data, String errorMsg) {//用不到

    }

    @Override
    public void postMonentEmployeeSuccess(MonentEmployeeBean data, String errorMsg) {//用不到

    }

    @Override
    public void postCompanyThresholdSettingSuccess(String data, String errorMsg) {//用不到

    }

    @Override
    public void postCompanyCompanyFenceSendSuccess(String data, String errorMsg) {//用不到

    }

    @Override
    public void postCompanyCancelFenceWarningSuccess(String data, String errorMsg) {//用不到

    }

    @Override
    public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> data, String errorMsg) {//用不到

    }

    @Override
    public void postInstructLocationLogSuccess(List<InstructLocationLog> data, String errorMsg) {//用不到

    }


    @Override
    protected void initData(Bundle params) {
        // Texts are set here, and the search box gets a text watcher and an editor action listener
        // built around this fragment.
        tvTitle.setText("内部成员");
        tvRight.setText("新增");
        edSearch.setHint("输入名称/电话号码进行搜索");

        edSearch.addTextChangedListener(new EmployeeListSearchWatcher(this));
        edSearch.setOnEditorActionListener(new EmployeeListSearchActionListener(this));
    }

    /**
     * Kept on the fragment so the chosen user is still reachable after the asynchronous permission
     * round trip.
     */
    CompanyUserFindBean selectedUser;

    /**
     * Asks for CALL_PHONE under request code 3100 with a rationale string; the outcome comes back
     * through onRequestPermissionsResult and the listener built with the user.
     */
    void callEmployeePhone(CompanyUserFindBean user) {
        selectedUser=user;
        PermissionRequest request = PermissionRequest.fromFragment(this);
        request.setRequestCode(3100);
        request.setPermissions(new String[]{Manifest.permission.CALL_PHONE});
        request.setCallbackAndRationale(new EmployeeListCallPermissionListener(this, user), getString(2131820735));
        request.request();
    }

    /**
     * Hidden by a successful find so the result list stands alone.
     */
    @BindView(R.id.fl_company_container)
    FrameLayout flCompanyContainer;
    @BindView(R.id.rl_cate)
    RelativeLayout rlCate;

}
