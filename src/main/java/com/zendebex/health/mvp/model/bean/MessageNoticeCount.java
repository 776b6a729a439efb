package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of User/MessageNoticeCount; the unread count shown is the sum of TotalCount over all
 * entries.
 */
public class MessageNoticeCount implements Serializable {
    @SerializedName("TotalCount")
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }
}
