package com.zendebex.baselib.widget.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.zendebex.baselib.widget.pickerview.listener.OnOptionsSelectListener;
import com.zendebex.baselib.widget.pickerview.view.OptionsPickerView;

/**
 * 条件选择器构建
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private CharSequence title;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = Color.BLACK;
    private int contentTextSize = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(CharSequence title) {
        this.title = title;
        return this;
    }

    /** Colour of the items off the middle row. */
    public OptionsPickerBuilder setTextColorOut(int color) {
        textColorOut = color;
        return this;
    }

    /** Colour of the item in the middle row. */
    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    /** Item text size in sp. */
    public OptionsPickerBuilder setContentTextSize(int sp) {
        contentTextSize = sp;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, title, contentTextSize, textColorOut, textColorCenter, listener);
    }
}
