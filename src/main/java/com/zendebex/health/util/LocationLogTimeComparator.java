/*
 * Orders location logs by their updateTime text, parsed as yyyy-MM-dd HH:mm:ss after any T is
 * replaced by a space.
 */
package com.zendebex.health.util;

import com.zendebex.health.mvp.model.bean.InstructLocationLog;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

final class LocationLogTimeComparator implements Comparator<InstructLocationLog> {
    @Override
    public int compare(InstructLocationLog o1, InstructLocationLog o2) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = sdf.parse(o1.getUpdateTime().replace("T"," "));
            Date date2 = sdf.parse(o2.getUpdateTime().replace("T"," "));

            if (date1.getTime() > date2.getTime()) {
                return 1;
            } else if (date1.getTime() < date2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached after any exception, including a null time or text that does not parse, which
        // makes the pair compare as equal.
        return 0;
    }
}
