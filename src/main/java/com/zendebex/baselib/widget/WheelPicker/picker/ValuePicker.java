package com.zendebex.baselib.widget.WheelPicker.picker;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zendebex.baselib.widget.WheelPicker.widget.WheelView;
import com.zendebex.baselib.widget.pickerview.view.BasePickerView;

/**
 * 滚轮选择器基类
 * <p>
 * Holds the look shared by the wheel pickers. {@link #getContentView()} gives the wheels alone, to
 * be put into a screen's own layout; {@link #show()} puts them into a bottom dialog with cancel and
 * confirm.
 */
public abstract class ValuePicker extends BasePickerView {

    /**
     * Told the index and text of the item a wheel came to rest on.
     */
    public interface OnValuePickedListener {
        void onValuePicked(int index, String value);
    }

    protected final Activity activity;
    private View contentView;
    private boolean loop = true;
    private boolean useWeight = true;
    private float weight = 1.0f;
    private int offset = 3;
    private boolean dividerVisible = true;
    private float dividerRatio;
    private boolean shadowVisible;
    private int textSize = 16;
    private int textColor = Color.BLACK;
    private int textPadding = -1;

    protected ValuePicker(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Builds the wheels, with the settings made so far.
     */
    protected abstract View makeCenterView();

    @Override
    public View getContentView() {
        if (contentView == null) {
            contentView = makeCenterView();
        }
        return contentView;
    }

    public void setCanLoop(boolean canLoop) {
        loop = canLoop;
    }

    public void setCycleDisable(boolean cycleDisable) {
        loop = !cycleDisable;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setWeightEnable(boolean enable) {
        setUseWeight(enable);
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setWeightWidth(float weight) {
        setWeight(weight);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
    }

    public void setDividerRatio(float ratio) {
        dividerRatio = ratio;
    }

    public void setShadowVisible(boolean visible) {
        shadowVisible = visible;
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextPadding(int px) {
        textPadding = px;
    }

    /**
     * A wheel with the settings made so far.
     */
    protected WheelView makeWheel() {
        WheelView wheel = new WheelView(activity);
        wheel.setLoop(loop);
        wheel.setOffset(offset);
        wheel.setDividerVisible(dividerVisible);
        wheel.setDividerRatio(dividerRatio);
        wheel.setShadowVisible(shadowVisible);
        wheel.setTextSize(textSize);
        wheel.setTextColor(0xFFA8A8A8, textColor);
        if (textPadding >= 0) {
            wheel.setTextPadding(textPadding);
        }
        return wheel;
    }

    /**
     * With weight in use the wheels share the width (each by the weight set, 1 by default);
     * without it each wheel is as wide as its longest item.
     */
    protected LinearLayout.LayoutParams makeWheelParams() {
        if (useWeight && weight > 0) {
            return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
        }
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected LinearLayout makeRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    protected int getTextSize() {
        return textSize;
    }

    protected int getTextColor() {
        return textColor;
    }
}
