package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: what a user has set for one friend (User/RoleSetting,
 * read back by User/RoleInfo): special care (focus), data subscription, health data and location
 * sharing. Special care asks the friend first: the friend accepts a notice of type 50
 * (User/RoleFocusAccept), after which the friend is among the user's family (User/FamilyUsersList).
 */
public class Role {
    public int roleId;
    /** UserID of the user who set it. */
    public String userId;
    /** UserID of the friend it is about. */
    public String objectUserId;
    public int allowFocus;
    public int allowDataSubscribe;
    public int allowHealthData;
    public int allowLocationInfo;
    public int allowMedicationData;
    /** The friend accepted the special care. */
    public boolean focusAccepted;
}
