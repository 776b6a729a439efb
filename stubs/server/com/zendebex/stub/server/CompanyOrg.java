package com.zendebex.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's servers: one unit of a company's organisation. A unit below
 * the company is a sub account: it has its own login (accountUserId).
 */
public class CompanyOrg {
    public String orgId;
    public String name;
    /** The unit's own account (the company's for the root unit). */
    public String accountUserId;
    public CompanyOrg parent;
    public final List<CompanyOrg> subs = new ArrayList<>();
    public final List<CompanyMember> members = new ArrayList<>();

    public CompanyOrg addSub(String orgId, String name, String accountUserId) {
        CompanyOrg o = new CompanyOrg();
        o.orgId = orgId;
        o.name = name;
        o.accountUserId = accountUserId;
        o.parent = this;
        subs.add(o);
        return o;
    }

    public CompanyOrg find(String id) {
        if (id.equals(orgId)) return this;
        for (CompanyOrg s : subs) {
            CompanyOrg f = s.find(id);
            if (f != null) return f;
        }
        return null;
    }

    public CompanyMember member(String userId) {
        for (CompanyMember m : members) {
            if (m.userId.equals(userId)) return m;
        }
        return null;
    }

    public CompanyMember findMember(String userId) {
        CompanyOrg o = findOrgOf(userId);
        return o == null ? null : o.member(userId);
    }

    public CompanyOrg findOrgOf(String userId) {
        if (member(userId) != null) return this;
        for (CompanyOrg s : subs) {
            CompanyOrg f = s.findOrgOf(userId);
            if (f != null) return f;
        }
        return null;
    }

    /** The members of this unit and of every unit below it. */
    public List<CompanyMember> allMembers() {
        List<CompanyMember> list = new ArrayList<>(members);
        for (CompanyOrg s : subs) list.addAll(s.allMembers());
        return list;
    }

    /** Whether this unit is the given one or lies below it. */
    public boolean within(CompanyOrg ancestor) {
        for (CompanyOrg o = this; o != null; o = o.parent) {
            if (o == ancestor) return true;
        }
        return false;
    }
}
