package com.zendebex.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's servers: an examination report of a user (a "project
 * group"): a scanned draft until the user saves it, then one of their reports of its type
 * (200172 routine check-up, 200173 blood test, 200174 imaging, 200175 other, 200176 past
 * treatment).
 */
public class ExamReport {
    public String groupId;
    public String userId;
    public String typeId;
    public String groupKeyName = "";
    public String hospitalName = "";
    public String doctorName = "";
    /** When the examination was made, yyyy-MM-dd HH:mm[:ss]. */
    public String measureTime = "";
    public String specimenName = "";
    public String imageDescription = "";
    public String diagnosisDescription = "";
    public String addTime;
    public String updateTime;
    /** False for a scan the user has not saved yet. */
    public boolean saved;
    public final List<ExamItem> items = new ArrayList<>();
    /** The pictures of the report (Base64 text as uploaded). */
    public final List<String> images = new ArrayList<>();
}
