/*
 * Presents a club as adapter item type 1; getId parses the club ID, throwing NumberFormatException
 * when it is not numeric.
 */
package com.zendebex.health.mvp.model.bean;

import com.crazysunj.multitypeadapter.entity.MultiTypeEntity;

public class JoinedClubInfo extends ClubInfoBean implements MultiTypeEntity {
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public long getId() {
        return Long.parseLong(getClubID());
    }

}
