package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a post (动态) of a doctor's studio (work group).
 */
public class DoctorDynamic {
    public long dynamicsId;
    /** The work group (studio) that posted it. */
    public String groupId;
    public String doctorName;
    public String faceImageUrl = "";
    public String title;
    /** The post as HTML. */
    public String content = "";
    public int viewCount;
    public String updateTime;
}
