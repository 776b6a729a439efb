package com.zendebex.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's servers: a user's medication plan (User/MedicationAdd): a
 * medicine taken from one date to another at the given times of day, each with its dose.
 */
public class Medication {
    public long groupId;
    public String userId;
    public long medicineId;
    /** yyyy-MM-dd */
    public String startDate;
    public String endDate;
    /** Time of day (HH:mm, or "" when none was picked) and dose, one entry a dose. */
    public final List<String[]> times = new ArrayList<>();
    public String addTime;
}
