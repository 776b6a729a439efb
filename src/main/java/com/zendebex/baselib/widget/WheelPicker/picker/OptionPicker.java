/*
 * Lets the options of a SinglePicker be given as an array, turned into a list, or as a list. Both
 * listener setters store the same single listener, so whichever is called last wins.
 */
package com.zendebex.baselib.widget.WheelPicker.picker;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

/**
 * 选项选择器
 * <p>
 * A {@link SinglePicker} over a list or an array of options.
 */
public class OptionPicker extends SinglePicker {

    public OptionPicker(Activity activity, String[] items) {
        this(activity, Arrays.asList(items));
    }

    public OptionPicker(Activity activity, List<String> items) {
        super(activity, items);
    }

    public void setOnPickListener(OnValuePickedListener listener) {
        setWheelPickerChangeListener(listener);
    }

    public void setOnOptionPickListener(OnValuePickedListener listener) {
        setWheelPickerChangeListener(listener);
    }
}
