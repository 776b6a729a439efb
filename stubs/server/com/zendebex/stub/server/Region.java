package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a place of the region tree that Common/RegionList
 * gives (layer 1 a province, 2 a city, 3 a district), as the profile's city picker shows it.
 */
public class Region {
    public int regionId;
    /** The region one layer up; 0 for a province. */
    public int parentId;
    public int layer;
    public String name;

    Region(int regionId, int parentId, int layer, String name) {
        this.regionId = regionId;
        this.parentId = parentId;
        this.layer = layer;
        this.name = name;
    }
}
