package com.zendebex.health.view.picker.adapter;

/**
 * The items a picker wheel shows.
 */
public interface PickerAdapter<T> {

    int getCount();

    T getItem(int position);
}
