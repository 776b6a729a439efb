/*
 * Holds one news article's full record as Gson reads it from JSON, each field bound to its
 * SerializedName key, with accessors that only store and return values. It carries the same keys
 * as NewsListBean plus NewsContent, and has no preview image list.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsDetailBean implements Serializable {
    @SerializedName("TypeName")
    private String typeName;
    @SerializedName("NewsAuthor")
    private String newsAuthor;
    @SerializedName("NewsTitle")
    private String newsTitle;
    @SerializedName("TypeID")
    private int typeID;
    /**
     * NewsContent is kept as the raw string received; this bean neither trims nor renders it.
     */
    @SerializedName("NewsContent")
    private String newsContent;
    /**
     * ViewCount and CommitCount are ints read as sent; the bean never increments them, so any
     * local change must go through the setters.
     */
    @SerializedName("ViewCount")
    private int viewCount;
    @SerializedName("NewsSummary")
    private String newsSummary;
    @SerializedName("CommitCount")
    private int commitCount;
    /**
     * NewsID is an int; a missing key leaves it 0.
     */
    @SerializedName("NewsID")
    private int newsID;
    /**
     * UpdateTime stays a string; nothing here parses or compares it as a date.
     */
    @SerializedName("UpdateTime")
    private String updateTime;

    public int getCommitCount() {
        return commitCount;
    }


    public String getNewsAuthor() {
        return newsAuthor;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public int getNewsID() {
        return newsID;
    }

    public String getNewsSummary() {
        return newsSummary;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public int getTypeID() {
        return typeID;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setCommitCount(int commitCount) {
        this.commitCount = commitCount;
    }


    public void setNewsAuthor(String newsAuthor) {
        this.newsAuthor = newsAuthor;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public void setNewsID(int newsID) {
        this.newsID = newsID;
    }

    public void setNewsSummary(String newsSummary) {
        this.newsSummary = newsSummary;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
