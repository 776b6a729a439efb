/*
 * Sorts a location log list in place by update time, earliest first, using
 * LocationLogTimeComparator; the list must be modifiable.
 */
package com.zendebex.health.util;

import com.google.gson.Gson;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;

import java.util.Collections;
import java.util.List;

public class LocationLogSorter {

    public static final Gson gson = new Gson();

    public static void sortByUpdateTime(List<InstructLocationLog> locationLogs) {
        Collections.sort(locationLogs, new LocationLogTimeComparator());
    }
}
