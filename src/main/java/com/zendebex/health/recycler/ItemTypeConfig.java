package com.zendebex.health.recycler;

import com.crazysunj.multitypeadapter.helper.b_2;

public class ItemTypeConfig extends b_2<b.b.a.a.c_2> {


    public ItemTypeConfig() {
        super(null);
    }

    @Override
    protected void e() {

        // The three registrations differ only in their first two values.
        d(0).a(0).a(2131493137).a();

        d(1).a(1).a(2131493137).a();

        d(2).a(2).a(2131493137).a();

    }


}
