package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: one picture of a board of the app (Common/AppActiveList):
 * boards 20, 21 and 22 are the home tab's top banner, middle banner and function grid; 30 and 31
 * the community tab's top banner and the pictures of its news pages.
 */
public class AppActive {
    public int activeId;
    /** The board it belongs to. */
    public int typeId;
    public String name;
    public String imageUrl;
    public int categoryId;
    public String pageName = "";
}
