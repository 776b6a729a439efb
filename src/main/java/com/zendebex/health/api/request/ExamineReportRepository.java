/*
 * Sends examination-report requests to HealthApi. Each method gets the service from the
 * RetrofitClient singleton, calls one endpoint, applies RxUtils.bindLifecycleFlowable with the
 * shared provider, and subscribes the caller's observer, so results arrive only through that
 * observer. Bean arguments become a JSON string via Gson before sending, and most client-session
 * arguments are URL-encoded as UTF-8. The saveReport and fetchReport overloads each reach a
 * different endpoint and are told apart by parameter list, so read the endpoint called rather than
 * the name.
 */
package com.zendebex.health.api.request;

import com.google.gson.Gson;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.mvp.model.bean.ExamineItem;
import com.zendebex.health.mvp.model.bean.GeneralExamineBean;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.mvp.model.bean.ProjectDataDetailBean;
import com.zendebex.health.mvp.model.bean.ProjectImageData;
import com.zendebex.health.mvp.model.bean.TotalExamineData;
import com.zendebex.health.network.RetrofitClient;
import app.resources.net.model.base.ApiResponse;
import io.reactivex.MaybeObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class ExamineReportRepository implements ExamineReportApi {

    /**
     * Held for the object's life and passed to bindLifecycleFlowable on every request made here.
     */
    private LifecycleProvider<CommonViewEvent> provider;

    public ExamineReportRepository(LifecycleProvider<CommonViewEvent> provider) {
        this.provider = provider;
    }

    /**
     * Posts the whole bean as JSON to saveProject. On a null bean it returns before subscribing,
     * so the observer gets no callback at all.
     */
    public void saveReport(PhysicalExaminationReportBean physicalExaminationReportBean, MaybeObserver<ApiResponse<Object>> observer) {
        if (physicalExaminationReportBean == null) {
            return;
        }
        String physicalExaminationJson = new Gson().toJson(physicalExaminationReportBean);
        RetrofitClient.getInstance().createService(HealthApi.class).saveProject(physicalExaminationJson)
                .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    public void fetchReport(String identifier, String clientSession, MaybeObserver<ApiResponse<PhysicalExaminationReportBean>> observer) {
        try {
            // Calls scanProject with the session URL-encoded so reserved characters travel as one
            // value; for example "a b/c" is sent as "a+b%2Fc".
            RetrofitClient.getInstance().createService(HealthApi.class).scanProject(identifier, URLEncoder.encode(clientSession, "UTF-8"))
                    .compose(RxUtils.<ApiResponse<PhysicalExaminationReportBean>>bindLifecycleFlowable(provider))
                    .subscribe(observer);
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run. If it
            // did, nothing would be subscribed and the observer would never hear back.
            e.printStackTrace();
        }
    }

    /**
     * Sends only the identifier to saveProjectDataHistory; the response carries no typed payload.
     */
    public void submitRemark(String identifier, MaybeObserver<ApiResponse<Object>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).saveProjectDataHistory(identifier)
                .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Fetches the image list for one identifier from getProjectImageData.
     */
    public void fetchProjectImages(String identifier, MaybeObserver<ApiResponse<List<ProjectImageData>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getProjectImageData(identifier)
                .compose(RxUtils.<ApiResponse<List<ProjectImageData>>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Uses the same session encoding as fetchReport's session overload, but the request goes to
     * uploadBusinessImage.
     */
    public void submitRemark(String identifier, String clientSession, MaybeObserver<ApiResponse<Object>> observer) {
        try {
            RetrofitClient.getInstance().createService(HealthApi.class).uploadBusinessImage(identifier, URLEncoder.encode(clientSession, "UTF-8"))
                    .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(provider))
                    .subscribe(observer);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the project data list via getProjectDataList. Here clientSession is passed as given,
     * without the URL encoding that the other session-taking methods apply.
     */
    public void saveReport(String clientSession, String identifier, int report, MaybeObserver<ApiResponse<List<ProjectDataBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getProjectDataList(clientSession, identifier, report)
                .compose(RxUtils.<ApiResponse<List<ProjectDataBean>>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Serializes the bean like saveReport's bean overload but posts it to saveImageProject; a null
     * bean again ends with no callback.
     */
    public void fetchReport(PhysicalExaminationReportBean physicalExaminationReportBean, MaybeObserver<ApiResponse<Object>> observer) {
        if (physicalExaminationReportBean == null) {
            return;
        }
        String physicalExaminationJson = new Gson().toJson(physicalExaminationReportBean);
        RetrofitClient.getInstance().createService(HealthApi.class).saveImageProject(physicalExaminationJson)
                .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Looks up detail rows for one project through getProjectDataDetails.
     */
    public void saveReport(String projectID, MaybeObserver<ApiResponse<List<ProjectDataDetailBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getProjectDataDetails(projectID)
                .compose(RxUtils.<ApiResponse<List<ProjectDataDetailBean>>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Takes no arguments and calls addProjectDataHistory, which answers with a single
     * TotalExamineData.
     */
    public void fetchReport(MaybeObserver<ApiResponse<TotalExamineData>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).addProjectDataHistory()
                .compose(RxUtils.<ApiResponse<TotalExamineData>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Posts the general examination bean to addGeneralProject and gets a report bean back. There
     * is no null guard: Gson turns a null bean into the text null, and that text is what gets
     * sent.
     */
    public void saveReport(GeneralExamineBean generalExamineBean, MaybeObserver<ApiResponse<PhysicalExaminationReportBean>> observer) {
        String physicalExaminationJson = new Gson().toJson(generalExamineBean);
        RetrofitClient.getInstance().createService(HealthApi.class).addGeneralProject(physicalExaminationJson)
                .compose(RxUtils.<ApiResponse<PhysicalExaminationReportBean>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Fetches history items for one project from getProjectDataHistoryDetail.
     */
    public void fetchReport(String projectID, MaybeObserver<ApiResponse<List<ExamineItem>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getProjectDataHistoryDetail(projectID)
                .compose(RxUtils.<ApiResponse<List<ExamineItem>>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Loads a GeneralExamineBean from getGeneralProject, the same type the GeneralExamineBean
     * overload posts.
     */
    public void saveReport(MaybeObserver<ApiResponse<GeneralExamineBean>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getGeneralProject()
                .compose(RxUtils.<ApiResponse<GeneralExamineBean>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Paged history search: pageIndex, pageSize and the search text go to
     * getProjectDataHistoryList unchanged.
     */
    public void saveReport(int pageIndex, int pageSize, String search, MaybeObserver<ApiResponse<List<TotalExamineData>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getProjectDataHistoryList(pageIndex, pageSize, search)
                .compose(RxUtils.<ApiResponse<List<TotalExamineData>>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Encodes the session as UTF-8 like the other session overloads, then calls scanAcography.
     */
    public void saveReport(String identifier, String clientSession, MaybeObserver<ApiResponse<Object>> observer) {
        try {
            RetrofitClient.getInstance().createService(HealthApi.class).scanAcography(identifier, URLEncoder.encode(clientSession, "UTF-8"))
                    .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(provider))
                    .subscribe(observer);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
