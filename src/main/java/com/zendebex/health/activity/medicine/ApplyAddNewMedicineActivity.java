/*
 * MVP screen on BaseMVPActivity with a MedicinePresenter, whose work here is only layout, title
 * bar setup and a token check. Every MedicineView callback, showLoading and initData has an empty
 * body, so nothing is loaded and no presenter result changes the screen.
 */
package com.zendebex.health.activity.medicine;

import android.content.Context;
import android.content.Intent;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.health.R;
import com.zendebex.health.contract.MedicineView;
import com.zendebex.health.mvp.model.bean.MedicationListBean;
import com.zendebex.health.mvp.model.bean.MedicineCategoryBean;
import com.zendebex.health.mvp.model.bean.MedicineDetailBean;
import com.zendebex.health.mvp.model.bean.MedicineListBean;
import com.zendebex.health.mvp.presenter.MedicinePresenter;
import com.zendebex.health.util.SessionUtils;

import java.util.List;

public class ApplyAddNewMedicineActivity extends BaseMVPActivity<MedicinePresenter> implements MedicineView {
    @Override
    public void geMedicineDetailFailed(String str) {
    }

    @Override
    public void getMedicineCategoryFailed(String str) {
    }

    @Override
    public void getMedicineCategorySuccess(List<MedicineCategoryBean> list) {
    }

    @Override
    public void getMedicineDetailSuccess(MedicineDetailBean medicineDetailBean) {
    }

    @Override
    public void getMedicineListFailed(String str) {
    }

    @Override
    public void getMedicineListSuccess(List<MedicineListBean> list) {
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
        // Launched with plain startActivity, so no result is returned to the caller.
        context.startActivity(new Intent(context, ApplyAddNewMedicineActivity.class));
    }

    @Override
    protected void checkToken() {
        // Token handling is delegated to SessionUtils with this activity as the argument.
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_add_medicine;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // The centre title is read by a numeric resource id; the right view shows the confirm
        // string, and this class sets no click handler for it.
        this.titleBar.setTitleBarCenterView(getString(2131820578));
        this.titleBar.setTitleBarRightView(getString(R.string.txt_confirm));
    }

    @Override
    protected MedicinePresenter createPresenter() {
        // Built per activity instance with this activity as the presenter's view.
        return new MedicinePresenter(this);
    }
}
