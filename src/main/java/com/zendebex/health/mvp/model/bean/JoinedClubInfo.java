package com.zendebex.health.mvp.model.bean;

import b.b.a.a.c_2;

public class JoinedClubInfo extends ClubInfoBean implements c_2 {
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public long getId() {
        // Throws NumberFormatException if the club ID is null or not numeric.
        return Long.parseLong(getClubID());
    }

}
