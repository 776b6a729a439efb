/*
 * Wraps the medicine HealthApi calls: categories, medication and medicine paging lists, medicine
 * detail, and adding or deleting medication. Each method creates the service from the
 * RetrofitClient singleton, composes it with RxUtils.bindLifecycleFlowable over the constructor's
 * commonEvents, and subscribes the caller's MaybeObserver, so results arrive only through that
 * observer. Arguments are passed through unchanged, and no method filters or encodes them.
 */
package com.zendebex.health.api.request;

import app.resources.net.model.base.ApiResponse;

import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.mvp.model.bean.MedicationListBean;
import com.zendebex.health.mvp.model.bean.MedicineCategoryBean;
import com.zendebex.health.mvp.model.bean.MedicineDetailBean;
import com.zendebex.health.mvp.model.bean.MedicineListBean;
import com.zendebex.health.network.RetrofitClient;

import io.reactivex.MaybeObserver;

import java.util.List;

public class MedicineRepository implements SyncApi {

    /**
     * Stores the provider that every request method hands to RxUtils.bindLifecycleFlowable.
     */
    public MedicineRepository(LifecycleProvider<CommonViewEvent> commonEvents){
        this.commonEvents = commonEvents;
    }


    /**
     * Takes no filter or paging arguments, so the whole category list comes back in one response.
     */
    public void getMedicineCategoryList(MaybeObserver<ApiResponse<List<MedicineCategoryBean>>> observer){
        RetrofitClient.getInstance().createService(HealthApi.class).getMedicineCategories()
                .compose(RxUtils.<ApiResponse<List<MedicineCategoryBean>>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    /**
     * 药品列表
     */
    public void getMedicationList(int pageIndex, int pageSize, int detailId, String userId,MaybeObserver<ApiResponse<List<MedicationListBean>>> observer){
        // Arguments go to getMedicationList in the order pageIndex, pageSize, detailId, userId.
        RetrofitClient.getInstance().createService(HealthApi.class).getMedicationList(pageIndex,pageSize,detailId,userId)
                .compose(RxUtils.<ApiResponse<List<MedicationListBean>>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    /**
     * 药品详情分页列表
     */
    public void getMedicineList(int pageIndex, int pageSize, int categoryId,String userId, MaybeObserver<ApiResponse<List<MedicineListBean>>> observer){
        // Same paging shape as getMedicationList, but filtered by categoryId.
        RetrofitClient.getInstance().createService(HealthApi.class).getMedicineList(pageIndex,pageSize,categoryId,userId)
                .compose(RxUtils.<ApiResponse<List<MedicineListBean>>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    /**
     * 药品删除
     */
    public void postMedicationDel(long medicineId, MaybeObserver<ApiResponse<Object>> observer){
        // medicineId is a long here, matching getMedicineDetail.
        RetrofitClient.getInstance().createService(HealthApi.class).deleteMedication(medicineId)
                .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    /**
     * 获取药品详情数据
     */
    public void getMedicineDetail(long medicineId, MaybeObserver<ApiResponse<MedicineDetailBean>> observer){
        // Returns a single MedicineDetailBean rather than a list.
        RetrofitClient.getInstance().createService(HealthApi.class).getMedicineDetail(medicineId)
                .compose(RxUtils.<ApiResponse<MedicineDetailBean>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }


    /**
     * 添加用药
     */
    public void postMedicationAdd(long userId, String medicineName, String time, String remark,MaybeObserver<ApiResponse<Object>> observer){
        // userId is a long here, while the list methods take it as a String. time and remark are
        // sent as given.
        RetrofitClient.getInstance().createService(HealthApi.class).addMedication(userId,medicineName,time,remark)
                .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    /**
     * Assigned only in the constructor.
     */
    private LifecycleProvider<CommonViewEvent> commonEvents;
}
