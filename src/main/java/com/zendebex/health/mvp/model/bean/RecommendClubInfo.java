/*
 * Adapts ClubInfoBean to a multi-type adapter by giving each club a numeric id and a fixed view
 * type.
 */
package com.zendebex.health.mvp.model.bean;

import com.crazysunj.multitypeadapter.entity.MultiTypeEntity;

public class RecommendClubInfo extends ClubInfoBean implements MultiTypeEntity {
    @Override
    public long getId() {
        // Parses the club ID string, so "1024" gives 1024, while a null or non-numeric ID throws
        // NumberFormatException.
        return Long.parseLong(getClubID());
    }

    @Override
    public int getItemType() {
        // Every instance reports view type 2.
        return 2;
    }
}
