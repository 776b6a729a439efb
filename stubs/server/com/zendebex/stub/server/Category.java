package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: one entry of a dictionary the app picks from
 * (Common/CategoryList by type, e.g. 15 job titles and 20 education; the doctors' fields of
 * User/DoctorTechList).
 */
public class Category {
    public long categoryId;
    public String categoryName;
    public String categoryNameSub = "";
    /** The dictionary it belongs to (the Type of Common/CategoryList). */
    public int type;
    public String typeName = "";
}
