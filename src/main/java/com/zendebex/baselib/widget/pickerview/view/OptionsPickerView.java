package com.zendebex.baselib.widget.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zendebex.baselib.widget.WheelPicker.widget.WheelView;
import com.zendebex.baselib.widget.pickerview.listener.OnOptionsSelectListener;
import com.zendebex.baselib.widget.wheelView.b.PickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 条件选择器
 * <p>
 * Up to three linked wheels: the second shows the list under the first wheel's item, the third
 * the list under the first two. Items show their {@link PickerViewData} text, others their
 * toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final WheelView[] wheels = new WheelView[3];
    private final LinearLayout view;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, CharSequence title, int textSize, int textColorOut,
                             int textColorCenter, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        setTitleText(title);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            WheelView wheel = new WheelView(context);
            wheel.setLoop(false);
            wheel.setTextSize(textSize);
            wheel.setTextColor(textColorOut, textColorCenter);
            wheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int index) {
                    if (column == 0) {
                        fillColumn(1, 0);
                        fillColumn(2, 0);
                    } else if (column == 1) {
                        fillColumn(2, 0);
                    }
                }
            });
            wheels[i] = wheel;
            view.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * The lists of the three wheels; the second and third may be null for fewer wheels.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fillColumn(0, 0);
        fillColumn(1, 0);
        fillColumn(2, 0);
    }

    private void fillColumn(int column, int selected) {
        List<?> items = null;
        int i1 = wheels[0].getSelectedIndex();
        int i2 = wheels[1].getSelectedIndex();
        if (column == 0) {
            items = options1Items;
        } else if (column == 1 && options2Items != null && i1 < options2Items.size()) {
            items = options2Items.get(i1);
        } else if (column == 2 && options3Items != null && i1 < options3Items.size()
                && options3Items.get(i1) != null && i2 < options3Items.get(i1).size()) {
            items = options3Items.get(i1).get(i2);
        }
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof PickerViewData ? ((PickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        wheels[column].setItems(texts, selected);
        boolean used = column == 0 || (column == 1 ? options2Items != null : options3Items != null);
        wheels[column].setVisibility(used ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getContentView() {
        return view;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onOptionsSelect(wheels[0].getSelectedIndex(), wheels[1].getSelectedIndex(),
                    wheels[2].getSelectedIndex(), null);
        }
    }
}
