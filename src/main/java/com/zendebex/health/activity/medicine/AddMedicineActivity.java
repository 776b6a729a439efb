/*
 * Screen that shows medicine categories as tabs, each backed by a MedicineListFragment in a
 * ViewPager. initData asks MedicinePresenter to load, and getMedicineCategorySuccess builds tabs,
 * fragments and pager together; failure callbacks show a toast. The search area opens
 * SearchMedicineActivity, and a matching OK result sets a flag that makes Back return RESULT_OK to
 * this screen's caller.
 */
package com.zendebex.health.activity.medicine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.MedicineView;
import com.zendebex.health.fragment.MedicineListFragment;
import com.zendebex.health.mvp.model.bean.MedicationListBean;
import com.zendebex.health.mvp.model.bean.MedicineCategoryBean;
import com.zendebex.health.mvp.model.bean.MedicineDetailBean;
import com.zendebex.health.mvp.model.bean.MedicineListBean;
import com.zendebex.health.mvp.presenter.MedicinePresenter;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

public class AddMedicineActivity extends BaseMVPActivity<MedicinePresenter> implements MedicineView, ViewPager.OnPageChangeListener {
    /**
     * Set only in onActivityResult; once true, Back finishes with RESULT_OK instead of the default
     * handling.
     */
    private boolean addNewMedicine;
    ViewPager contentViewPager;
    RelativeLayout rlSearch;
    QMUITabSegment tabSegment;
    /**
     * Filled in the same order as the tabs, one fragment per tab.
     */
    List<Fragment> mMedicineListFragments = new ArrayList();

    /**
     * The detail, list and medication callbacks and the page-change hooks do nothing on this
     * screen.
     */
    @Override
    public void getMedicineDetailSuccess(MedicineDetailBean medicineDetailBean) {
    }

    @Override
    public void getMedicineListSuccess(List<MedicineListBean> list) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void postMedicationAddFailed(String str) {
    }

    @Override
    public void postMedicationAddSuccess(String str) {
    }

    @Override
    public void postMedicationDelFailed(String str) {
    }

    @Override
    public void postMedicationDelSuccess(String str) {
    }

    @Override
    public void postMedicationListFailed(String str) {
    }

    @Override
    public void postMedicationListSuccess(List<MedicationListBean> list) {
    }

    @Override
    public void showLoading(boolean z) {
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddMedicineActivity.class));
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_medicine;
    }

    @Override
    protected void initData() {
        this.mPresenter.loadMedicines();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        this.titleBar.setTitleBarCenterView(getString(R.string.title_add_medicine));
    }

    @Override
    protected MedicinePresenter createPresenter() {
        return new MedicinePresenter(this);
    }

    @Override
    public void getMedicineCategorySuccess(List<MedicineCategoryBean> list) {
        // A null or empty list returns without adding tabs or setting a pager adapter.
        if (list != null && !list.isEmpty()) {
            // One tab and one list fragment per named category
            for (MedicineCategoryBean medicineCategoryBean : list) {
                // Null entries and blank names are skipped; tab and fragment are added together so
                // their counts and order match. A second call appends to what is already there.
                if (!(medicineCategoryBean == null || TextUtils.isEmpty(medicineCategoryBean.getTypeName()))) {
                    this.tabSegment.addTab(new QMUITabSegment.Tab(medicineCategoryBean.getTypeName()));
                    this.mMedicineListFragments.add(MedicineListFragment.newInstance(medicineCategoryBean.getTypeID(), "AddMedicineActivity"));
                }
            }
            AddMedicinePagerAdapter addMedicinePagerAdapter = new AddMedicinePagerAdapter(this, getSupportFragmentManager());
            this.contentViewPager.setAdapter(addMedicinePagerAdapter);
            this.contentViewPager.addOnPageChangeListener(this);
            // Keeps one page on each side of the current one alive.
            this.contentViewPager.setOffscreenPageLimit(1);
            // 16 dp converted to pixels for this display, used both as the gap between tabs and as
            // left and right padding.
            int spacing = QMUIDisplayHelper.dp2px(this.mContext, 16);
            this.tabSegment.setHasIndicator(true);
            this.tabSegment.setMode(0);
            this.tabSegment.setItemSpaceInScrollMode(spacing);
            // Passing false keeps the tabs added above instead of taking titles from the adapter;
            // it runs after setAdapter so the pager already has its pages.
            this.tabSegment.setupWithViewPager(this.contentViewPager, false);
            this.tabSegment.setPadding(spacing, 0, spacing, 0);
        }
    }

    @Override
    public void getMedicineCategoryFailed(String str) {
        // The presenter's message is shown as a failure toast; the two methods below do the same.
        ToastUtils.showFailTip(this.mContext, str);
    }

    @Override
    public void getMedicineListFailed(String str) {
        ToastUtils.showFailTip(this.mContext, str);
    }

    @Override
    public void geMedicineDetailFailed(String str) {
        ToastUtils.showFailTip(this.mContext, str);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 333 with RESULT_OK (-1) sets the flag; any other result gets only the
        // base handling.
        if (i == 333 && i2 == -1) {
            this.addNewMedicine = true;
        }
    }

    public void onViewClicked() {
        SearchMedicineActivity.start(this);
    }

    @Override
    public void onBackPressed() {
        if (this.addNewMedicine) {
            // RESULT_OK is set before finish so the caller receives it.
            setResult(-1);
            finish();
            return;
        }
        super.onBackPressed();
    }
}
