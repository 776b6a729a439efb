/*
 * Sends category, job-information, work-dynamic and work-group requests to HealthApi through the
 * ConfigApi methods. Each method gets the HealthApi service from the RetrofitClient singleton and
 * calls one endpoint. It composes the stream with a transformer built from the shared eventBus and
 * subscribes the caller's MaybeObserver. Only submitJobInfo reshapes its input, gathering it into
 * a map.
 */
package com.zendebex.health.api.request;

import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicsDetailBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.network.RetrofitClient;
import com.zendebex.health.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.MaybeObserver;
import app.resources.net.model.base.ApiResponse;

public class WorkRemoteSource implements ConfigApi{

    /**
     * Set once in the constructor and reused by every request for its lifecycle transformer.
     */
    private LifecycleProvider<CommonViewEvent> eventBus;

    public WorkRemoteSource(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void getCategoryList(int type, MaybeObserver<ApiResponse<List<CategoryBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getCategoryList(type)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    /**
     * data经URL编码后提交
     */
    @Override
    public void submitJobInfo(long eduId, long jobId, String jobName, String companyName, String data, MaybeObserver<ApiResponse<Object>> observer) {
        // EduID and JobID go in as boxed longs, and the two names pass through
        // StringUtil.nullToEmpty.
        Map<String, Object> map = new HashMap<>();
        map.put("EduID", eduId);
        map.put("JobID", jobId);
        map.put("JobName", StringUtil.nullToEmpty(jobName));
        map.put("CompanyName", StringUtil.nullToEmpty(companyName));
        try {
            // Form-encodes data, so "x=1 y" becomes "x%3D1+y"; a null data throws
            // NullPointerException here, before any request is built.
            map.put("Data", URLEncoder.encode(data, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Unlike the encoding methods in CompanyRemoteSource, a failure here does not stop the
            // request: it is still sent, only without the Data key.
            e.printStackTrace();
        }
        RetrofitClient.getInstance().createService(HealthApi.class).addDoctorAuth(map)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    /**
     * userId不参与请求
     */
    @Override
    public void getDoctorDynamics(String userId, int pageIndex, int page, String remove, MaybeObserver<ApiResponse<List<DoctorDynamicBean>>> observer) {
        // pageIndex and page are passed in that order, followed by remove.
        RetrofitClient.getInstance().createService(HealthApi.class).getDoctorDynamics(pageIndex, page, remove)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    /**
     * 获取工作动态详情
     */
    @Override
    public void getDoctorDynamicsDetail(String page, MaybeObserver<ApiResponse<DoctorDynamicsDetailBean>> observer) {
        // The String page argument is the only input to the detail request.
        RetrofitClient.getInstance().createService(HealthApi.class).getDoctorDynamicsDetail(page)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    /**
     * 获取工作组
     */
    @Override
    public void getWorkGroupList(MaybeObserver<ApiResponse<List<WorkGroupBean>>> observer) {
        // Takes no arguments; the group list comes back only through the observer.
        RetrofitClient.getInstance().createService(HealthApi.class).getMyDoctorGroups()
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }
}
