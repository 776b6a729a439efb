package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a person in a company unit. Role "10" is a person
 * the company looks after (a watch wearer), with the name and label the company gave them, their
 * guardian and the device relation they were bound with; "40"/"42" are administrators.
 */
public class CompanyMember {
    public String userId;
    public String roleId;
    public String contactName = "";
    public String contactLabel = "";
    public String guardianUserId = "";
    public String relationId = "";
    public String addTime;
}
