/*
 * Screen for entering a routine examination report; it keeps the friendUserID extra and passes it
 * on to the history screen. initData sets up a two-column grid and requests the examination item
 * list; postGeneralProjectSuccess keeps the returned bean and moves the two items that have their
 * own text boxes out of both lists. The title bar's right button validates the form, puts those
 * two items back with their typed values, copies the form fields into the same bean and hands it
 * to saveGeneralExamine.
 */
package com.zendebex.health.activity.examination.normal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.widget.pickerview.builder.TimePickerBuilder;
import com.zendebex.baselib.widget.pickerview.view.TimePickerView;
import com.zendebex.health.R;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.fragment.adapter.GeneralExamineAdapter;
import com.zendebex.health.mvp.model.bean.ExamineItem;
import com.zendebex.health.mvp.model.bean.GeneralExamineBean;
import com.zendebex.health.mvp.model.bean.GeneralExamineItemBean;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.mvp.model.bean.ProjectDataDetailBean;
import com.zendebex.health.mvp.model.bean.ProjectImageData;
import com.zendebex.health.mvp.model.bean.TotalExamineData;
import com.zendebex.health.mvp.presenter.ExaminePresenter;
import com.zendebex.health.util.SessionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class NormalExaminationReportActivity extends BaseMVPActivity<ExaminePresenter> implements ExamineView {

    /**
     * Assigned by NormalExaminationReportActivity_ViewBinding and set back to null by its unbind,
     * so they are only usable between those two calls.
     */
    TextView tvExamineTime;
    TextView edDoctorName;
    TextView tvMoreNews;
    TextView tvInputTime;
    RecyclerView rvNormalData;
    RelativeLayout rlBottom;
    TextView tvDoctorJiedu;
    TextView tvHistoryExamine;
    EditText edJingshen;
    EditText edMark;
    EditText edHospital;
    EditText edGroupName;


    private GeneralExamineAdapter mNormalExamineDataAdapter;
    /**
     * Backing list for the grid adapter; it is a separate list from the bean's own item list,
     * though both hold the same item objects.
     */
    private List<GeneralExamineItemBean> mGeneralExamineItems;
    private String mFriendUserID;
    /**
     * The bean from the item-list response; it is the same object later filled from the form and
     * saved, so its item list is edited in place.
     */
    private GeneralExamineBean mGeneralExamineBean;
    private TimePickerView pvTime;
    /**
     * Taken out of the lists by postGeneralProjectSuccess and re-added on save when their text
     * boxes are non-empty; they stay null if no item with the matching key name arrives.
     */
    private GeneralExamineItemBean jingShenItem;
    private GeneralExamineItemBean otherItem;

    /**
     * friendUserID is the only extra put here and is read back in initData.
     */
    public static void start(Context context, String friendUserID) {
        Intent intent = new Intent(context, NormalExaminationReportActivity.class);
        intent.putExtra("friendUserID", friendUserID);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_examination_report;
    }

    @Override
    protected void initData() {
        // Null if the screen was launched without that extra; it is only passed on to the history
        // screen.
        mFriendUserID = getIntent().getStringExtra("friendUserID");
        mNormalExamineDataAdapter = new GeneralExamineAdapter();
        mGeneralExamineItems = new ArrayList<>();
        // GridLayoutManager extends LinearLayoutManager, which is why the declared type works; the
        // grid has two columns.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSmoothScrollbarEnabled(false);
        rvNormalData.setLayoutManager(layoutManager);
        rvNormalData.setAdapter(mNormalExamineDataAdapter);
        rvNormalData.setNestedScrollingEnabled(false);
        rvNormalData.setHasFixedSize(false);
        rvNormalData.setFocusable(false);
        // A zero view cache keeps no off-screen rows cached, so each row is rebound when it
        // scrolls back into view.
        rvNormalData.setItemViewCacheSize(0);
        // Called last because postGeneralProjectSuccess adds into mGeneralExamineItems and the
        // adapter, which must already exist.
        mPresenter.loadExamineList();
    }


    /**
     * Shared handler for the report binding's click listeners: both time ids open the picker, the
     * history id opens the history screen for mFriendUserID, and any other id falls through with
     * no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exam_time:
            case R.id.tv_examine_time:
                pvTime.show();
                break;
            case R.id.tv_history_examine:
                NormalExaminationHistoryReportActivity.start(this, mFriendUserID);
                break;
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("常规体检报告");
        titleBar.setTitleBarRightView("保存");
        // The picker is built once here and reused by each show in onViewClicked; only the last of
        // its six wheel flags is off, and a confirmed choice reaches tvExamineTime through
        // ExamineDatePickListener.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new ExamineDatePickListener(this));
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
        pvTime = timePickerBuilder.build();
    }


    @Override
    protected ExaminePresenter createPresenter() {
        return new ExaminePresenter(this);
    }

    @Override
    public void showLoading(boolean enable) {
        // Shows the dialog only if it is not already showing, so repeated true calls do not stack
        // it; false always dismisses.
        if (enable) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean data, String msg) {
        // A non-null report fills hospital, item group and input time; null is treated as failure
        // and msg is shown.
        if (data != null) {
            edHospital.setText(data.getHospitalName());
            edGroupName.setText(data.getGroupKeyName());
            tvInputTime.setText(data.getMeasureDate());

        } else {
            ToastUtils.showFailTip(this, msg);
        }
    }

    @Override
    public void postProjectDataListSuccess(List<ProjectDataBean> data, String msg) {

    }

    @Override
    public void postProjectDataDetailSuccess(List<ProjectDataDetailBean> data, String msg) {

    }

    @Override
    public void postProjectDataHistoryListSuccess(List<TotalExamineData> data, String msg) {

    }

    @Override
    public void postProjectDataHistoryDetailSuccess(List<ExamineItem> data, String msg) {

    }

    @Override
    public void postProjectDataHistoryAddNewSuccess(TotalExamineData data, String msg) {

    }

    @Override
    public void postGeneralProjectSuccess(GeneralExamineBean data, String msg) {
        if (data != null) {
            // Kept even when its item list is empty or null, since the save path only requires the
            // bean itself.
            mGeneralExamineBean = data;
            if (data.getGeneralExamineItems() != null && !data.getGeneralExamineItems().isEmpty()) {
                // addAll appends, so the grid shows whatever mGeneralExamineItems already held
                // plus the new items.
                mGeneralExamineItems.addAll(data.getGeneralExamineItems());
                mNormalExamineDataAdapter.setItems(mGeneralExamineItems);

                // The input time is set to today's date only when items arrived; with an empty
                // list the field keeps its previous text.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                tvInputTime.setText(formatter.format(curDate));
            }

            // 精神状态和备注由单独的输入框填写，从项目列表中取出
            List<GeneralExamineItemBean> generalExamineItems = mGeneralExamineBean.getGeneralExamineItems();
            if (generalExamineItems != null && !generalExamineItems.isEmpty()) {
                // iterator.remove takes each matching item out of the bean's list and
                // mGeneralExamineItems.remove takes it out of the grid list; for [A, X, B, Y],
                // where X and Y carry the two key names, both lists end as [A, B] with X and Y
                // kept in the fields. If several items share a name, all are removed and the last
                // one is kept.
                Iterator<GeneralExamineItemBean> iterator = generalExamineItems.iterator();
                while (iterator.hasNext()) {
                    GeneralExamineItemBean item = iterator.next();
                    if (item != null) {
                        if (TextUtils.equals(item.getKeyName(), "精神状态")) {
                            this.jingShenItem = item;
                            iterator.remove();
                            mGeneralExamineItems.remove(item);
                        }
                        if (TextUtils.equals(item.getKeyName(), "其他所见及备注")) {
                            otherItem = item;
                            iterator.remove();
                            mGeneralExamineItems.remove(item);
                        }
                    }
                }
                // Set again so the adapter shows the list without the two removed items.
                mNormalExamineDataAdapter.setItems(mGeneralExamineItems);
            }
        } else {
            ToastUtils.showFailTip(this, msg);
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call because that class is not safe to share across
     * threads; the result has minute precision, so half past two in the afternoon gives a time
     * part of 14:30.
     */
    final String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);

    }

    @Override
    public void postGeneralProjectAddNewSuccess(PhysicalExaminationReportBean data, String msg) {
        // Non-null data is reported as a successful save; null shows msg as the failure reason.
        if (data != null) {
            ToastUtils.showSuccessTip(this, "保存成功");
        } else {
            ToastUtils.showFailTip(this, msg);
        }
    }

    @Override
    public void postProjectDataHistorySaveSuccess(String data, String msg) {

    }

    @Override
    public void postUploadImageSuccess(String data, String msg) {

    }

    @Override
    public void postSaveImageSuccess(String data, String msg) {

    }

    @Override
    public void postProjectImageDataSuccess(List<ProjectImageData> data, String msg) {

    }

    @Override
    public void postPhysicalExaminationReportSaveSuccess(String data, String msg) {

    }

    @Override
    public void postAcographyScanSuccess(String data, String msg) {

    }

    @Override
    public void titleBarRightViewOnClick() {
        // Checks hospital, item group, examine time and doctor in that order and stops at the
        // first empty one with its own message, so only one error shows per tap.
        if (TextUtils.isEmpty(edHospital.getText().toString())) {
            ToastUtils.showFailTip(this, "请输入检查医院");
            return;
        }
        if (TextUtils.isEmpty(edGroupName.getText().toString())) {
            ToastUtils.showFailTip(this, "请输入检查项目");
            return;
        }
        if (TextUtils.isEmpty(tvExamineTime.getText().toString())) {
            ToastUtils.showFailTip(this, "请输入检查日期");
            return;
        }
        if (TextUtils.isEmpty(edDoctorName.getText().toString())) {
            ToastUtils.showFailTip(this, "请输入检查医师");
            return;
        }
        // The bean comes only from the item-list response; without it there is nothing to fill and
        // save.
        if (mGeneralExamineBean == null) {
            ToastUtils.showFailTip(this, "检查项目数据出错");
            return;
        }
        // A typed value is written into the removed item, which is appended back to the bean's
        // list; contains stops a repeated save from adding it twice, and an empty bean list gets
        // nothing appended.
        if (!TextUtils.isEmpty(edJingshen.getText().toString())) {
            jingShenItem.setValue(edJingshen.getText().toString());
            List<GeneralExamineItemBean> generalExamineItems = mGeneralExamineBean.getGeneralExamineItems();
            if (generalExamineItems != null && !generalExamineItems.isEmpty()
                    && !generalExamineItems.contains(jingShenItem)) {
                generalExamineItems.add(jingShenItem);
            }
        }
        if (!TextUtils.isEmpty(edMark.getText().toString())) {
            otherItem.setValue(edMark.getText().toString());
            List<GeneralExamineItemBean> generalExamineItems = mGeneralExamineBean.getGeneralExamineItems();
            if (generalExamineItems != null && !generalExamineItems.isEmpty()
                    && !generalExamineItems.contains(otherItem)) {
                generalExamineItems.add(otherItem);
            }
        }
        // tvExamineTime supplies both the measure time and the measure date, and tvInputTime both
        // the add time and the add date, so each pair holds identical text.
        mGeneralExamineBean.setHospitalName(edHospital.getText().toString());
        mGeneralExamineBean.setDoctorName(edDoctorName.getText().toString());
        mGeneralExamineBean.setMeasureTime(tvExamineTime.getText().toString());
        mGeneralExamineBean.setAddTime(tvInputTime.getText().toString());
        mGeneralExamineBean.setMeasureDate(tvExamineTime.getText().toString());
        mGeneralExamineBean.setAddDate(tvInputTime.getText().toString());

        // The bean is sent as mutated above; re-added items stay in its list for any later save.
        mPresenter.saveGeneralExamine(mGeneralExamineBean);
    }
}
