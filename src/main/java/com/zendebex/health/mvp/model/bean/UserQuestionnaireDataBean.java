/*
 * Holds one questionnaire item parsed by Gson. The outer object carries the ask text, IDs,
 * question title, subject name and SubjectType. Its List key fills a list of nested ListBean
 * entries, each with a long ID, a name and a number kept as a string.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserQuestionnaireDataBean implements Serializable {
    @SerializedName("AskText")
    private String askText;
    @SerializedName("DataID")
    private long dataID;
    @SerializedName("GroupID")
    private long groupID;
    /**
     * The field is named list but is read from the capitalised List key. When the key is absent it
     * stays null rather than becoming an empty list, so callers must check before iterating.
     */
    @SerializedName("List")
    private List<ListBean> list;
    @SerializedName("QuestionTitle")
    private String questionTitle;
    @SerializedName("SubjectName")
    private String subjectName;
    /**
     * SubjectType is an int whose values are not interpreted here. It reads 0 when the key is
     * missing.
     */
    @SerializedName("SubjectType")
    private int subjectType;

    public String getAskText() {
        return askText;
    }

    public long getDataID() {
        return dataID;
    }

    public long getGroupID() {
        return groupID;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public void setAskText(String askText) {
        this.askText = askText;
    }

    public void setDataID(long dataID) {
        this.dataID = dataID;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    /**
     * The class is static so that Gson can create entries without an enclosing instance. It is
     * Serializable so that serializing the outer bean with a non-empty list does not fail on its
     * elements.
     */
    public static class ListBean implements Serializable {
        @SerializedName("ListID")
        private long listID;
        @SerializedName("ListName")
        private String listName;
        /**
         * ListNo is a string, so values such as 01 or A are kept exactly as sent.
         */
        @SerializedName("ListNo")
        private String listNo;

        public long getListID() {
            return listID;
        }

        public String getListName() {
            return listName;
        }

        public String getListNo() {
            return listNo;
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
    }
}
