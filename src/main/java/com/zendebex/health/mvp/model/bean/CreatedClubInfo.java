package com.zendebex.health.mvp.model.bean;

import com.crazysunj.multitypeadapter.entity.MultiTypeEntity;

public class CreatedClubInfo extends ClubInfoBean implements MultiTypeEntity {

    /**
     * Throws NumberFormatException if the club ID is null or not a whole decimal number.
     */
    @Override
    public long getId() {
        return Long.parseLong(getClubID());
    }

    /**
     * Every instance reports item type 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
