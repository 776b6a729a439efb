/*
 * Screen for creating or editing a doctor's studio, split into an introduction tab and a services
 * tab held in a ViewPager. Without a WorkGroupBean extra it first shows an initial panel, whose
 * create button reveals the editor; with one it opens the editor directly. The title bar's save
 * button acts on the tab last selected in the pager. Back presses go through the fragments first,
 * so they can hold the exit when changes are unsaved. The activity passes itself to both fragments
 * as their callback, and exitEdit closes the screen.
 */
package com.zendebex.health.activity.studio;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.health.R;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.model.bean.DoctorTechBean;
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

public class CreateStudioActivity extends BaseMVPActivity<StudioPresenter>
        implements DoctorServiceView, ViewPager.OnPageChangeListener, StudioEditCallback {

    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.ll_initial)
    LinearLayout llInitial;
    @BindView(R.id.ll_template)
    LinearLayout llTemplate;
    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager contentViewPager;

    /**
     * Filled in tab order, so index 0 is the introduction fragment and index 1 the services
     * fragment, matching tabs and the values mEditType takes.
     */
    List<Fragment> mTabFragments = new ArrayList<>();
    /**
     * Tab titles. The array length also sets the pager's offscreen limit.
     */
    private String[] tabs = {"简介", "服务"};

    private WorkGroupBean mWorkGroupBean;
    private BriefIntroductionEditFragment mBriefIntroductionEditFragment;
    private DoctorServicesEditFragment mDoctorServicesEditFragment;

    /**
     * Pager position of the selected tab: 0 means the introduction tab and 1 the services tab when
     * save is pressed.
     */
    private int mEditType = 0;

    /**
     * Pass null to create a studio from scratch, or a non-null bean to open the editor on that
     * studio.
     */
    public static void start(Context context, WorkGroupBean bean) {
        Intent intent = new Intent(context, CreateStudioActivity.class);
        intent.putExtra("workGroup", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_studio;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        titleBar.setTitleBarCenterView("我的工作室");

        for (int i = 0; i < tabs.length; i++) {
            tabSegment.addTab(
                    new QMUITabSegment.Tab(tabs[i]));
        }

        mWorkGroupBean = (WorkGroupBean) getIntent().getSerializableExtra("workGroup");
        // No bean means a new studio, so the editor stays hidden behind the initial panel until
        // tv_create is tapped. An existing studio goes straight to the editor with the save button
        // shown.
        if (mWorkGroupBean == null) {
            llInitial.setVisibility(View.VISIBLE);
            llTemplate.setVisibility(View.GONE);
        } else {
            llInitial.setVisibility(View.GONE);
            llTemplate.setVisibility(View.VISIBLE);
            titleBar.setTitleBarRightView("保存");
        }

        // Both fragments receive the same bean, which is null when creating, and this activity as
        // their callback.
        mBriefIntroductionEditFragment = BriefIntroductionEditFragment.newInstance(mWorkGroupBean);
        mBriefIntroductionEditFragment.setCallback(this);

        mDoctorServicesEditFragment = DoctorServicesEditFragment.newInstance(mWorkGroupBean);
        mDoctorServicesEditFragment.setListener(this);

        mTabFragments.add(mBriefIntroductionEditFragment);
        mTabFragments.add(mDoctorServicesEditFragment);

        CreateStudioPagerAdapter adapter = new CreateStudioPagerAdapter(this, getSupportFragmentManager());
        contentViewPager.setAdapter(adapter);
        contentViewPager.addOnPageChangeListener(this);
        // With two tabs the limit is 1, so the page beside the current one stays created and
        // neither fragment is destroyed when switching tabs.
        contentViewPager.setOffscreenPageLimit(tabs.length - 1);

        // 16 dp is converted to pixels once and reused for both the item spacing and the side
        // padding of the tab bar.
        int space = QMUIDisplayHelper.dp2px(this.mContext, 16);

        tabSegment.setHasIndicator(true);
        tabSegment.setMode(1);
        tabSegment.setItemSpaceInScrollMode(space);
        tabSegment.setupWithViewPager(contentViewPager, false);
        tabSegment.setPadding(space, 0, space, 0);
    }

    @Override
    public void onWorkGroupChange(WorkGroupBean workGroupBean) {

    }

    @Override
    public void showLoading(boolean visibility) {
        if (visibility) {
            tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void titleBarLeftViewOnClick() {
        // If checkUnsavedChanges returns true, the exit stops here. Only the introduction fragment
        // is consulted for the title bar's back button, unlike the hardware back key.
        if (mBriefIntroductionEditFragment != null) {
            if (mBriefIntroductionEditFragment.checkUnsavedChanges()) {
                return;
            }
        }
        super.titleBarLeftViewOnClick();
    }

    @Override
    public void exitEdit() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is offered first to the introduction fragment, then to the services fragment. If
        // either returns true the key is consumed and the activity stays open; otherwise normal
        // back handling runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 做返回操作
            if (mBriefIntroductionEditFragment != null) {
                if (mBriefIntroductionEditFragment.checkUnsavedChanges()) {
                    return true;
                }
            }
            if (mDoctorServicesEditFragment != null) {
                if (mDoctorServicesEditFragment.onKeyEvent(keyCode,event)) {
                    return true;
                }
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int position) {
        // Kept in sync with the pager so titleBarRightViewOnClick knows which tab to act on.
        mEditType = position;
    }

    @OnClick(R.id.tv_create)
    public void onViewClicked(View view) {
        // Leaves the initial panel for the editor and shows the save button, the same state an
        // existing studio opens in.
        if (view.getId() == R.id.tv_create) {
            titleBar.setTitleBarRightView("保存");
            llInitial.setVisibility(View.GONE);
            llTemplate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected StudioPresenter createPresenter() {
        return new StudioPresenter(this);
    }

    @Override
    public void titleBarRightViewOnClick() {
        // Save acts on the current tab: on tab 0 the introduction fragment saves the studio.
        if (mEditType == 0) {
            if (mBriefIntroductionEditFragment != null) {
                mBriefIntroductionEditFragment.saveWorkGroup();
            }
        } else if (mEditType == 1) {
            if (mDoctorServicesEditFragment != null) {
            }
        }
    }


    /**
     * The presenter result callbacks are empty because this screen makes no presenter request of
     * its own.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean bean, String msg) {

    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> list, String lastUpdateTime) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> list, String msg) {

    }

    @Override
    public void postWorkGroupAddSuccess(WorkGroupBean list, String msg) {

    }

    @Override
    public void postWorkGroupUpdateSuccess(String successTip, String wrongTip) {

    }

    @Override
    public void postWorkGroupEmployeeRemoveSuccess(String successTip, String wrongTip) {

    }

    @Override
    public void postDoctorFocusAddSuccess(String successTip, String wrongTip) {

    }

    @Override
    public void postDoctorFocusRemoveSuccess(String successTip, String wrongTip) {

    }

    @Override
    public void postWorkGroupApplySuccess(String successTip, String wrongTip) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean successTip, String wrongTip) {

    }

    @Override
    public void getStudioServiceListSuccess(List<DoctorServiceBean> successBean, String wrongTip) {

    }

    @Override
    public void postWorkGroupAcceptSuccess(String successTip, String wrongTip) {

    }

    @Override
    public void postOrderAddSuccess(ServiceDetailBean orderAdd, String wrongTip) {

    }

    public void postMedicalGoldPaySuccess(String successTip, String wrongTip) {

    }

    @Override
    public void postDeleteOrderSuccess(String successTip, String wrongTip) {

    }

    @Override
    public void postMedicalPaywayListSuccess(List<Map<String, Object>> list, String wrongTip) {

    }

    @Override
    public void postOrderPayStateUpdateSuccess(String successTip, String wrongTip) {

    }

    @Override
    public void postLikeOrderSuccess(String successTip, String wrongTip) {

    }

    @Override
    public void postApplyLikeOrderSuccess(String successTip, String wrongTip) {

    }

    @Override
    public void postMyServiceDetailListSuccess(List<ServiceDetailBean> successBean, String wrongTip) {

    }

    @Override
    public void postAcceptOrderSuccess(String successTip, String wrongTip) {

    }

    @Override
    public void postBusinessServiceAddSuccess(String successTip, String wrongTip) {

    }

    public void postBusinessServiceUpdateSuccess(String successTip, String wrongTip) {

    }

    public void getWorkGroupDeleteSuccess(String successTip, String wrongTip) {

    }

    @Override
    public void postCommonUploadSuccess(String successTip, String wrongTip) {

    }

    @Override
    public void getServiceListSuccess(List<ServiceListBean> successBean, String wrongTip) {

    }

    @Override
    public void getDoctorTechListSuccess(List<DoctorTechBean> successDatas, String lastUpdateTime) {

    }

    @Override
    public void postWorkGroupChatHistorySuccess(List<WorkGroupHistory> list, String msg) {

    }

    @Override
    public void postBusinessServiceRemoveSuccess(String successTip, String wrongTip) {

    }

    @Override
    public void getServiceReplyListSuccess(List<ServiceReplyBean> list, String msg) {

    }

    @Override
    public void getServiceDetailListSuccess(List<ServiceDetailBean> successDatas, String lastUpdateTime) {

    }

    @Override
    public void postServiceInstructionSuccess(String successTip, String wrongTip) {

    }
}
