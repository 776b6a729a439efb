package com.crazysunj.multitypeadapter.entity;

/**
 * Stand-in for the crazysunj multi-type adapter's item interface: an item with an id and the
 * view type it is shown with.
 */
public interface MultiTypeEntity {
    long getId();

    int getItemType();
}
