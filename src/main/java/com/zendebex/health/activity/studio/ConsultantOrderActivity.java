/*
 * Screen where a user places a consultation order for a doctor's service and pays for it when the
 * service has a fee. start() passes the service, group id and type id as extras. initData reads
 * them, shows the name and price, and asks the presenter for the service instructions, which come
 * back in postServiceInstructionSuccess. A tap on the consult button creates the order through
 * postOrderAdd. postOrderAddSuccess then either closes the page for a free service or requests the
 * payment methods, and postMedicalPaywayListSuccess opens the payment dialog. A PayResultEvent
 * with code 0 triggers the pay-state update, and the success callback for that update finishes the
 * screen.
 */
package com.zendebex.health.activity.studio;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.event.PayResultEvent;
import com.zendebex.health.fragment.PayWayDialogFragment;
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

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 咨询下单
 */
public class ConsultantOrderActivity extends BaseMVPActivity<StudioPresenter> implements DoctorServiceView {

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_consult)
    TextView tvConsult;
    @BindView(R.id.yuan)
    TextView yuan;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Service being ordered, read from the intent. When it is null the title and price keep their
     * layout values and postOrderAdd is never called.
     */
    private DoctorServiceBean mDoctorService;
    private String mGroupID;

    /**
     * Order returned by postOrderAddSuccess. Its order id feeds the payment dialog and the
     * pay-state update after a successful payment.
     */
    private ServiceDetailBean mServiceDetailBean;
    /**
     * Created once and then reused, so repeated taps show the same dialog for the same order id.
     */
    private PayWayDialogFragment mPayWayDialogFragment;
    private String typeID;
    /**
     * Payment methods from postMedicalPaywayListSuccess. Once this is set, a later consult tap on
     * a paid service reopens the payment dialog for the existing order instead of creating another
     * one.
     */
    private List<Map<String, Object>> mPayWayMap;

    /**
     * Puts the service (as Serializable), the group id and the type id under the keys that
     * initData reads back, so the keys must match on both sides.
     */
    public static void start(Context context, DoctorServiceBean service, String groupID, String typeID) {
        Intent intent = new Intent(context, ConsultantOrderActivity.class);
        intent.putExtra("doctorService", service);
        intent.putExtra("groupID", groupID);
        intent.putExtra("typeID", typeID);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultant_order;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void initData() {
        mDoctorService = (DoctorServiceBean) getIntent().getSerializableExtra("doctorService");
        mGroupID = getIntent().getStringExtra("groupID");
        typeID = getIntent().getStringExtra("typeID");

        if (mDoctorService != null) {
            titleBar.setTitleBarCenterView(mDoctorService.getServiceName());
            // The fee is compared as text. "0" or "0.00" shows 免费咨询 and hides the currency label,
            // "25.00" is shown as it is, and "0.0" would count as a paid fee.
            tvPrice.setText(!TextUtils.equals(mDoctorService.getFee(), "0") && !TextUtils.equals(mDoctorService.getFee(), "0.00") ? mDoctorService.getFee() : "免费咨询");
            if (TextUtils.equals(mDoctorService.getFee(), "0") || TextUtils.equals(mDoctorService.getFee(), "0.00")) {
                yuan.setVisibility(View.GONE);
            }
        }
        edContent.addTextChangedListener(new OrderContentWatcher(this));

        // The result arrives in postServiceInstructionSuccess, which renders the returned HTML
        // into tvInfo.
        mPresenter.postServiceInstruction(typeID);
    }

    @Override
    protected void onDestroy() {
        // The registration made in onStart is removed only here, not in onStop, so payment results
        // posted while another app is in front still reach weChatPayHandler.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, and onStart runs on every return
        // to the foreground, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weChatPayHandler(PayResultEvent event) {
        // Only result code 0 is acted on. Any other code leaves the dialog open and updates
        // nothing.
        if (event.getResultCode() == 0) {
            //成功
            new Handler().postDelayed(() -> {
                if (mServiceDetailBean != null) {
                    mPresenter.postOrderPayStateUpdate(mServiceDetailBean.getOrderID(), 1);
                }
                if (mPayWayDialogFragment != null) {
                    mPayWayDialogFragment.dismissAllowingStateLoss();
                }
            },2000);
        }
    }

    @OnClick({R.id.tv_consult})
    public void onViewClicked() {
        // The limit is 300 characters. A 301-character description shows a toast and neither
        // creates an order nor opens payment.
        if (edContent.getText().length() > 300) {
            ToastUtils.showFailTip(mContext, "症状描述字数过多！");
            return;
        }

        // mPayWayMap is set only after an order was created and its pay methods loaded, so for a
        // paid service this path reopens payment for that order. A free service, or a state where
        // no methods have loaded yet, falls through to create a new order.
        if(mPayWayMap != null) {
            if (mDoctorService != null && (TextUtils.equals(mDoctorService.getFee(), "0") || TextUtils.equals(mDoctorService.getFee(), "0.00"))) {

            } else {
                if (mPayWayDialogFragment == null) {
                    if (mDoctorService != null && mServiceDetailBean != null) {
                        mPayWayDialogFragment = PayWayDialogFragment.newInstance(mServiceDetailBean.getOrderID(), mDoctorService.getFee(), mPayWayMap);
                    }
                }

                mPayWayDialogFragment.setCancelable(false);
                mPayWayDialogFragment.show(getFragmentManager());
                return;
            }
        }

        if (mDoctorService != null) {
            // Creates the order from the service sale id, the typed description and the group id.
            // The reply arrives in postOrderAddSuccess.
            mPresenter.postOrderAdd(mDoctorService.getSaleID(), edContent.getText().toString(), mGroupID);
        }
    }

    @Override
    protected StudioPresenter createPresenter() {
        return new StudioPresenter(this);
    }

    /**
     * Callbacks for requests this screen never makes are left empty.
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
        if (orderAdd != null) {
            mServiceDetailBean = orderAdd;
            // A null service is treated like a free one: a success toast is shown and the page
            // closes 2000 ms later. A paid service instead loads the payment methods for the new
            // order id.
            if (mDoctorService == null || TextUtils.equals(mDoctorService.getFee(), "0") || TextUtils.equals(mDoctorService.getFee(), "0.00")) {
                //免费状态直接关闭页面
                ToastUtils.showSuccessTip(mContext, "创建订单成功");

                new Handler().postDelayed(ConsultantOrderActivity.this::finish, 2000);
            } else {
                //付款
                mPresenter.postMedicalPaywayList(orderAdd.getOrderID());

            }
        } else {
            // A null order means creation failed, and wrongTip carries the message shown.
            ToastUtils.showFailTip(mContext, wrongTip);
        }
    }

    public void postMedicalGoldPaySuccess(String successTip, String wrongTip) {

    }

    @Override
    public void postDeleteOrderSuccess(String successTip, String wrongTip) {
        // Shows successTip when it is non-empty, otherwise wrongTip.
        if (!TextUtils.isEmpty(successTip)) {
            ToastUtils.showSuccessTip(mContext, successTip);
        } else {
            ToastUtils.showFailTip(mContext, wrongTip);
        }
    }

    @Override
    public void postMedicalPaywayListSuccess(List<Map<String, Object>> list, String wrongTip) {
        // A null list means the lookup failed, so only the error toast is shown. The payment
        // dialog is created on first use with OrderActionCallback attached and reused afterwards.
        if(list != null) {
            this.mPayWayMap = list;

            if (mPayWayDialogFragment == null) {
                if (mDoctorService != null && mServiceDetailBean != null) {
                    mPayWayDialogFragment = PayWayDialogFragment.newInstance(mServiceDetailBean.getOrderID(), mDoctorService.getFee(), mPayWayMap);
                    mPayWayDialogFragment.setPayFragmentCallback(new OrderActionCallback(this));
                }
            }

            mPayWayDialogFragment.setCancelable(false);
            mPayWayDialogFragment.show(getFragmentManager());
        } else {
            ToastUtils.showFailTip(mContext, wrongTip);
        }
    }

    @Override
    public void postOrderPayStateUpdateSuccess(String successTip, String wrongTip) {
        // A non-empty successTip means the pay state was saved: the toast is shown and the screen
        // closes, which ends the flow for a paid order.
        if (!TextUtils.isEmpty(successTip)) {
            ToastUtils.showSuccessTip(mContext, successTip);
            finish();
        } else {
            ToastUtils.showFailTip(mContext, wrongTip);
        }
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
        // A null or empty successTip is treated as failure. Otherwise the text is parsed as HTML
        // so markup from the server renders in tvInfo.
        if(!TextUtils.isEmpty(successTip)) {
            tvInfo.setText(Html.fromHtml(successTip));
        }else {
            ToastUtils.showFailTip(mContext, wrongTip);
        }
    }


    @Override
    public void showLoading(boolean visibility) {
        if (visibility) {
            // The isShowing check keeps a repeated true from showing the dialog again, while
            // dismiss is called whatever the current state.
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }
}
