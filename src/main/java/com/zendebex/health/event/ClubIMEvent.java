package com.zendebex.health.event;

/**
 * 本地的IM群组操作：0 拉人入群，1 移除成员，2 解散群，3 新建群。
 * The subscribers read the operation under three names: getOperation (MainActivity,
 * EnterprisePortalActivity), getStatus (ChatWithGroupActivity) and getEventType
 * (HealthyFamilyActivity).
 */
public class ClubIMEvent {
    private int operation;
    private String clubId;
    /**
     * The member pulled in or removed; null for dismiss and create.
     */
    private String userId;

    public ClubIMEvent(int operation, String clubId) {
        this(operation, clubId, null);
    }

    public ClubIMEvent(int operation, String clubId, String userId) {
        this.operation = operation;
        this.clubId = clubId;
        this.userId = userId;
    }

    public int getOperation() {
        return operation;
    }

    public int getStatus() {
        return operation;
    }

    public int getEventType() {
        return operation;
    }

    public String getClubId() {
        return clubId;
    }

    public String getUserId() {
        return userId;
    }
}
