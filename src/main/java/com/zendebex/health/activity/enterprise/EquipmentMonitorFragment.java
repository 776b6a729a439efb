/*
 * Shows a company's organisation tree, trimmed to employees with role "10", in a RecyclerView, and
 * can switch that list to a single user-search result. initData wires the title, search box,
 * pull-to-refresh and the organisation adapter. lazyLoad prepares the user adapter and asks
 * CompanyPresenter to load. The presenter answers through the CompanyView callbacks, of which only
 * the organisation list, user search, employee removal, service list and loading ones act here.
 * orgList, userFindList, selectedId/selectedName and confirmDialog are the state these callbacks
 * share with the dialogs and listeners.
 */
package com.zendebex.health.activity.enterprise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.zendebex.health.R;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.fragment.ServiceConfirmFragment;
import com.zendebex.health.fragment.adapter.CompanyOrgAdapter3;
import com.zendebex.health.fragment.adapter.CompanyUserAdapter;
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
import java.util.Iterator;
import java.util.List;

/**
 * 设备管理(用户列表管理)
 */
public class EquipmentMonitorFragment extends BaseMVPFragment<CompanyPresenter> implements CompanyView {

  /**
   * Filled in by EquipmentMonitorFragment_ViewBinding; null before binding and again after unbind.
   */
  TextView tvTitle;
  LinearLayout llNoneData;
  EditText edSearch;
  RecyclerView rvEmployeeList;
  SmartRefreshLayout refreshLayout;

  //用户列表
  private CompanyUserAdapter userAdapter;
  //组织列表
  CompanyOrgAdapter3 orgAdapter;

  /**
   * userFindList and userAdapter are created in lazyLoad, so postCompanyUserFindSuccess needs
   * lazyLoad to have run before a search result arrives.
   */
  List<CompanyUserFindBean> userFindList;
  /**
   * Holds the last non-empty organisation tree; the role filter in postCompanyOrgListSuccess edits
   * the employee lists inside these beans in place.
   */
  private List<CompanyOrgBean> orgList;
  ConfirmDialog confirmDialog;

