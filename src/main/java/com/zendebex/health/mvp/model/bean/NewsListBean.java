/*
 * Holds one news entry for a list as Gson reads it from JSON. It has the summary fields of
 * NewsDetailBean but no NewsContent, plus a nested list of preview images. The accessors only
 * store and return values, and the list is returned as the same reference that is stored.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsListBean implements Serializable {
    @SerializedName("TypeName")
    private String typeName;
    @SerializedName("NewsAuthor")
    private String newsAuthor;
    @SerializedName("NewsTitle")
    private String newsTitle;
    @SerializedName("TypeID")
    private int typeID;
    @SerializedName("ViewCount")
    private int viewCount;
    @SerializedName("NewsSummary")
    private String newsSummary;
    @SerializedName("CommitCount")
    private int commitCount;
    @SerializedName("NewsID")
    private int newsID;
    @SerializedName("UpdateTime")
    private String updateTime;
    /**
     * The JSON key is spelled PerviewImages while the field is previewImages; Gson matches only
     * the annotation string, so that spelling must stay in step with the server. A missing key
     * leaves the list null rather than empty.
     */
    @SerializedName("PerviewImages")
    private List<PreviewImagesBean> previewImages;

    public int getCommitCount() {
        return commitCount;
    }


    public String getNewsAuthor() {
        return newsAuthor;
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

    public List<PreviewImagesBean> getPreviewImages() {
        return previewImages;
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

    public void setNewsID(int newsID) {
        this.newsID = newsID;
    }

    public void setNewsSummary(String newsSummary) {
        this.newsSummary = newsSummary;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setPreviewImages(List<PreviewImagesBean> previewImages) {
        this.previewImages = previewImages;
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


    /**
     * Represents each preview image entry, holding only the ImageUrl string. Because it is static,
     * it needs no NewsListBean instance, and because it is Serializable, the outer list can be
     * serialized.
     */
    public static class PreviewImagesBean implements Serializable {
        @SerializedName("ImageUrl")
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
