/*
 * Models one subject of a questionnaire together with its answer options. The outer fields carry
 * the questionnaire id and title and the subject's id, name, type and count, and the List key
 * fills the ListBean options. Each ListBean mixes server fields with two fields the client sets
 * for itself, selected and content, so one object holds both the received option and local state.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 问卷题目数据Bean
 */
public class BusinessQuestionnaireSubjectBean implements Serializable {
    /**
     * The JSON key is List, mapped to the field list. The field stays null, not empty, when the
     * key is absent.
     */
    @SerializedName("List")
    private List<ListBean> list;
    @SerializedName("QuestionnaireID")
    private long questionnaireID;
    @SerializedName("QuestionnaireTitle")
    private String questionnaireTitle;
    @SerializedName("SubjectCount")
    private int subjectCount;
    @SerializedName("SubjectID")
    private long subjectID;
    @SerializedName("SubjectName")
    private String subjectName;
    /**
     * subjectType is an int whose values are not interpreted here; subjectCount is likewise only
     * stored.
     */
    @SerializedName("SubjectType")
    private int subjectType;

    public List<ListBean> getList() {
        return list;
    }

    public long getQuestionnaireID() {
        return questionnaireID;
    }

    public String getQuestionnaireTitle() {
        return questionnaireTitle;
    }

    public int getSubjectCount() {
        return subjectCount;
    }

    public long getSubjectID() {
        return subjectID;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setQuestionnaireID(long questionnaireID) {
        this.questionnaireID = questionnaireID;
    }

    public void setQuestionnaireTitle(String questionnaireTitle) {
        this.questionnaireTitle = questionnaireTitle;
    }

    public void setSubjectCount(int subjectCount) {
        this.subjectCount = subjectCount;
    }

    public void setSubjectID(long subjectID) {
        this.subjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public static class ListBean implements Serializable {
        @SerializedName("ListID")
        private long listID;
        @SerializedName("ListName")
        private String listName;
        /**
         * listNo is a String even though listID is a long, so option numbers keep whatever form
         * the server sends.
         */
        @SerializedName("ListNo")
        private String listNo;

        private boolean selected;
        private String content; //自己消化成自己的数据


        public String getContent() {
            return content;
        }

        public long getListID() {
            return listID;
        }

        public String getListName() {
            return listName;
        }

        public String getListNo() {
            return listNo;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setListID(long listID) {
            this.listID = listID;
        }

        public void setListName(String listName) {
            this.listName = listName;
        }

        public void setListNo(String listNo) {
            this.listNo = listNo;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
