/*
 * Shows the fence list loaded through CompanyPresenter and, in enterprise mode, a selectable staff
 * list built from the company's organisation tree. Requests go out in initData, and the results
 * come back through the CompanyView callbacks. Those callbacks refill the shared lists,
 * locationLogs and employees, and hand them to the adapters. When the title bar's right action
 * runs, it reads the choose flags on employees to build the result. The adapters are created in
 * initData, so initData must run before any presenter callback uses them.
 */
package com.zendebex.health.activity.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.fragment.adapter.CompanyEmployeeSelectAdapter;
import com.zendebex.health.fragment.adapter.InstructLocationLogAdapter;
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
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子围栏列表：选择已保存的电子围栏，或新建一个。
 * Opened for result 51 by ElectronicMapFragment (extra "enterprise": the company's fences, and a new
 * fence is made for the staff ticked here, returned as "users") and by SmartWatchSecurityFragment
 * (extras "userInfo"/"userID": the fences of that watch wearer). Picking a fence returns it as
 * "instructLocationLog"; "新建" returns an intent without one. Going back returns no data, and the
 * caller then reloads its fences.
 */
public class ElectronicFenceActivity extends BaseMVPActivity<CompanyPresenter> implements CompanyView {

    /**
     * These views are assigned in onViewCreated, and initData dereferences them, so that
     * assignment has to happen first.
     */
    RecyclerView rvLocationLog;
    TextView tvChooseEmployee;
    RecyclerView rvEmployee;

