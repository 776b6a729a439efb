/*
 * Callback contract for category, job, doctor-dynamics and work-group requests. Every method
 * returns void and delivers its ApiResponse to the MaybeObserver passed last, so results arrive
 * asynchronously rather than as return values.
 */
package com.zendebex.health.api.request;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicsDetailBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import io.reactivex.MaybeObserver;
import java.util.List;

/**
 * The requests WorkRemoteSource makes; each hands its result to the given observer.
 */
public interface ConfigApi {

    void getCategoryList(int type, MaybeObserver<ApiResponse<List<CategoryBean>>> observer);

    /**
     * The payload is typed only as Object, so callers learn the outcome from the ApiResponse
     * wrapper itself.
     */
    void submitJobInfo(long eduId, long jobId, String jobName, String companyName, String data, MaybeObserver<ApiResponse<Object>> observer);

    void getDoctorDynamics(String userId, int pageIndex, int page, String remove, MaybeObserver<ApiResponse<List<DoctorDynamicBean>>> observer);

    void getDoctorDynamicsDetail(String page, MaybeObserver<ApiResponse<DoctorDynamicsDetailBean>> observer);

    void getWorkGroupList(MaybeObserver<ApiResponse<List<WorkGroupBean>>> observer);
}
