/*
 * Presenter for examination screens: each public method sends one request through an
 * ExamineReportRepository built in the constructor and attaches a new observer that routes the
 * answer to this presenter's ExamineView. The repository's saveReport, fetchReport and
 * submitRemark are heavily overloaded, so the argument list, not the method name, decides which
 * request runs. For example, loadExamineList calls saveReport with only a callback, while
 * saveExaminationReport passes a report bean. Nothing is stored between calls.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.api.request.ExamineReportRepository;
import com.zendebex.health.contract.ContentPresenter;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.mvp.model.bean.GeneralExamineBean;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;

public class ExaminePresenter extends IBasePresenterImpl<ExamineView> implements ContentPresenter {
    private LifecycleProvider<CommonViewEvent> eventBus;
    /**
     * One repository serves every request made by this presenter.
     */
    private ExamineReportRepository examineModel;

    public ExaminePresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        examineModel = new ExamineReportRepository(this.eventBus);
    }

    public void saveExaminationReport(PhysicalExaminationReportBean reportBean) {
        examineModel.saveReport(reportBean, new PhysicalReportSaveObserver(this, this));
    }

    public void queryExamineRecords(String startTime, String endTime) {
        examineModel.fetchReport(startTime, endTime, new PhysicalExaminationObserver(this, this));
    }

    public void deleteExamineReport(String reportCode) {
        // Uses the single-String submitRemark overload; ExamineDeleteCallback receives the answer.
        examineModel.submitRemark(reportCode, new ExamineDeleteCallback(this, this));
    }

    public void fetchExamineDetail(String reportCode) {
        examineModel.fetchProjectImages(reportCode, new ProjectImageDataCallback(this, this));
    }

    public void loadExamineList() {
        // The callback-only saveReport overload, distinct from the bean overload used by
        // saveExaminationReport.
        examineModel.saveReport(new ExamineListCallback(this, this));
    }

    public void loadExamineSummary() {
        examineModel.fetchReport(new ExamineSummaryCallback(this, this));
    }

    public void submitExamineResult(String remark, String projectCode, int projectStatus) {
        // The remark, project code and status are forwarded unchanged in that order.
        examineModel.saveReport(remark, projectCode, projectStatus,  new ProjectDataListObserver(this, this));
    }

    public void updateExaminationReport(PhysicalExaminationReportBean reportBean) {
        examineModel.fetchReport(reportBean, new SaveImageObserver(this, this));
    }

    public void markExamineComplete(String reportCode, String remark) {
        // Two-String submitRemark overload; it differs from deleteExamineReport only by the extra
        // remark.
        examineModel.submitRemark(reportCode, remark, new ExamineUploadImageObserver(this, this));
    }

    public void loadExamineByCode(String reportCode) {
        // The single-String saveReport overload, answered by ProjectDataDetailObserver.
        examineModel.saveReport(reportCode, new ProjectDataDetailObserver(this, this));
    }

    public void cancelExamine(String reportCode) {
        examineModel.fetchReport(reportCode, new ProjectDataHistoryDetailCallback(this, this));
    }

    public void loadExamineRange(int pageNum, int pageSize, String timeRange) {
        // Page number, page size and time range go through without validation.
        examineModel.saveReport(pageNum, pageSize, timeRange, new ProjectDataHistoryListCallback(this, this));
    }

    public void loadExamineByPeriod(String beginTime, String endTime) {
        // The two-String saveReport overload; AcographyScanCallback handles its result.
        examineModel.saveReport(beginTime, endTime, new AcographyScanCallback(this, this));
    }

    public void saveGeneralExamine(GeneralExamineBean generalExamineBean) {
        // The GeneralExamineBean overload of saveReport, separate from the
        // PhysicalExaminationReportBean one.
        examineModel.saveReport(generalExamineBean, new GeneralProjectAddObserver(this, this));
    }

}
