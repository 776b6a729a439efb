/*
 * Groups one examination record with its list of ExamineItem entries. No field is annotated, so
 * under Gson's default naming each JSON key must equal the field name exactly, capitals included.
 * Renaming a field changes which key it reads.
 */
package com.zendebex.health.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class TotalExamineData implements Serializable {
    private String CreateDate;
    /**
     * Java serialization of this object succeeds only if every ExamineItem in the list is
     * serializable too.
     */
    private List<ExamineItem> Data;
    private String HistoryID;
    private String ProjectID;
    private String ProjectName;
    /**
     * Gson also reads and writes this under the key expand. It is false when the payload lacks
     * that key.
     */
    private boolean expand;

    public String getCreateDate() {
        return CreateDate;
    }

    public List<ExamineItem> getData() {
        return Data;
    }

    public String getHistoryID() {
        return HistoryID;
    }

    public String getProjectID() {
        return ProjectID;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setData(List<ExamineItem> data) {
        Data = data;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setHistoryID(String historyID) {
        HistoryID = historyID;
    }

    public void setProjectID(String projectID) {
        ProjectID = projectID;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }
}
