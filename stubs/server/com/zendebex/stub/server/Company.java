package com.zendebex.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's servers: a company run by an enterprise account, with the
 * UserIDs of its employees.
 */
public class Company {
    public String companyId;
    public String name;
    /** The enterprise account (UserType 50/52) that manages the company. */
    public String userId;
    public final List<String> employeeUserIds = new ArrayList<>();
}
