package com.zendebex.baselib.widget.wheelView.b;

/**
 * 选择器条目
 * <p>
 * An item that gives its own text for a picker wheel.
 */
public interface PickerViewData {
    String getPickerViewText();
}
