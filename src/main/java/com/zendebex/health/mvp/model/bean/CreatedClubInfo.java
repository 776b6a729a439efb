package com.zendebex.health.mvp.model.bean;

import b.b.a.a.c_2;

public class CreatedClubInfo extends ClubInfoBean implements c_2 {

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
