package com.zendebex.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's servers: a doctor's studio (work group). Its creator owns it
 * and is its first member; its DoctorID (what users follow) is the owner's UserID.
 */
public class WorkGroup {
    public String groupId;
    public String groupName;
    public String groupIntro;
    /** The owner's field (a User/DoctorTechList category id). */
    public String categoryId;
    public String companyName;
    /** The field as the owner named it ("主治 ..."). */
    public String doctorIntro;
    public String ownerUserId;
    public String headImage;
    public String createTime;
    public final List<WorkGroupMember> members = new ArrayList<>();

    public WorkGroupMember member(String userId) {
        for (WorkGroupMember m : members) {
            if (m.userId.equals(userId)) return m;
        }
        return null;
    }
}
