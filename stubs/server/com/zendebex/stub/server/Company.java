package com.zendebex.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's servers: a company run by an enterprise account, with the
 * UserIDs of its employees, its organisation tree (the root unit is the company itself) and the
 * services it offers to the people it looks after.
 */
public class Company {
    public String companyId;
    public String name;
    /** The enterprise account (UserType 50/52) that manages the company. */
    public String userId;
    public final List<String> employeeUserIds = new ArrayList<>();
    public String intro = "";
    public String contactTel = "";
    public String contactAddress = "";
    /** The company's club (group chat) of its staff, or null. */
    public String clubId;
    public CompanyOrg root;
    public final List<CompanyService> services = new ArrayList<>();

    /** The unit with this id in the tree, or null. */
    public CompanyOrg org(String orgId) {
        return root == null || orgId == null ? null : root.find(orgId);
    }

    /** The membership of this user in any unit, or null. */
    public CompanyMember member(String userId) {
        return root == null || userId == null ? null : root.findMember(userId);
    }

    /** The unit that holds this user, or null. */
    public CompanyOrg orgOf(String userId) {
        return root == null || userId == null ? null : root.findOrgOf(userId);
    }

    /** Puts the user into the unit with this role ("10" a looked-after person, "40"/"42" admins,
     * "50"/"52" the company's and a unit's own account); a user is in one unit at most. */
    public CompanyMember addMember(CompanyOrg org, String userId, String roleId) {
        CompanyOrg old = orgOf(userId);
        if (old != null) {
            old.members.remove(old.member(userId));
        }
        CompanyMember m = new CompanyMember();
        m.userId = userId;
        m.roleId = roleId;
        m.addTime = Store.now();
        org.members.add(m);
        if (!employeeUserIds.contains(userId)) employeeUserIds.add(userId);
        return m;
    }

    /** Takes the user out of the company. */
    public boolean removeMember(String userId) {
        CompanyOrg org = orgOf(userId);
        if (org == null) return false;
        org.members.remove(org.member(userId));
        employeeUserIds.remove(userId);
        return true;
    }
}
