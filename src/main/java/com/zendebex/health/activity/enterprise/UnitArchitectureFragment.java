/*
 * Shows the company's organisation tree in a pull-to-refresh list and lets the user select, edit
 * and delete organisations. The presenter loads the list on lazy load, on pull-to-refresh, after a
 * sub-account removal and on a refresh event. postCompanyOrgListSuccess tags nodes with levels 1
 * to 3 before giving them to CompanyOrgAdapter2. Adapter callbacks set parentOrg and editingOrg
 * and forward choices to the CompanyOrgCallback set through addPresenter. EmployeeEvents switch
 * edit mode and undo those marks; EventBus registration in onCreate and removal in onDestroy
 * bracket that handler.
 */
package com.zendebex.health.activity.enterprise;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.activity.enterprise.org.CompanyOrgCallback;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.event.EmployeeEvent;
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
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnitArchitectureFragment extends BaseMVPFragment<CompanyPresenter> implements CompanyView, CompanyOrgAdapter2.OrgActionListener {

    @BindView(R.id.rv_unit_arch_list)
    RecyclerView rvUnitArchList;

    @BindView(R.id.unit_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The fragment's copy of the last non-empty org list; it is created in initData and is null
     * before then.
     */
    private List<CompanyOrgBean> orgList;

    /**
     * parentOrg is the last org clicked, whose subs received the inserted + entry. editingOrg is
     * the last org put into edit state by a position click. Both are read back when an
     * EmployeeEvent reports add or edit finished.
     */
    private CompanyOrgBean parentOrg, editingOrg;
    /**
     * Package-visible; showDeleteConfirm closes a showing dialog before building a new one, so at
     * most one is open.
     */
    ConfirmDialog confirmDialog;
    private CompanyOrgAdapter2 adapter;

    /**
     * Set through addPresenter and may stay null; every call on it is guarded.
     */
    private CompanyOrgCallback listener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unit_architecture;
    }

    public static UnitArchitectureFragment newInstance() {
        // The argument bundle is left empty; nothing is read from it.
        Bundle args = new Bundle();
        UnitArchitectureFragment fragment = new UnitArchitectureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInvisible() {
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    protected void lazyLoad() {
        // The org list is first requested here, when the fragment is lazily loaded, not in
        // initData.
        presenter.postCompanyOrgList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check stops a repeated onCreate on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initData(Bundle savedInstanceState) {
        // orgList and adapter are created here. The result and event handlers use both, so they
        // rely on initData having run first.
        orgList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvUnitArchList.setLayoutManager(manager);
        adapter = new CompanyOrgAdapter2();
        rvUnitArchList.setAdapter(adapter);
        // The fragment itself receives the adapter's organisation and employee callbacks.
        adapter.setOnItemClickListener(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new UnitArchitectureRefreshListener(this));
        // Only pull-to-refresh is enabled; a footer is set, but load-more stays off.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void postCompanyInfoSuccess(CompanyInfoBean data, String msg) {
    }

    @Override
    public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo deviceInfo, String errMsg) {

    }

    @Override
    public void postCompanyDeviceMobileUpdateSuccess(String data, String errMsg) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean data, String errMsg) {

    }

    @Override
    public void postCompanyOrgListSuccess(List<CompanyOrgBean> data, String msg) {
        // A null list shows msg as a failure toast. An empty list is ignored, leaving the previous
        // items on screen. A non-empty list replaces orgList's contents.
        if (data != null) {
            if (!data.isEmpty()) {
                orgList.clear();
                orgList.addAll(data);
                //标记一、二、三级组织
                for (int i = 0; i < orgList.size(); i++) {
                    CompanyOrgBean orgBean = orgList.get(i);
                    if (null == orgBean) {
                        continue;
                    }
                    List<CompanyOrgBean> sub1s = orgBean.getSubs();
                    if (null == sub1s || sub1s.isEmpty()) {
                        continue;
                    }
                    // A top-level org is set to level 1 only when it has subs; one without subs
                    // keeps whatever level it already had.
                    orgBean.setLevel(1);
                    for (int j = 0; j < sub1s.size(); j++) {
                        CompanyOrgBean orgBean2 = sub1s.get(j);
                        if (null == orgBean2) {
                            continue;
                        }
                        // Every non-null second-level node gets level 2, even without subs of its
                        // own, and third-level nodes get 3; deeper nodes are not touched. Example:
                        // A with subs B (holding C) and D gives A=1, B=2, D=2, C=3.
                        orgBean2.setLevel(2);
                        List<CompanyOrgBean> sub2s = orgBean2.getSubs();
                        if (null == sub2s || sub2s.isEmpty()) {
                            continue;
                        }
                        for (int k = 0; k < sub2s.size(); k++) {
                            CompanyOrgBean orgBean3 = sub2s.get(k);
                            if (null == orgBean3) {
                                continue;
                            }
                            orgBean3.setLevel(3);
                        }
                    }
                }
                // The adapter gets the list only after every level has been set.
                adapter.setItems(orgList);
            }
        } else {
            ToastUtils.showFailTip(context, msg);
        }
    }

    @Override
    public void postCompanyEmployeeRemoveSuccess(String data, String errMsg) {

    }

    @Override
    public void postCompanySubAccountRemoveSuccess(String data, String errMsg) {
        // A non-empty data string counts as success: it is shown as a toast and the org list is
        // reloaded; otherwise errMsg is shown.
        if (!TextUtils.isEmpty(data)) {
            ToastUtils.showSuccessTip(context, data);
            presenter.postCompanyOrgList();
        } else {
            ToastUtils.showFailTip(context, errMsg);
        }
    }

    @Override
    public void postEmployeeInviteSuccess(String data, String errMsg) {

    }

    @Override
    public void postEmployeeAcceptSuccess(String data, String errMsg) {

    }

    @Override
    public void postCompanyAccountCreateSuccess(String data, String errMsg) {

    }

    @Override
    public void postCompanyUserFindSuccess(CompanyUserFindBean data, String errMsg) {

    }

    @Override
    public void postCompanyInstructRemoveSuccess(String data, String errMsg, int index, int pos) {

    }

    @Override
    public void postInstructSendSuccess(String data, String errMsg, int code) {

    }

    @Override
    public void postCompanyCompanyFenceSendSuccess(String data, String errMsg) {

    }

    @Override
    public void postCompanyCancelFenceWarningSuccess(String data, String errMsg) {

    }

    @Override
    public void postDeviceInstructListSuccess(List<DeviceInstructBean> data, String errMsg) {

    }

    @Override
    public void postCompanyServiceListSuccess(List<ServiceListBean> data, String errMsg) {

    }

    @Override
    public void postUserHeadImageSuccess(String data, String errMsg) {

    }

    @Override
    public void postCompanyMemberFindSuccess(EmployeeBean data, String errMsg) {

    }

    @Override
    public void postCompanyEditInfoSuccess(String data, String errMsg) {

    }

    @Override
    public void postMonentEmployeeSuccess(MonentEmployeeBean employeeScanBean, String errMsg) {

    }

    @Override
    public void postMonentSubOrgSuccess(List<MonentEmployeeBean> data, String errMsg) {

    }

    @Override
    public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> data, String errMsg) {

    }

    @Override
    public void postCompanyThresholdSettingSuccess(String data, String errMsg) {

    }

    @Override
    public void postInstructLocationUpdateSuccess(String data, String errMsg) {

    }

    @Override
    public void postInstructLocationLogSuccess(List<InstructLocationLog> data, String errMsg) {

    }

    @Override
    public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean subOrgBean, List<MonentEmployeeBean> data, String errMsg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processNetWorkChange(EmployeeEvent event) {
        // Runs on the main thread for each posted EmployeeEvent. The flags are tested in the order
        // edit, refresh, add-finished, edit-finished, and only the first true one acts.
        if (event != null) {
            if (event.isEdit()) {
                //监听编辑
                adapter.setEditMode(true);
            } else if (event.isRefresh()) {
                //监听刷新
                presenter.postCompanyOrgList();
            } else if (event.isAddFinished()) {
                adapter.setEditMode(false);
                // Add-finished removes the leading + entry that onOrgClick inserted, if it is
                // still first among parentOrg's subs. It then sets edit to false on each remaining
                // sub. Nothing changes if no org was clicked or its subs are null or empty.
                if (null != parentOrg) {
                    List<CompanyOrgBean> sub0s = parentOrg.getSubs();
                    if (sub0s != null && !sub0s.isEmpty()) {
                        //移除 + 按钮
                        if (sub0s.get(0).isAdd()) {
                            sub0s.remove(0);
                        }
                        for (int i = 0; i < sub0s.size(); i++) {
                            CompanyOrgBean bean = sub0s.get(i);
                            if (null == bean) {
                                continue;
                            }
                            bean.setEdit(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (event.isEditFinished()) {
                // Only the org from the last position click is reset; with none recorded the event
                // is ignored.
                if (editingOrg != null) {
                    editingOrg.setEdit(false);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            // The isShowing check avoids calling show on a dialog already on screen.
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
        // Whatever the flag, refresh and load-more are finished, so a pull-to-refresh spinner
        // stops whenever the loading state changes.
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    private void showDeleteConfirm(CompanyOrgBean org) {
        if (null == org) {
            return;
        }
        // A null org opens nothing. A dialog still showing is closed first, so the new dialog,
        // whose listener carries this fragment and the org, is the only one.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context, 2131493171);
        builder.setListener(new OrgDeleteConfirmListener(this, org));
        confirmDialog = builder.create();
        confirmDialog.show();
    }

    public void addPresenter(CompanyOrgCallback listener) {
        // Stores the CompanyOrgCallback that receives selections, edits and saves; a later call
        // replaces the earlier one.
        this.listener = listener;
    }

    @Override
    public void onOrgClick(CompanyOrgBean org) {
        if (null == org) {
            return;
        }
        // Recorded as parentOrg so the add-finished event can find the inserted entry.
        parentOrg = org;
        //插入 + 按钮
        CompanyOrgBean bean = new CompanyOrgBean();
        List<CompanyOrgBean> sub0s = org.getSubs();
        if (null != sub0s) {
            // A new blank CompanyOrgBean goes in at index 0 as the + entry. Every non-null sub,
            // the new entry included, is then marked as add. Example: subs [B, C] become [+, B,
            // C]. An org with null subs gets no entry but is still passed to the callback.
            sub0s.add(0, bean);
            for (int i = 0; i < sub0s.size(); i++) {
                CompanyOrgBean temp = sub0s.get(i);
                if (null == temp) {
                    continue;
                }
                temp.setAdd(true);
            }
            // Edit mode is switched off before the list is redrawn.
            adapter.setEditMode(false);
            adapter.notifyDataSetChanged();
        }
        if (null != listener) {
            listener.onOrgSelected(org);
        }
    }

    @Override
    public void onOrgPositionClick(CompanyOrgBean org, int position) {
        // Marks the org as being edited, keeps it as editingOrg for the edit-finished event, and
        // reports it through onOrgDeleted.
        if (null != org) {
            editingOrg = org;
            org.setEdit(true);
            adapter.notifyDataSetChanged();
            if (null != listener) {
                listener.onOrgDeleted(org);
            }
        }
    }

    @Override
    public void onOrgEdit(CompanyOrgBean org) {
        // The adapter's edit action opens the delete confirmation for that org.
        showDeleteConfirm(org);
    }

    @Override
    public void onSearchChanged(String userId, String txt) {
        // Both strings are passed on, in the same order, to onOrgSaved.
        if (null != listener) {
            listener.onOrgSaved(userId, txt);
        }
    }

    /**
     * The employee callbacks do nothing on this screen.
     */
    @Override
    public void onEmployeeClick(CompanyEmployeeBean employee) {

    }

    @Override
    public void onEmployeeEdit(CompanyEmployeeBean employee) {

    }

    @Override
    public void onEmployeeDelete(CompanyEmployeeBean employee) {

    }
}
