/*
 * Shows one work group in four fixed tabs, backed by BriefIntroductionFragment,
 * DoctorServicesFragment, ServiceReplyFragment and DoctorTrendsFragment, each built from the
 * doctor and work group passed in the start Intent. onViewCreated reads both extras and finishes
 * at once when there is no work group. Otherwise it sets the title, adds tabs and fragments in the
 * same order, and binds the tab segment to the ViewPager through StudioTabPagerAdapter. When the
 * doctor's user id equals the work group's, an edit action appears that opens CreateStudioActivity
 * for this work group. initData and the page-change callbacks do nothing.
 */
package com.zendebex.health.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;
import com.zendebex.health.activity.studio.BriefIntroductionFragment;
import com.zendebex.health.activity.studio.CreateStudioActivity;
import com.zendebex.health.activity.studio.DoctorServicesFragment;
import com.zendebex.health.fragment.DoctorTrendsFragment;
import com.zendebex.health.fragment.ServiceReplyFragment;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

public class StudioDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    QMUITabSegment tabSegment;
    ViewPager contentViewPager;

    /**
     * Read from the Intent and may be null, in which case it is passed to the fragments as null.
     */
    private DoctorBean mDoctor;
    private WorkGroupBean mWorkGroupBean;

    private BriefIntroductionFragment mBriefIntroductionFragment;
    List<Fragment> mTabFragments = new ArrayList<>();
    /**
     * Titles in the same order as mTabFragments, so changing one list means changing the other.
     */
    private String[] tabs = new String[]{"简介", "服务", "回复", "动态"};

    public static void start(Context context, DoctorBean doctor, WorkGroupBean bean) {
        Intent intent = new Intent(context, StudioDetailActivity.class);
        // Read back in onViewCreated under the same "doctor" and "workGroup" keys.
        intent.putExtra("doctor", doctor);
        intent.putExtra("workGroup", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studio_detail;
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
        mDoctor = (DoctorBean) getIntent().getSerializableExtra("doctor");
        mWorkGroupBean = (WorkGroupBean) getIntent().getSerializableExtra("workGroup");
        // Without a work group there is nothing to show, so the screen closes before any view is
        // set up.
        if (mWorkGroupBean == null) {
            finish();
            return;
        }
        // 判断团队创建者与当前医生是否为同一用户
        if (mDoctor != null && TextUtils.equals(mDoctor.getUserID(), mWorkGroupBean.getUserID())) {
            // The edit entry appears only when both ids match, so a null doctor never shows it.
            titleBar.setTitleBarRightView("编辑");
        }
        titleBar.setTitleBarCenterView(mWorkGroupBean.getWorkGroupName());
        // Tabs are added before setupWithViewPager(…, false), so their titles come from this array
        // and not from the adapter.
        for (int i = 0; i < tabs.length; i++) {
            tabSegment.addTab(new QMUITabSegment.Tab(tabs[i]));
        }
        mBriefIntroductionFragment = BriefIntroductionFragment.newInstance(mDoctor, mWorkGroupBean);
        mBriefIntroductionFragment.setChangeListener(new StudioDetailChangeListener(this));
        mTabFragments.add(mBriefIntroductionFragment);
        mTabFragments.add(DoctorServicesFragment.newInstance(mDoctor, mWorkGroupBean));
        mTabFragments.add(ServiceReplyFragment.newInstance(mWorkGroupBean));
        mTabFragments.add(DoctorTrendsFragment.newInstance(mWorkGroupBean.getDoctorID(), mWorkGroupBean.getWorkGroupID()));
        StudioTabPagerAdapter adapter = new StudioTabPagerAdapter(this, getSupportFragmentManager());
        contentViewPager.setAdapter(adapter);
        contentViewPager.addOnPageChangeListener(this);
        // Keeps one neighbouring page on each side alive.
        contentViewPager.setOffscreenPageLimit(1);
        int space = QMUIDisplayHelper.dp2px(mContext, 16);
        tabSegment.setHasIndicator(true);
        // Fixed mode spreads the four tabs across the full width; the item space only applies in
        // scroll mode, while the same 16dp also pads both sides.
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);
        tabSegment.setItemSpaceInScrollMode(space);
        tabSegment.setupWithViewPager(contentViewPager, false);
        tabSegment.setPadding(space, 0, space, 0);
    }

    @Override
    public void titleBarRightViewOnClick() {
        CreateStudioActivity.start(this, mWorkGroupBean);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
