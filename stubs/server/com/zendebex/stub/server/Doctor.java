package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a user's application to be a certified doctor
 * (User/DoctorAuthAdd) and, once approved, the doctor. Its DoctorID is the user's UserID: the app
 * addresses an order's doctor in chat by md5 of the DoctorID it reads from the order.
 */
public class Doctor {
    public static final int PENDING = 0;
    public static final int CERTIFIED = 1;

    public String userId;
    public long eduId;
    public long jobId;
    /** The title the doctor typed (头衔). */
    public String jobName;
    public String companyName;
    /** URL of the uploaded practising licence. */
    public String licenceUrl;
    public int state = PENDING;
    public String addTime;
    public String updateTime;
}
