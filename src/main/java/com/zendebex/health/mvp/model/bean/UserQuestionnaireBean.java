/*
 * Holds one questionnaire entry parsed by Gson: two long IDs, GroupID and QuestionnaireID, plus
 * AddTime and QuestionTitle as strings. UserQuestionnaireDataBean also reads a GroupID key into a
 * long. Absent IDs read as 0.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserQuestionnaireBean implements Serializable {
    @SerializedName("AddTime")
    private String addTime;
    @SerializedName("GroupID")
    private long groupID;
    @SerializedName("QuestionTitle")
    private String questionTitle;
    @SerializedName("QuestionnaireID")
    private long questionnaireID;

    public String getAddTime() {
        return addTime;
    }

    public long getGroupID() {
        return groupID;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public long getQuestionnaireID() {
        return questionnaireID;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public void setQuestionnaireID(long questionnaireID) {
        this.questionnaireID = questionnaireID;
    }
}
