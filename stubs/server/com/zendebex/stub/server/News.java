package com.zendebex.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's servers: a health news article, listed under its category
 * (TypeID) and, when recommended, under 推荐.
 */
public class News {
    public int newsId;
    public int typeId;
    public String title;
    public String author = "";
    public String summary = "";
    /** The article as HTML. */
    public String content = "";
    /** Preview image URLs shown in the lists. */
    public final List<String> imageUrls = new ArrayList<>();
    /** Listed under 推荐 (news list Type -1). */
    public boolean recommended;
    public int viewCount;
    public int commitCount;
    public String updateTime;
}
