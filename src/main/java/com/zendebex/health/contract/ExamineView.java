/*
 * Declares the success callbacks for an examination view. They cover project data lists, details
 * and history, saving history and adding new entries, and image saves, uploads and image data.
 * They also cover general projects, scans and physical examination reports. Each method takes a
 * friendUserInfo string, and results of saves and uploads arrive as plain String data.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BaseView;
import com.zendebex.health.mvp.model.bean.ExamineItem;
import com.zendebex.health.mvp.model.bean.GeneralExamineBean;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.mvp.model.bean.ProjectDataDetailBean;
import com.zendebex.health.mvp.model.bean.ProjectImageData;
import com.zendebex.health.mvp.model.bean.TotalExamineData;

import java.util.List;

public interface ExamineView extends BaseView {
    void postProjectDataDetailSuccess(List<ProjectDataDetailBean> data, String friendUserInfo);

    void postProjectDataListSuccess(List<ProjectDataBean> data, String friendUserInfo);

    void postProjectDataHistoryDetailSuccess(List<ExamineItem> data, String friendUserInfo);

    void postProjectDataHistoryListSuccess(List<TotalExamineData> data, String friendUserInfo);

    void postProjectDataHistorySaveSuccess(String data, String friendUserInfo);

    void postSaveImageSuccess(String data, String friendUserInfo);

    void postUploadImageSuccess(String data, String friendUserInfo);

    void postGeneralProjectSuccess(GeneralExamineBean data, String friendUserInfo);

    /**
     * Unlike the other callbacks, this one puts friendUserInfo first and organId second. Both are
     * Strings, so swapping them compiles without error.
     */
    void postAcographyScanSuccess(String friendUserInfo, String organId);

    void postPhysicalExaminationSuccess(PhysicalExaminationReportBean data, String friendUserInfo);

    void postPhysicalExaminationReportSaveSuccess(String message, String friendUserInfo);

    /**
     * Adding a general project returns a PhysicalExaminationReportBean, the same type that
     * postPhysicalExaminationSuccess delivers.
     */
    void postGeneralProjectAddNewSuccess(PhysicalExaminationReportBean data, String friendUserInfo);

    void postProjectDataHistoryAddNewSuccess(TotalExamineData data, String friendUserInfo);

    void postProjectImageDataSuccess(List<ProjectImageData> data, String friendUserInfo);
}