    private InstructLocationLogAdapter logAdapter;
    /**
     * Stays null outside enterprise mode.
     */
    private CompanyEmployeeSelectAdapter employeeAdapter;
    /**
     * The same list instance is cleared, refilled and passed to the adapter on every load, so
     * repeated loads replace entries and never append.
     */
    private final List<InstructLocationLog> locationLogs = new ArrayList<>();
    /**
     * Holds the flattened staff list, deduplicated by user id. Entries keep their choose flag,
     * which titleBarRightViewOnClick reads.
     */
    private final List<CompanyEmployeeBean> employees = new ArrayList<>();
    private boolean enterprise;
    private UserInfoBean userInfo;
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electronic_fence;
    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        rvLocationLog = findViewById(R.id.rv_location_log);
        tvChooseEmployee = findViewById(R.id.tv_choose_employee);
        rvEmployee = findViewById(R.id.rv_employee);
        titleBar.setTitleBarCenterView("电子围栏");
        titleBar.setTitleBarRightView("新建");
    }

    @Override
    protected void initData() {
        // If the extras are missing, these fall back to false, null and null, which gives the
        // non-enterprise path with no user.
        enterprise = getIntent().getBooleanExtra("enterprise", false);
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("userInfo");
        userId = getIntent().getStringExtra("userID");

        logAdapter = new InstructLocationLogAdapter();
        // The listener gets this activity; a removal it triggers is answered in
        // postCompanyInstructRemoveSuccess.
        logAdapter.setOnItemClickListener(new ElectronicFenceLogListener(this));
        rvLocationLog.setLayoutManager(new LinearLayoutManager(this));
        rvLocationLog.setAdapter(logAdapter);

        // Only the company's map makes fences for chosen staff, so only there the staff list shows.
        if (enterprise) {
            tvChooseEmployee.setVisibility(View.VISIBLE);
            rvEmployee.setVisibility(View.VISIBLE);
            employeeAdapter = new CompanyEmployeeSelectAdapter();
            rvEmployee.setLayoutManager(new LinearLayoutManager(this));
            rvEmployee.setAdapter(employeeAdapter);
            // The org list is requested only on this path, which is also the only path that
            // creates employeeAdapter.
            mPresenter.getCompanyOrgList();
        }
        loadFences();
    }

    /**
     * The company's fences are asked for without a user, as ElectronicMapFragment does; otherwise
     * those of the watch wearer, or of the signed-in user when no wearer was passed.
     */
    private void loadFences() {
        if (enterprise) {
            mPresenter.getInstructLocationLog(null);
        } else {
            // The userID extra wins over userInfo. For example, userId "" with a userInfo whose id
            // is "A" sends "A". If both are absent, null is sent, the same as in enterprise mode.
            mPresenter.getInstructLocationLog(!TextUtils.isEmpty(userId) ? userId
                    : (userInfo != null ? userInfo.getUserID() : null));
        }
    }

    /**
     * 新建电子围栏
     */
    @Override
    public void titleBarRightViewOnClick() {
        // Outside enterprise mode this empty intent is the whole result.
        Intent result = new Intent();
        if (enterprise) {
            // Chosen ids are joined with commas. For example, if "u1" and "u3" are chosen and "u2"
            // is not, the extra is "u1,u3". Chosen entries with an empty id are skipped.
            StringBuilder users = new StringBuilder();
            for (CompanyEmployeeBean employee : employees) {
                if (employee.isChoose() && !TextUtils.isEmpty(employee.getUserID())) {
                    if (users.length() > 0) {
                        users.append(",");
                    }
                    users.append(employee.getUserID());
                }
            }
            // If nobody usable is chosen, a tip is shown and the activity stays open without
            // setting a result.
            if (users.length() == 0) {
                ToastUtils.showFailTip(this, "请选择电子围栏的人员");
                return;
            }
            result.putExtra("users", users.toString());
        }
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void showLoading(boolean isShow) {
        // Showing only when hidden avoids calling show() twice; dismissing is unconditional.
        if (isShow) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void postInstructLocationLogSuccess(List<InstructLocationLog> logs, String errorMessage) {
        // Clearing first means a failed load (null logs) leaves an empty list and a tip, so the
        // old fences disappear.
        locationLogs.clear();
        if (logs != null) {
            locationLogs.addAll(logs);
        } else {
            ToastUtils.showFailTip(this, errorMessage);
        }
        logAdapter.setItems(locationLogs);
    }

    /**
     * Answers the removal that ElectronicFenceLogListener asks for; the list is loaded again so it
     * shows what the server kept.
     */
    @Override
    public void postCompanyInstructRemoveSuccess(String msg, String failTip, int type, int position) {
        // A non-empty msg is treated as success; type and position are not used here.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showSuccessTip(this, msg);
            loadFences();
        } else {
            ToastUtils.showFailTip(this, failTip);
        }
    }

    @Override
    public void postCompanyOrgListSuccess(List<CompanyOrgBean> orgs, String failTip) {
        // On failure the previous staff list and the adapter are left unchanged.
        if (orgs == null) {
            ToastUtils.showFailTip(this, failTip);
            return;
        }
        // The list is rebuilt from scratch on each response so people are not duplicated across
        // responses.
        employees.clear();
        addEmployees(orgs);
        employeeAdapter.setItems(employees);
    }

    /**
     * The looked-after people of every unit and sub-unit, each once; all start chosen.
     */
    private void addEmployees(List<CompanyOrgBean> orgs) {
        for (CompanyOrgBean org : orgs) {
            // Null units are skipped; their sub-units are not reached either.
            if (org == null) {
                continue;
            }
            List<CompanyEmployeeBean> orgEmployees = org.getCompanyEmployeeList();
            if (orgEmployees != null) {
                for (CompanyEmployeeBean employee : orgEmployees) {
                    // fences are for the people the company looks after (role 10), as on the map
                    if (employee != null && TextUtils.equals(employee.getRoleID(), "10")
                            && !containsUser(employee.getUserID())) {
                        // The first occurrence is kept. The tree is walked depth first: a unit's
                        // own people come before its sub-units' people, and then the next sibling
                        // unit follows.
                        employees.add(employee);
                    }
                }
            }
            if (org.getSubs() != null) {
                // Recursion handles any nesting depth, and every sub-unit adds into the same
                // employees list.
                addEmployees(org.getSubs());
            }
        }
    }

    /**
     * A linear scan, so building the list costs time proportional to the square of its size.
     * TextUtils.equals treats two null ids as equal, so at most one person with a null id is
     * added.
     */
    private boolean containsUser(String id) {
        for (CompanyEmployeeBean employee : employees) {
            if (TextUtils.equals(employee.getUserID(), id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This callback and the ones after it are left empty; this activity only acts on the fence
     * list, fence removal and org list responses.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean info, String errorMessage) {
    }

    @Override
    public void postCompanyInfoSuccess(CompanyInfoBean companyInfo, String failTip) {
    }

    @Override
    public void postCompanyAccountCreateSuccess(String msg, String failTip) {
    }

    @Override
    public void postCompanyMemberFindSuccess(EmployeeBean bean, String failTip) {
    }

    @Override
    public void postCompanyDeviceMobileUpdateSuccess(String msg, String failTip) {
    }

    @Override
    public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo deviceInfo, String failTip) {
    }

    @Override
    public void postMonentSubOrgSuccess(List<MonentEmployeeBean> employeeBeans, String failTip) {
    }

    @Override
    public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean companyOrgBean, List<MonentEmployeeBean> outRangeEmployees, String failTip) {
    }

    @Override
    public void postInstructSendSuccess(String msg, String failTip, int type) {
    }

    @Override
    public void postDeviceInstructListSuccess(List<DeviceInstructBean> deviceInstructBeans, String failTip) {
    }

    @Override
    public void postInstructLocationUpdateSuccess(String msg, String failTip) {
    }

    @Override
    public void postCompanyCompanyFenceSendSuccess(String msg, String failTip) {
    }

    @Override
    public void postCompanyCancelFenceWarningSuccess(String msg, String failTip) {
    }

    @Override
    public void postEmployeeInviteSuccess(String msg, String failTip) {
    }

    @Override
    public void postEmployeeAcceptSuccess(String msg, String failTip) {
    }

    @Override
    public void postCompanyServiceListSuccess(List<ServiceListBean> list, String failTip) {
    }

    @Override
    public void postCompanyUserFindSuccess(CompanyUserFindBean bean, String failTip) {
    }

    @Override
    public void postCompanyThresholdSettingSuccess(String msg, String failTip) {
    }

    @Override
    public void postCompanyEditInfoSuccess(String msg, String failTip) {
    }

    @Override
    public void postUserHeadImageSuccess(String msg, String failTip) {
    }

    @Override
    public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> monentEmployeeBeans, String failTip) {
    }

    @Override
    public void postCompanySubAccountRemoveSuccess(String msg, String failTip) {
    }

    @Override
    public void postCompanyEmployeeRemoveSuccess(String msg, String failTip) {
    }

    @Override
    public void postMonentEmployeeSuccess(MonentEmployeeBean monentEmployeeBean, String failTip) {
    }
}
