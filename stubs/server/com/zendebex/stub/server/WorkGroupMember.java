package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a doctor in a studio (work group), with the name and
 * field (a User/DoctorTechList category) the studio shows for them.
 */
public class WorkGroupMember {
    public String userId;
    public String nick;
    public String categoryId = "";
    public String addTime;
}
