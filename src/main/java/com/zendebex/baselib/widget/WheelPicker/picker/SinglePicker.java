/*
 * Holds a private copy of the option texts and the selected index. makeCenterView builds one wheel
 * from them. Each time the wheel comes to rest, and again when the dialog is confirmed, the index
 * is updated or read and passed with its text to the listener. setSelectedIndex works before or
 * after the wheel exists and moves it once built.
 */
package com.zendebex.baselib.widget.WheelPicker.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.zendebex.baselib.widget.WheelPicker.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单项滚轮选择器
 * <p>
 * One wheel over a list of texts. The listener hears each item the wheel comes to rest on, and
 * the item chosen when the dialog is confirmed.
 */
public class SinglePicker extends ValuePicker {

    /**
     * Filled from the list given to the constructor, so later changes to the caller's list do not
     * reach the picker; a null list gives no items.
     */
    private final List<String> items = new ArrayList<>();
    private int selectedIndex;
    private WheelView wheelView;
    private OnValuePickedListener listener;

    public SinglePicker(Activity activity, List<String> items) {
        super(activity);
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void setSelectedIndex(int index) {
        // Indexes outside the list are ignored rather than clamped, leaving the previous selection
        // in place.
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            if (wheelView != null) {
                wheelView.setSelectedIndex(index);
            }
        }
    }

    public void setWheelPickerChangeListener(OnValuePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeRow();
        wheelView = makeWheel();
        wheelView.setItems(items, selectedIndex);
        wheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedIndex = index;
                notifyPicked();
            }
        });
        row.addView(wheelView, makeWheelParams());
        return row;
    }

    @Override
    protected void onSubmit() {
        notifyPicked();
    }

    private void notifyPicked() {
        // The size check covers an empty list, where index 0 has no item, so nothing is reported.
        if (listener != null && selectedIndex < items.size()) {
            listener.onValuePicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
