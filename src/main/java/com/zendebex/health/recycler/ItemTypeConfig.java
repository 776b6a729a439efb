/*
 * Registers three levels with types 0, 1 and 2, all mapped to one layout resource id, in a
 * multi-type helper for MultiTypeEntity items.
 */
package com.zendebex.health.recycler;

import com.crazysunj.multitypeadapter.helper.SimpleHelper;

public class ItemTypeConfig extends SimpleHelper<com.crazysunj.multitypeadapter.entity.MultiTypeEntity> {


    public ItemTypeConfig() {
        super(null);
    }

    @Override
    protected void registerModule() {

        registerLevel(0).type(0).layoutResId(2131493137).register();

        registerLevel(1).type(1).layoutResId(2131493137).register();

        registerLevel(2).type(2).layoutResId(2131493137).register();

    }


}
