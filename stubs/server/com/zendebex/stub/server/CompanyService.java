package com.zendebex.stub.server;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Part of the stand-in for the app's servers: a service a company offers, and the people it was
 * applied for (Company/CompanyServiceApply).
 */
public class CompanyService {
    public String serviceId;
    public String name;
    public String content = "";
    public String feeMoney = "0";
    public String iconImageUrl = "";
    public int sortBy;
    public final Set<String> appliedUserIds = new LinkedHashSet<>();
}
