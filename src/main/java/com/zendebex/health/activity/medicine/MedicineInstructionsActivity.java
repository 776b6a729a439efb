/*
 * Shows a medicine's instructions as HTML in a WebView: start passes the medicine id, initData
 * reads it back and asks the presenter for the detail, and getMedicineDetailSuccess renders the
 * returned content. Failure callbacks for detail, category and list show a toast. The activity
 * implements the shared MedicineView interface, so the callbacks for lists, categories and
 * medication records are left empty here.
 */
package com.zendebex.health.activity.medicine;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.MedicineView;
import com.zendebex.health.mvp.model.bean.MedicationListBean;
import com.zendebex.health.mvp.model.bean.MedicineCategoryBean;
import com.zendebex.health.mvp.model.bean.MedicineDetailBean;
import com.zendebex.health.mvp.model.bean.MedicineListBean;
import com.zendebex.health.mvp.presenter.MedicinePresenter;
import com.zendebex.health.util.SessionUtils;

import java.util.List;

public class MedicineInstructionsActivity extends BaseMVPActivity<MedicinePresenter>
    implements MedicineView, ViewPager.OnPageChangeListener {
  WebView webView;

  /**
   * -1 means no id; it is both the field's starting value and the default used when the extra is
   * absent.
   */
  private long medicineID = -1;

  /**
   * Puts the id under the "id" extra that initData reads back.
   */
  public static void start(Context context, long medicineID) {
    Intent intent = new Intent(context, MedicineInstructionsActivity.class);
    intent.putExtra("id", medicineID);
    context.startActivity(intent);
  }

  @Override
  protected void checkToken() {
    SessionUtils.logoutIfTokenExpired(this);
  }

  @Override
  public void geMedicineDetailFailed(String message) {
    ToastUtils.showFailTip(mContext, message);
  }

  @Override
  public void getMedicineCategoryFailed(String message) {
    ToastUtils.showFailTip(mContext, message);
  }

  @Override
  public void getMedicineCategorySuccess(List<MedicineCategoryBean> records) {}

  @Override
  public void getMedicineDetailSuccess(MedicineDetailBean record) {
    // A null record leaves the page blank. With a null base URL the page loads as about:blank, so
    // relative links in the HTML have no site to resolve against.
    if (record != null) {
      webView.loadDataWithBaseURL(null, record.getDetailContent(), "text/html", "utf-8", null);
    }
  }

  @Override
  public void getMedicineListFailed(String message) {
    ToastUtils.showFailTip(mContext, message);
  }

  @Override
  public void getMedicineListSuccess(List<MedicineListBean> records) {}

  @Override
  protected void initData() {
    medicineID = getIntent().getLongExtra("id", -1);
    // A missing extra closes the screen before any request is made; an id that really is -1 is
    // treated the same way.
    if (medicineID == -1) finish();
    else {
      mPresenter.loadMedicineDetail(medicineID);
    }
  }

  @Override
  public void onPageScrollStateChanged(int arg0) {}

  @Override
  public void onPageScrolled(int arg0, float arg1, int arg2) {}

  @Override
  public void onPageSelected(int arg0) {}

  @Override
  protected void onViewCreated() {
    super.onViewCreated();
    titleBar.setTitleBarCenterView(getString(R.string.medicine_instructions));
  }

  @Override
  public void postMedicationAddFailed(String msg) {}

  @Override
  public void postMedicationAddSuccess(String medicationData) {}

  @Override
  public void postMedicationDelFailed(String message) {}

  @Override
  public void postMedicationDelSuccess(String data) {}

  @Override
  public void postMedicationListFailed(String message) {}

  @Override
  public void postMedicationListSuccess(List<MedicationListBean> records) {}

  @Override
  public void showLoading(boolean isShow) {}

  @Override
  protected int getLayoutId() {
    return R.layout.activity_medicine_instructions;
  }

  @Override
  protected MedicinePresenter createPresenter() {
    return new MedicinePresenter(this);
  }
}
