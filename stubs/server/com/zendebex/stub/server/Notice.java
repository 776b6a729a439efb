package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a system message to a user (a friend request, an
 * invitation, a notice), as User/Messages lists it; IsReaded 0 counts in User/MessageNoticeCount.
 */
public class Notice {
    public String messageId;
    /** The user it is addressed to. */
    public String userId;
    public int typeId;
    public String typeName = "";
    public String title = "";
    public String intro = "";
    public String iconUrl = "";
    /** 1: the message offers accept (OptionText) and reject (RejectText). */
    public int isOption;
    public String optionText = "";
    public String rejectText = "";
    public int isReaded;
    public String applyUserId = "";
    public String objectId = "";
    public String addTime;
}
