/*
 * Holds one questionnaire summary from JSON: a long id, a title, an intro and a question count.
 * Each field is tied to its capitalized key by @SerializedName and read or written by plain
 * accessors.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 问卷数据Bean
 */
public class BusinessQuestionnaireBean implements Serializable {
    /**
     * questionCount is only a stored int. Nothing here ties it to an actual list of questions, and
     * a missing key reads as 0.
     */
    @SerializedName("QuestionCount")
    private int questionCount;
    @SerializedName("QuestionID")
    private long questionID;
    @SerializedName("QuestionIntro")
    private String questionIntro;
    @SerializedName("QuestionTitle")
    private String questionTitle;

    public int getQuestionCount() {
        return questionCount;
    }

    public long getQuestionID() {
        return questionID;
    }

    public String getQuestionIntro() {
        return questionIntro;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setQuestionID(long questionID) {
        this.questionID = questionID;
    }

    public void setQuestionIntro(String questionIntro) {
        this.questionIntro = questionIntro;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }
}
