package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a system message (User/Messages) that asks its
 * receiver to accept something: a friend request (type 20, User/FriendAccept), a request to join
 * a club the receiver owns (type 30, User/ClubAccept) or a request for special care (type 50,
 * User/RoleFocusAccept). SocialApi.noticeJson gives it in the app's UserMessagesBean form.
 */
public class SocialNotice {
    public static final int FRIEND_REQUEST = 20;
    public static final int CLUB_APPLY = 30;
    public static final int FOCUS_REQUEST = 50;
    public static final int PENDING = 0;
    public static final int ACCEPTED = 1;
    public static final int REJECTED = 2;

    public String messageId;
    public int typeId;
    /** UserID of the receiver. */
    public String userId;
    /** UserID of the user who asks. */
    public String applyUserId;
    /** What it is about: the asking user's UserID (20, 50) or the ClubID (30). */
    public String objectId;
    /** The text shown under the title (e.g. the reason given for joining a club). */
    public String intro;
    /** Friend request: the remark and the friend group the asking user chose for the receiver. */
    public String remark = "";
    public long groupId;
    public int state = PENDING;
    public boolean readed;
    public boolean deleted;
    public String addTime;
}
