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
import app.resources.net.model.response.ApiResponse;
import io.reactivex.n;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class ExamineReportRepository implements ExamineReportApi {

    private LifecycleProvider<CommonViewEvent> provider;

    public ExamineReportRepository(LifecycleProvider<CommonViewEvent> provider) {
        this.provider = provider;
    }

    public void saveReport(PhysicalExaminationReportBean physicalExaminationReportBean, n<ApiResponse<Object>> observer) {
        if (physicalExaminationReportBean == null) {
            return;
        }
        String physicalExaminationJson = new Gson().toJson(physicalExaminationReportBean);
        RetrofitClient.getInstance().createService(HealthApi.class).saveProject(physicalExaminationJson)
                .a(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void fetchReport(String identifier, String clientSession, n<ApiResponse<PhysicalExaminationReportBean>> observer) {
        try {
            RetrofitClient.getInstance().createService(HealthApi.class).scanProject(identifier, URLEncoder.encode(clientSession, "UTF-8"))
                    .a(RxUtils.<ApiResponse<PhysicalExaminationReportBean>>bindLifecycleFlowable(provider))
                    .a(observer);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void submitRemark(String identifier, n<ApiResponse<Object>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).saveProjectDataHistory(identifier)
                .a(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void fetchProjectImages(String identifier, n<ApiResponse<List<ProjectImageData>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getProjectImageData(identifier)
                .a(RxUtils.<ApiResponse<List<ProjectImageData>>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void submitRemark(String identifier, String clientSession, n<ApiResponse<Object>> observer) {
        try {
            RetrofitClient.getInstance().createService(HealthApi.class).uploadBusinessImage(identifier, URLEncoder.encode(clientSession, "UTF-8"))
                    .a(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(provider))
                    .a(observer);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void saveReport(String clientSession, String identifier, int report, n<ApiResponse<List<ProjectDataBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getProjectDataList(clientSession, identifier, report)
                .a(RxUtils.<ApiResponse<List<ProjectDataBean>>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void fetchReport(PhysicalExaminationReportBean physicalExaminationReportBean, n<ApiResponse<Object>> observer) {
        if (physicalExaminationReportBean == null) {
            return;
        }
        String physicalExaminationJson = new Gson().toJson(physicalExaminationReportBean);
        RetrofitClient.getInstance().createService(HealthApi.class).saveImageProject(physicalExaminationJson)
                .a(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void saveReport(String projectID, n<ApiResponse<List<ProjectDataDetailBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getProjectDataDetails(projectID)
                .a(RxUtils.<ApiResponse<List<ProjectDataDetailBean>>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void fetchReport(n<ApiResponse<TotalExamineData>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).addProjectDataHistory()
                .a(RxUtils.<ApiResponse<TotalExamineData>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void saveReport(GeneralExamineBean generalExamineBean, n<ApiResponse<PhysicalExaminationReportBean>> observer) {
        String physicalExaminationJson = new Gson().toJson(generalExamineBean);
        RetrofitClient.getInstance().createService(HealthApi.class).addGeneralProject(physicalExaminationJson)
                .a(RxUtils.<ApiResponse<PhysicalExaminationReportBean>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void fetchReport(String projectID, n<ApiResponse<List<ExamineItem>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getProjectDataHistoryDetail(projectID)
                .a(RxUtils.<ApiResponse<List<ExamineItem>>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void saveReport(n<ApiResponse<GeneralExamineBean>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getGeneralProject()
                .a(RxUtils.<ApiResponse<GeneralExamineBean>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void saveReport(int pageIndex, int pageSize, String search, n<ApiResponse<List<TotalExamineData>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getProjectDataHistoryList(pageIndex, pageSize, search)
                .a(RxUtils.<ApiResponse<List<TotalExamineData>>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void saveReport(String identifier, String clientSession, n<ApiResponse<Object>> observer) {
        try {
            RetrofitClient.getInstance().createService(HealthApi.class).scanAcography(identifier, URLEncoder.encode(clientSession, "UTF-8"))
                    .a(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(provider))
                    .a(observer);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
