package com.zendebex.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers: a medicine of the catalogue, with its usual dose
 * (times a day, amount each time) and its leaflet.
 */
public class Medicine {
    public long medicineId;
    public int typeId;
    public String name;
    public String specification;
    public String sourceFactory;
    public String unitName;
    /** Times a day and amount each time that the leaflet recommends. */
    public int takeInDay;
    public int takeInTime;
    /** Units in one pack. */
    public int quantity;
    /** The leaflet's sections, e.g. 适应症, 用法用量, 不良反应, 注意事项, in order. */
    public final Map<String, String> leaflet = new LinkedHashMap<>();
}
