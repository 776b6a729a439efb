package com.zendebex.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's servers: a saved summary report (Business/ProjectDataHistory*)
 * of a user: the reports it gathers, by GroupID.
 */
public class ExamSummary {
    public String historyId;
    public String userId;
    public String createTime;
    public final List<String> groupIds = new ArrayList<>();
}
