package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: one entry of a Common/CategoryList dictionary.
 */
public class Category {
    public final String id;
    public final String name;
    public final String nameSub;

    public Category(String id, String name, String nameSub) {
        this.id = id;
        this.name = name;
        this.nameSub = nameSub;
    }
}