  public static EquipmentMonitorFragment newInstance() {
    Bundle args = new Bundle();
    EquipmentMonitorFragment fragment = new EquipmentMonitorFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_equipment_monitor;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    tvTitle.setText("用户管理");
    edSearch.setHint("输入名称/电话号码进行搜索");
    // Only pull-down refresh is used: the header stays fixed behind the content, and
    // setEnableLoadMore(false) below turns off pull-up loading.
    refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind));
    refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    refreshLayout.setOnRefreshListener(new EquipmentMonitorRefreshListener(this));
    refreshLayout.setEnableLoadMore(false);
    orgList = new ArrayList<>();
    orgAdapter = new CompanyOrgAdapter3();
    orgAdapter.setOnItemClickListener(new EquipmentMonitorEmployeeListener(this));
    LinearLayoutManager manager = new LinearLayoutManager(context);
    rvEmployeeList.setLayoutManager(manager);
    // The organisation adapter is shown first; postCompanyUserFindSuccess later swaps the list
    // over to the user adapter.
    rvEmployeeList.setAdapter(orgAdapter);
    // Search input goes to a text watcher and an editor-action listener, each holding this
    // fragment.
    edSearch.addTextChangedListener(new EquipmentMonitorSearchWatcher(this));
    edSearch.setOnEditorActionListener(new EquipmentMonitorEditorActionListener(this));
  }

  @Override
  protected void lazyLoad() {
    //初始化用户列表
    userFindList = new ArrayList<>();
    userAdapter = new CompanyUserAdapter();
    userAdapter.setHideInvite(true);
    userAdapter.setOnItemClickListener(new EquipmentMonitorItemClickListener(this));
    // The user adapter is ready before loading is requested, so a user search result that arrives
    // later has an adapter to fill.
    presenter.loadData();
  }

  @Override
  protected void onInvisible() {
    // Runs each time the fragment becomes invisible, handing the host activity to
    // SessionUtils.logoutIfTokenExpired.
    SessionUtils.logoutIfTokenExpired(activity);
  }

  /**
   * postCompanyServiceListSuccess passes these two values to ServiceConfirmFragment, so they must
   * hold the intended values before that response is handled.
   */
  String selectedId;
  String selectedName;

  /**
   * 查看操作
   */
  final void showEmployeeActionDialog(final CompanyEmployeeBean bean) {
    // The listener receives the tapped position, so the order of this array decides which index
    // means edit, delete or service confirmation.
    final String[] items = new String[]{
        "编辑", "删除", "服务确认"
    };
    QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(context);
    builder.addItems(items, new EquipmentMonitorEmployeeDialogListener(this, bean));
    builder.create(R.style.QMUI_BottomSheet).show();
  }

  /**
   * CompanyView callbacks with empty bodies, here and below, have no effect on this screen.
   */
  @Override
  public void getUserInfoSuccess(UserInfoBean bean, String message) {
  }

  @Override
  public void postUserHeadImageSuccess(String headImg, String message) {
  }

  @Override
  public void postEmployeeInviteSuccess(String user, String message) {
  }

  @Override
  public void postEmployeeAcceptSuccess(String user, String message) {
  }

  @Override
  public void postCompanyInfoSuccess(CompanyInfoBean bean, String message) {
  }

  @Override
  public void postCompanyEditInfoSuccess(String company, String message) {
  }

  @Override
  public void postCompanyOrgListSuccess(List<CompanyOrgBean> bean, String message) {
    // A null list counts as failure and shows message; an empty list leaves orgList and the
    // adapter untouched.
    if (bean != null) {
      if (!bean.isEmpty()) {
        // The previous tree is replaced, not merged, so repeated loads don't duplicate
        // organisations.
        orgList.clear();
        orgList.addAll(bean);
        // Walks at most three levels. Example: top org A with subs [B], B with subs [C], plus top
        // org D with no subs, gives A level 1, B level 2 and C level 3, while D's level is not
        // set; orgs below C are not visited.
        for (int i = 0; i < orgList.size(); i++) {
          CompanyOrgBean orgBean = orgList.get(i);
          if (orgBean != null) {
            List<CompanyEmployeeBean> list1 = orgBean.getCompanyEmployeeList();
            if (list1 != null && !list1.isEmpty()) {
              for (Iterator<CompanyEmployeeBean> iterator = list1.iterator(); iterator.hasNext(); ) {
                CompanyEmployeeBean employeeBean = iterator.next();
                if (employeeBean != null) {
                  // Only employees whose roleID equals "10" stay; a null roleID or any other value
                  // is removed from the bean's own list, while null entries are left in.
                  if (!TextUtils.equals(employeeBean.getRoleID(), "10")) {
                    iterator.remove();
                  }
                }
              }
            }
            List<CompanyOrgBean> list2 = orgBean.getSubs();
            if (list2 != null) {
              if (!list2.isEmpty()) {
                // Level 1 is set only when the top org has a non-empty subs list.
                orgBean.setLevel(1);
                for (int j = 0; j < list2.size(); j++) {
                  CompanyOrgBean childBean = list2.get(j);
                  if (childBean != null) {
                    List<CompanyEmployeeBean> employeeBeans = childBean.getCompanyEmployeeList();
                    if (employeeBeans != null && !employeeBeans.isEmpty()) {
                      for (Iterator<CompanyEmployeeBean> iterator = employeeBeans.iterator(); iterator
                          .hasNext(); ) {
                        CompanyEmployeeBean employeeBean = iterator.next();
                        if (employeeBean != null) {
                          // Same role filter for second-level orgs.
                          if (!TextUtils.equals(employeeBean.getRoleID(), "10")) {
                            iterator.remove();
                          }
                        }
                      }
                    }
                    List<CompanyOrgBean> orgBeans = childBean.getSubs();
                    if (orgBeans != null && !orgBeans.isEmpty()) {
                      // Level 2 is set only for children that have subs of their own; third-level
                      // orgs get level 3 whether or not they have subs.
                      childBean.setLevel(2);
                      for (int k = 0; k < orgBeans.size(); k++) {
                        CompanyOrgBean orgBean1 = orgBeans.get(k);
                        if (orgBean1 != null) {
                          List<CompanyEmployeeBean> employeeBeans1 = orgBean1.getCompanyEmployeeList();
                          if (employeeBeans1 != null && !employeeBeans1.isEmpty()) {
                            for (Iterator<CompanyEmployeeBean> iterator = employeeBeans1.iterator(); iterator.hasNext(); ) {
                              CompanyEmployeeBean employeeBean = iterator.next();
                              if (employeeBean != null) {
                                // Same role filter for third-level orgs.
                                if (!TextUtils.equals(employeeBean.getRoleID(), "10")) {
                                  iterator.remove();
                                }
                              }
                            }
                          }
                          orgBean1.setLevel(3);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // The adapter gets the same list object that later loads clear and refill.
        orgAdapter.setItems(orgList);
      }
    } else {
      ToastUtils.showFailTip(context, message);
    }
  }

  @Override
  public void postCompanyEmployeeRemoveSuccess(String user, String message) {
    // A non-empty user string counts as success: the tree is reloaded and the removal confirmation
    // shown. Null or empty shows message instead.
    if (!TextUtils.isEmpty(user)) {
      presenter.loadData();
      showRemoveConfirmDialog();
    } else {
      ToastUtils.showFailTip(context, message);
    }
  }

  @Override
  public void postMonentEmployeeSuccess(MonentEmployeeBean bean, String message) {
  }

  @Override
  public void postCompanySubAccountRemoveSuccess(String account, String message) {
  }

  /**
   * 用户列表
   */
  @Override
  public void postCompanyUserFindSuccess(CompanyUserFindBean bean, String message) {
    // The result is a single bean, wrapped in a one-item list. The recycler is switched to the
    // user adapter and stays on it in this code. A null result clears the user list and shows the
    // empty panel in place of the refresh container.
    if (bean != null) {
      userFindList.clear();
      userFindList.add(bean);
      rvEmployeeList.setAdapter(userAdapter);
      userAdapter.setItems(userFindList);
      refreshLayout.setVisibility(View.VISIBLE);
      llNoneData.setVisibility(View.GONE);
    } else {
      ToastUtils.showFailTip(context, message);
      userAdapter.clear();
      llNoneData.setVisibility(View.VISIBLE);
      refreshLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void postCompanyAccountCreateSuccess(String account, String message) {
  }

  @Override
  public void postCompanyCompanyFenceSendSuccess(String data, String message) {
  }

  @Override
  public void postCompanyMemberFindSuccess(EmployeeBean bean, String message) {
  }

  @Override
  public void postCompanyCancelFenceWarningSuccess(String user, String message) {
  }

  @Override
  public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo deviceInfo, String message) {
  }

  @Override
  public void postCompanyThresholdSettingSuccess(String data, String message) {
  }

  @Override
  public void postCompanyDeviceMobileUpdateSuccess(String data, String message) {
  }

  @Override
  public void postDeviceInstructListSuccess(List<DeviceInstructBean> bean, String message) {
  }

  @Override
  public void postCompanyInstructRemoveSuccess(String data, String message, int excuteCode,
      int excuteStatus) {
  }

  @Override
  public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> bean, String message) {
  }

  @Override
  public void postInstructSendSuccess(String data, String message, int type) {
  }

  @Override
  public void postMonentSubOrgSuccess(List<MonentEmployeeBean> list, String message) {
  }

  @Override
  public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean companyOrgBean,
      List<MonentEmployeeBean> list, String message) {
  }

  @Override
  public void postInstructLocationLogSuccess(List<InstructLocationLog> list, String message) {
  }

  @Override
  public void postInstructLocationUpdateSuccess(String data, String message) {
  }

  /**
   * 服务确认
   */
  @Override
  public void postCompanyServiceListSuccess(List<ServiceListBean> bean, String message) {
    // Null and an empty list both count as failure. Otherwise the dialog gets selectedId and
    // selectedName as they stand when this response is handled, and it is shown through the
    // activity's platform fragment manager.
    if (bean != null && !bean.isEmpty()) {
      ServiceConfirmFragment.newInstance(selectedId, selectedName, bean)
          .show(activity.getFragmentManager());
    } else {
      ToastUtils.showFailTip(context, message);
    }
  }

  @Override
  public void showLoading(boolean show) {
    if (show) {
      // The isShowing check keeps repeated show calls from showing the dialog again.
      if (!tipDialog.isShowing()) {
        tipDialog.show();
      }
    } else {
      tipDialog.dismiss();
    }
    // Both branches end any running refresh or load-more animation; the null check covers calls
    // after unbind, which sets refreshLayout to null.
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
    }
  }

  private void showRemoveConfirmDialog() {
    // An earlier dialog still on screen is dismissed and dropped, so confirmDialog only ever
    // refers to the newest confirmation.
    if (confirmDialog != null && confirmDialog.isShowing()) {
      confirmDialog.dismiss();
      confirmDialog = null;
    }
    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context, 2131493182);
    builder.setListener(new EquipmentMonitorConfirmListener(this));
    confirmDialog = builder.create();
    // Once shown, EquipmentMonitorDialogDismisser is scheduled to run 3000 ms later, once for each
    // dialog created here.
    confirmDialog.show();
    //3S后执行定时任务
    TimerUtils.scheduleDelayed(3000L, new EquipmentMonitorDialogDismisser(this));
  }

  @Override
  protected CompanyPresenter createPresenter() {
    // The presenter gets this fragment as its CompanyView, which is how loadData results reach the
    // callbacks above.
    return new CompanyPresenter(this);
  }

}
