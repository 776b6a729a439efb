/*
 * Shows a doctor's studio profile: head image, name, workplace, specialty, intro, order and like
 * counts, a two-column grid of members, and a follow toggle. The doctor and studio come in as
 * Serializable arguments, read in onCreate and drawn in initData. A studio-change event from
 * EventBus asks StudioPresenter for the group list, and postWorkGroupListSuccess redraws from its
 * first entry and hands that entry to the change listener. The follow button sends an add or a
 * remove based on the stored focus flag, and the success callbacks flip that flag so the next tap
 * does the opposite.
 */
package com.zendebex.health.activity.studio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.ToastUtil;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.event.WorkGroupEvent;
import com.zendebex.health.fragment.adapter.EmployeeAdapter2;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.model.bean.DoctorTechBean;
import com.zendebex.health.mvp.model.bean.EmployeeItem;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.ServiceReplyBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.model.bean.WorkGroupHistory;
import com.zendebex.health.mvp.presenter.StudioPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 工作室简介界面
 */
public class BriefIntroductionFragment extends BaseMVPFragment<StudioPresenter>
    implements DoctorServiceView {
  /**
   * Package-private rather than private because the binding class in the same package assigns
   * these views directly; they are null before binding and after unbind.
   */
  ImageView imgHead;
  TextView tvName;
  TextView tvCompanyName;
  TextView tvJob;
  TextView tvUnfollow;
  TextView tvIntro;
  TextView tvOrderCount;
  TextView tvLikeCount;
  RecyclerView rvDoctors;
  SmartRefreshLayout refreshLayout;

  /**
   * Studio on screen; it starts from the arguments and is replaced by the first entry of each
   * non-empty group-list reply.
   */
  WorkGroupBean workGroup;

  //医生职称和个人信息
  private DoctorBean doctor;
  /**
   * Backing list for the member grid; it is cleared and refilled in place, and this same instance
   * is passed to the adapter each time.
   */
  private List<EmployeeItem> employees;
  private EmployeeAdapter2 adapter;
  /**
   * Optional; it is told of each studio a group-list reply installs, and may stay null.
   */
  private StudioEditCallback changeListener;
  // Focus flag currently shown; 1 means followed.
  private int focus;

  @Override protected int getLayoutId() {
    return R.layout.fragment_intro2;
  }

  /**
   * The keys "doctor" and "workGroup" must match those read in onCreate; if the studio is null,
   * initData skips every studio field.
   */
  public static BriefIntroductionFragment newInstance(DoctorBean doc, WorkGroupBean group) {
    Bundle args = new Bundle();
    args.putSerializable("doctor", doc);
    args.putSerializable("workGroup", group);
    BriefIntroductionFragment fragment = new BriefIntroductionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected void lazyLoad() {

  }

  @Override protected void onInvisible() {
    SessionUtils.logoutIfTokenExpired(activity);
  }

  @Override protected StudioPresenter createPresenter() {
    return new StudioPresenter(this);
  }

  /**
   * With a doctor and a non-empty member list but no match, the button keeps the visibility the
   * layout gives it; it is forced visible only when the doctor is null or the list is empty.
   */
  @Override protected void initData(Bundle savedInstanceState) {
    employees = new ArrayList<>();
    adapter = new EmployeeAdapter2();
    GridLayoutManager manager = new GridLayoutManager(context, 2);
    rvDoctors.setLayoutManager(manager);
    rvDoctors.setAdapter(adapter);
    if (workGroup != null) {
      ImageLoaderSingleton.getInstance()
          .loadWithPlaceholder(context, workGroup.getHeadImage(), imgHead, R.mipmap.default_doctor);
      tvName.setText(workGroup.getWorkGroupName());
      tvCompanyName.setText("现单位：" + workGroup.getCompanyName());
      tvJob.setText("主治 " + workGroup.getDoctorIntro());
      tvIntro.setText(workGroup.getWorkGroupIntro());
      // Concatenating with "" yields a CharSequence; a bare int passed to setText would pick the
      // resource-ID overload.
      tvOrderCount.setText(workGroup.getOrderCount() + "");
      tvLikeCount.setText(workGroup.getLikeCount() + "");
      // Members are replaced only when the studio has a non-empty list; otherwise the adapter
      // keeps what it had.
      if (workGroup.getEmployeeItems() != null && !workGroup.getEmployeeItems().isEmpty()) {
        employees.clear();
        employees.addAll(workGroup.getEmployeeItems());
        adapter.setItems(employees);
      }
      showFocus(workGroup.getFocus());
      //如果本人不在工作室内，那么关注按钮显示，否则隐藏
      if (doctor != null && employees != null && !employees.isEmpty()) {
        for (int i = 0; i < employees.size(); i++) {
          EmployeeItem item = employees.get(i);
          if (item != null && TextUtils.equals(item.getUserID(), doctor.getUserID())) {
            tvUnfollow.setVisibility(View.GONE);
            break;
          }
        }
      } else {
        tvUnfollow.setVisibility(View.VISIBLE);
      }
    }
    refreshLayout.setRefreshHeader(new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind));//传入SpinnerStyle枚举
    refreshLayout.setRefreshFooter(new ClassicsFooter(context));
    refreshLayout.setOnRefreshListener(new IntroFragmentRefreshListener(this));
    refreshLayout.setEnableLoadMore(false);
  }

  /**
   * 设置点击事件
   */
  public void onViewClicked(View view) {
    // Focus 1 sends a remove, and 0 or any other value sends an add, both keyed by the studio's
    // doctor ID; nothing is sent while no studio is loaded.
    switch (view.getId()) {
      case R.id.tv_unfollow:
        if (workGroup != null) {
          if (focus == 1) {
            presenter.postDoctorFocusRemove(workGroup.getDoctorID());
          } else {
            presenter.postDoctorFocusAdd(workGroup.getDoctorID());
          }
        }
        break;
    }
  }

  /**
   * 监听工作室变更事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onWorkGroupChangeEvent(WorkGroupEvent event) {
    // Only type 0 triggers a reload; the studio's ID, name and user ID go to postWorkGroupList,
    // and its reply lands in postWorkGroupListSuccess on the main thread.
    if (event.getType() == 0) {
      WorkGroupBean b = event.getWorkGroup();
      if (b != null) {
        presenter.postWorkGroupList(b.getWorkGroupID(), b.getWorkGroupName(), b.getUserID(), null);
      }
    }
  }

  @Override public void getServiceListSuccess(List<ServiceListBean> list, String msg) {

  }

  @Override public void getServiceReplyListSuccess(List<ServiceReplyBean> list, String msg) {

  }

  @Override public void getStudioServiceListSuccess(List<DoctorServiceBean> list, String msg) {

  }

  @Override public void getServiceDetailListSuccess(List<ServiceDetailBean> list, String msg) {

  }

  @Override public void postOrderAddSuccess(ServiceDetailBean bean, String msg) {

  }

  @Override public void postMyServiceDetailListSuccess(List<ServiceDetailBean> list, String msg) {

  }

  @Override public void postApplyLikeOrderSuccess(String id, String msg) {

  }

  @Override public void postLikeOrderSuccess(String id, String msg) {

  }

  @Override public void postAcceptOrderSuccess(String workGroupId, String msg) {

  }

  @Override public void postDeleteOrderSuccess(String id, String msg) {

  }

  @Override public void postBusinessServiceAddSuccess(String workGroupId, String msg) {

  }

  @Override public void postBusinessServiceRemoveSuccess(String workGroupId, String msg) {

  }

  @Override public void postOrderPayStateUpdateSuccess(String id, String msg) {

  }

  @Override public void postServiceInstructionSuccess(String id, String msg) {

  }

  @Override public void postCommonUploadSuccess(String localMedia, String msg) {

  }

  @Override public void postMedicalPaywayListSuccess(List<Map<String, Object>> list, String msg) {

  }

  /** Shows the follow button for the focus flag and keeps the flag; only 1 counts as followed. */
  private void showFocus(int focus) {
    // onViewClicked reads this stored flag to choose the opposite request on the next tap.
    this.focus = focus;
    if (focus == 1) {
      tvUnfollow.setText("取消关注");
      tvUnfollow.setBackground(
          ContextCompat.getDrawable(context, R.drawable.selector_button_blue2));
    } else {
      tvUnfollow.setText("添加关注");
      tvUnfollow.setBackground(
          ContextCompat.getDrawable(context, R.drawable.selector_button_blue));
    }
  }

  @Override public void postDoctorFocusAddSuccess(String workGroupId, String msg) {
    // A non-empty workGroupId counts as success, so focus becomes 1, the button offers unfollow,
    // and the next tap sends a remove; an empty or null ID shows msg and leaves focus unchanged.
    if (!TextUtils.isEmpty(workGroupId)) {
      showFocus(1);

      ToastUtil.showSuccess(context, workGroupId);
    } else {
      ToastUtil.showError(context, msg);
    }
  }

  @Override public void postDoctorFocusRemoveSuccess(String workGroupId, String msg) {
    // Mirrors the add case: success sets focus to 0, so the next tap sends an add.
    if (!TextUtils.isEmpty(workGroupId)) {
      showFocus(0);
      ToastUtil.showSuccess(context, workGroupId);
    } else {
      ToastUtil.showError(context, msg);
    }
  }

  @Override public void getDoctorTechListSuccess(List<DoctorTechBean> list, String msg) {

  }

  @Override public void postWorkGroupAddSuccess(WorkGroupBean data, String msg) {

  }

  @Override public void postWorkGroupApplySuccess(String workGroupId, String msg) {

  }

  @Override public void postWorkGroupAcceptSuccess(String workGroupId, String msg) {

  }

  @Override public void postWorkGroupUpdateSuccess(String workGroupId, String msg) {

  }

  @Override public void postWorkGroupEmployeeRemoveSuccess(String workGroupId, String msg) {

  }

  @Override public void postWorkGroupChatHistorySuccess(List<WorkGroupHistory> list, String msg) {

  }

  @Override public void getUserInfoSuccess(UserInfoBean data, String msg) {

  }

  @Override public void getDoctorDetailSuccess(DoctorBean data, String msg) {

  }

  @Override public void postWorkGroupListSuccess(List<WorkGroupBean> list, String msg) {
    // A null or empty reply keeps the current studio and only shows msg as an error.
    if (list == null || list.isEmpty()) {
      ToastUtil.showError(context, msg);
    } else {
      // Only the first studio in the reply is used, and the listener hears of it before the views
      // are redrawn.
      workGroup = list.get(0);
      if (workGroup != null) {
        if (changeListener != null) {
          changeListener.onWorkGroupChange(workGroup);
        }
        ImageLoaderSingleton.getInstance()
            .loadWithPlaceholder(context, workGroup.getHeadImage(), imgHead, R.mipmap.default_doctor);
        tvName.setText(workGroup.getWorkGroupName());
        tvCompanyName.setText("现单位：" + workGroup.getCompanyName());
        tvJob.setText("主治 " + workGroup.getDoctorIntro());
        tvIntro.setText(workGroup.getWorkGroupIntro());
        tvOrderCount.setText(workGroup.getOrderCount() + "");
        tvLikeCount.setText(workGroup.getLikeCount() + "");
        if (workGroup.getEmployeeItems() != null && !workGroup.getEmployeeItems().isEmpty()) {
          employees.clear();
          employees.addAll(workGroup.getEmployeeItems());
          adapter.setItems(employees);
        }
        showFocus(workGroup.getFocus());
        // Membership is recomputed from scratch, so the button hides on a user-ID match and shows
        // otherwise, including when no doctor is known.
        boolean member = false;
        if (doctor != null) {
          for (EmployeeItem item : employees) {
            if (item != null && TextUtils.equals(item.getUserID(), doctor.getUserID())) {
              member = true;
              break;
            }
          }
        }
        tvUnfollow.setVisibility(member ? View.GONE : View.VISIBLE);
      }
    }
  }

  @Override public void getDoctorMineSuccess(List<WorkGroupBean> list, String msg) {

  }

  /**
   * Whether loading starts or stops, any pull-to-refresh animation is ended; the null check covers
   * calls before binding or after unbind.
   */
  @Override public void showLoading(boolean isShow) {
    if (isShow) {
      tipDialog.show();
    } else {
      tipDialog.dismiss();
    }
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, doctor and workGroup stay null and initData draws no studio fields.
    if (getArguments() != null) {
      doctor = (DoctorBean) getArguments().getSerializable("doctor");
      workGroup = (WorkGroupBean) getArguments().getSerializable("workGroup");
    }
  }

  @Override public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * The guard matters because onStart can run many times while EventBus rejects a second
   * registration of the same subscriber; registration lasts until onDestroy, so events also arrive
   * while the fragment is stopped.
   */
  @Override public void onStart() {
    super.onStart();
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  public void setChangeListener(StudioEditCallback listener) {
    changeListener = listener;
  }
}
