/*
 * Edits the services a work group offers: it loads the group's current services into a two-column
 * grid and a catalog of services that can be added. The catalog fills a pick-list popup and
 * preselects its first entry. Confirm adds the selected service at the typed price, and a long
 * press removes a listed service. After an add or remove succeeds, the list reloads and a type 1
 * WorkGroupEvent is posted on EventBus. DoctorServicesFragment handles that event. Views are
 * injected by DoctorServicesEditFragment_ViewBinding before initData runs, because initData
 * configures rvServices directly.
 */
package com.zendebex.health.activity.studio;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.baselib.widget.swiperecyclerview.widget.ColorItemDecoration;
import com.zendebex.health.R;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.event.WorkGroupEvent;
import com.zendebex.health.fragment.adapter.DoctorServiceAdapter;
import com.zendebex.health.fragment.adapter.PopupListAdapter;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.model.bean.DoctorTechBean;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.ServiceReplyBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.model.bean.WorkGroupHistory;
import com.zendebex.health.mvp.presenter.StudioPresenter;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.util.StringUtil;
import com.zendebex.xmpp.model.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DoctorServicesEditFragment extends BaseMVPFragment<StudioPresenter> implements DoctorServiceView {

    private DoctorServiceAdapter servicesAdapter;
    RecyclerView rvServices;
    private StudioEditCallback listener;
    TextView tvService;
    ImageView imgArrow;
    EditText edMoney;
    ImageView imgAddCover;
    /**
     * Current services of the group; the same list instance is handed to the adapter, so
     * long-press positions index into it.
     */
    List<DoctorServiceBean> studioServices;
    /**
     * Catalog of addable services. Its entries stay in the same order as serviceNames, so index i
     * in one matches index i in the other.
     */
    List<ServiceListBean> serviceList;
    List<String> serviceNames;
    /**
     * Null until the first non-empty catalog arrives; confirm is ignored while it is null.
     */
    ServiceListBean selectedService;
    /**
     * Built lazily on the first arrow tap and then reused.
     */
    com.qmuiteam.qmui.widget.popup.QMUIListPopup popup;
    private String workGroupId;
    private DoctorBean doctor;
    private WorkGroupBean workGroup;

    /**
     * The group's services are fetched only when a group id was supplied. The catalog is always
     * fetched, with a null argument.
     */
    @Override
    protected void lazyLoad() {
        if(!TextUtils.isEmpty(workGroupId)){
            mPresenter.getStudioServiceList(workGroupId);
        }
        mPresenter.getServiceList((String) null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_doctor_services;
    }

    @Override
    protected StudioPresenter createPresenter() {
        return new StudioPresenter(this);
    }

    public void setListener(StudioEditCallback listener) {
        this.listener = listener;
    }

    /**
     * Only "workGroup" is stored in the arguments. initData also reads "doctor", so that field
     * stays null for fragments made here.
     */
    public static DoctorServicesEditFragment newInstance(WorkGroupBean workGroup) {
        Bundle args = new Bundle();
        args.putSerializable("workGroup", workGroup);
        DoctorServicesEditFragment fragment = new DoctorServicesEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            doctor = (DoctorBean) getArguments().getSerializable("doctor");
            workGroup = (WorkGroupBean) getArguments().getSerializable("workGroup");
            if(workGroup!=null){
                // With no workGroup argument, workGroupId stays null. Later adds and reloads are
                // then sent with a null id.
                workGroupId = workGroup.getWorkGroupID();
            }
        }
        studioServices = new ArrayList<>();
        serviceList = new ArrayList<>();
        serviceNames = new ArrayList<>();

        servicesAdapter = new DoctorServiceAdapter();

        servicesAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemLongClick(int position) {
                // Long press offers removal only once setListener has been called with a non-null
                // callback.
                if (listener != null) {
                    DoctorServiceBean service = null;
                    // An out-of-range position leaves service null, and showRemoveDialog then
                    // returns without showing anything.
                    if(position<studioServices.size()){
                        service = studioServices.get(position);
                    }
                    showRemoveDialog(service);
                }
            }
        });
        // Two columns, with light grey dividers between the cells.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvServices.setLayoutManager(layoutManager);
        rvServices.addItemDecoration(new ColorItemDecoration(Color.parseColor("#d9d9d9")));
        rvServices.setAdapter(servicesAdapter);

    }



    /**
     * The popup is created on the first call from serviceNames as it stands then. Later calls only
     * re-show it under the arrow. The arrow icon is switched to point up while the popup is open.
     */
    private void showServicePopup() {
        if (popup == null) {
            PopupListAdapter adapter = new PopupListAdapter(mContext);
            adapter.setData(serviceNames);
            popup = new com.qmuiteam.qmui.widget.popup.QMUIListPopup(mContext, 2, adapter);

            popup.create(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(mContext, 100), com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(mContext, 150),
                    new ServiceItemClickListener2(this));
            popup.setOnDismissListener(new PopupDismissListener2(this));

            popup.setOnDismissListener(new DoctorServicesEditDismissListener(this));
            popup.setAnimStyle(3);
            popup.setPreferredDirection(1);
        }
        popup.show(imgArrow);
        imgArrow.setImageResource(R.drawable.ic_arrow_up);
    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> workGroupBeen, String s) {

    }

    @Override
    public void postWorkGroupAddSuccess(WorkGroupBean workGroupBean, String s) {

    }

    @Override
    public void postWorkGroupAcceptSuccess(String s, String s1) {

    }

    @Override
    public void postWorkGroupApplySuccess(String s, String s1) {

    }

    @Override
    public void postWorkGroupUpdateSuccess(String s, String s1) {

    }

    @Override
    public void postDoctorFocusAddSuccess(String s, String s1) {

    }

    @Override
    public void postDoctorFocusRemoveSuccess(String s, String s1) {

    }

    @Override
    public void postWorkGroupEmployeeRemoveSuccess(String s, String s1) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean, String s) {

    }

    /**
     * A null result keeps the items already shown and shows s as a failure tip. An empty result
     * clears the list.
     */
    @Override
    public void getStudioServiceListSuccess(List<DoctorServiceBean> doctorServices, String s) {
        if (doctorServices != null) {
            studioServices.clear();
            studioServices.addAll(doctorServices);
            servicesAdapter.setItems(studioServices);
        } else {
            ToastUtils.showFailTip(mContext, s);
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean, String s) {

    }

    @Override
    public void getServiceReplyListSuccess(List<ServiceReplyBean> serviceReplyList, String s) {

    }

    @Override
    public void getServiceListSuccess(List<ServiceListBean> serviceList, String s) {
        // A non-empty result replaces the catalog and preselects its first entry. The name, cover
        // and fee of that entry are shown in the header views. A null or empty result keeps the
        // old catalog and shows s as a failure tip.
        if (serviceList != null && !serviceList.isEmpty()) {
            this.serviceList.clear();
            this.serviceList.addAll(serviceList);
            serviceNames.clear();
            selectedService = this.serviceList.get(0);

            if (selectedService != null) {
                String name = selectedService.getServiceName();
                if (!TextUtils.isEmpty(name)) {
                    // The name is split into pieces, and a line break goes only before the second
                    // piece. Pieces ["AB","CD","EF"] give "AB\nCDEF", so at most two lines result.
                    List<String> stringList = StringUtil.splitByLength(name, 2);
                    StringBuilder nameBuilder = new StringBuilder();
                    for (int i = 0; i < stringList.size(); i++) {
                        if (i == 1) {
                            nameBuilder.append("\n");
                        }
                        nameBuilder.append(stringList.get(i));
                    }
                    tvService.setText(nameBuilder.toString());
                }
                ImageLoaderSingleton
                        .getInstance()
                        .loadWithPlaceholder(DoctorServicesEditFragment.this, selectedService.getIconImageUrl(), imgAddCover, R.drawable.ic_default_service_img);
                // The fee is prefilled into the price box, and the user can overwrite it before
                // confirming.
                edMoney.setText(selectedService.getFeeMoney());
            }


            // Names are rebuilt after the clear above, so a second catalog load does not duplicate
            // them.
            for (int i = 0; i < this.serviceList.size(); i++) {
                serviceNames.add(this.serviceList.get(i).getServiceName());
            }
        } else {
            ToastUtils.showFailTip(mContext, s);
        }
    }

    @Override
    public void getServiceDetailListSuccess(List<ServiceDetailBean> serviceDetailList, String s) {

    }

    @Override
    public void getDoctorTechListSuccess(List<DoctorTechBean> technicians, String s) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> workGroupBeen, String s) {

    }

    @Override
    public void postMedicalPaywayListSuccess(List<Map<String, Object>> medicalPaywayList, String s) {

    }

    @Override
    protected void onInvisible() {
        SessionUtils.logoutIfTokenExpired(mActivity);
    }

    @Override
    public void showLoading(boolean isShow) {
        // tipDialog comes from the base fragment. Each show is expected to be paired with a hide.
        if (isShow) {
            tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
    }

    /**
     * Returns false for every key.
     */
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void postOrderAddSuccess(ServiceDetailBean data, String s) {

    }

    @Override
    public void postDeleteOrderSuccess(String s, String s1) {

    }

    @Override
    public void postOrderPayStateUpdateSuccess(String s, String s1) {

    }

    @Override
    public void postApplyLikeOrderSuccess(String s, String s1) {

    }

    @Override
    public void postLikeOrderSuccess(String s, String s1) {

    }

    @Override
    public void postAcceptOrderSuccess(String s, String s1) {

    }

    @Override
    public void postCommonUploadSuccess(String s, String s1) {

    }

    @Override
    public void postServiceInstructionSuccess(String s, String s1) {

    }

    @Override
    public void postMyServiceDetailListSuccess(List<ServiceDetailBean> serviceDetailList, String s) {

    }

    @Override
    public void postWorkGroupChatHistorySuccess(List<WorkGroupHistory> workGroupHistoryList, String s) {

    }

    @Override
    public void postBusinessServiceAddSuccess(String s, String s1) {
        // A non-empty s is treated as success and shown as a tip. The group's services are
        // reloaded, and a type 1 event is broadcast so other screens refresh the group. An empty s
        // shows s1 as the failure tip.
        if(!TextUtils.isEmpty(s)){
            ToastUtils.showSuccessTip(mContext,s);
            mPresenter.getStudioServiceList(workGroupId);
            WorkGroupEvent event = new WorkGroupEvent();
            // Type 1 is the case DoctorServicesFragment.onWorkGroupChangeEvent acts on; it ignores
            // other types.
            event.setType(1);
            event.setWorkGroup(workGroup);
            EventBus.getDefault().post(event);
        }else{
            ToastUtils.showFailTip(mContext,s1);
        }
    }

    @Override
    public void postBusinessServiceRemoveSuccess(String s, String s1) {
        // Same flow as adding: non-empty s reloads the list and broadcasts the type 1 event, and
        // otherwise s1 is shown.
        if(!TextUtils.isEmpty(s)){
            ToastUtils.showSuccessTip(mContext,s);
            mPresenter.getStudioServiceList(workGroupId);
            WorkGroupEvent event = new WorkGroupEvent();
            event.setType(1);
            event.setWorkGroup(workGroup);
            EventBus.getDefault().post(event);
        }else{
            ToastUtils.showFailTip(mContext,s1);
        }
    }

    /**
     * Bottom sheet with a single item. Choosing it deletes by the service's sale id. For a service
     * named X with fee 50, the text reads "移除 X50元/次".
     */
    void showRemoveDialog(final DoctorServiceBean service) {
        if (service == null) {
            return;
        }
        String[] items = {"移除 " + service.getServiceName() + service.getFee() + "元/次"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(mContext);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The item index is not checked, because the menu holds exactly one entry.
                mPresenter.deleteService(service.getSaleID());
            }
        });
        builder.create(R.style.Base_Theme_Qmui_Dialog_BottomSheetList).show();

    }

    /*点击事件*/
    public void onViewClicked(View view) {
        // Confirm does nothing until getServiceListSuccess has preselected a service. An empty
        // price is rejected with a tip before postBusinessServiceAdd runs.
        switch (view.getId()) {
            case R.id.img_arrow:
                showServicePopup();
                break;
            case R.id.btn_confirm:
                if(selectedService!=null){
                    if(TextUtils.isEmpty(edMoney.getText().toString())){
                        ToastUtils.showFailTip(mContext,"请输入价格");
                        return;
                    }
                    // The price is sent as the raw text from the box and is not parsed here. Only
                    // emptiness was checked above.
                    mPresenter.postBusinessServiceAdd(selectedService.getServiceID(),
                            workGroupId,edMoney.getText().toString(),selectedService.getServiceName());
                }
                break;

        }
    }
}
