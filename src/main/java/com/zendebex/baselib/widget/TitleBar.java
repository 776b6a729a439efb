/*
 * Builds a title bar by inflating a layout into itself and wiring its left, home, center, two
 * right text and right image views to listener objects that call the current titleBarClickListener
 * at click time. The titleBarColorMode field drives both the background and the text colors, so
 * setUpData or changeTitleBarColorMode must run before any title is set: the style switch on a
 * null mode throws NullPointerException. Text setters hide a view when given empty text and style
 * it by its position.
 */
package com.zendebex.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources.ColorResources;
import app.resources.DrawableResources;
import app.resources.IdResources;
import app.resources.LayoutResources;
import app.resources.StringResources;
import app.resources.ViewIds;

/**
 * 标题栏
 *
 */
public class TitleBar extends RelativeLayout {
    private Context context;
    private TitleBarColorMode titleBarColorMode;
    private RelativeLayout titleBarBg;
    private ImageView titleBarLeftView;
    private TextView titleBarCenterView;
    private TextView titleBarRightView;
    private TextView titleBarRightView2;
    private ImageView titleBarRightImageView;
    private ImageView titleBarBackHomeView;
    /**
     * Package-private so the listener classes can read it on each click; while null, taps do
     * nothing.
     */
    TitleBarClickListener titleBarClickListener;

    public enum TitleBarColorMode {
        WHITE, BLUE, GRADUAL_BLUE
    }

    /**
     * Selects only the text size; LEFT keeps the 16sp default.
     */
    public enum TitleBarPlaceMode {
        LEFT, CENTER, RIGHT
    }

    public TitleBar(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflates with this view as the attached root, so the lookups below find the inflated
        // children.
        LayoutInflater.from(context).inflate(LayoutResources.widget_title_bar, this);
        titleBarBg = (RelativeLayout) findViewById(ViewIds.title_bar_bg);
        titleBarLeftView = (ImageView) findViewById(ViewIds.title_bar_left_view);
        titleBarBackHomeView = (ImageView) findViewById(ViewIds.title_bar_home_view);
        titleBarCenterView = (TextView) findViewById(ViewIds.title_bar_center_view);
        titleBarRightView = (TextView) findViewById(ViewIds.title_bar_right_view);
        titleBarRightView2 = (TextView) findViewById(ViewIds.title_bar_right_view2);
        titleBarRightImageView = (ImageView) findViewById(ViewIds.img_bar_right_view);

        titleBarLeftView.setOnClickListener(new TitleBarLeftClickListener(this));
        titleBarBackHomeView.setOnClickListener(new TitleBarBackHomeClickListener(this));
        titleBarCenterView.setOnClickListener(new TitleBarCenterClickListener(this));
        titleBarRightView.setOnClickListener(new TitleBarRightClickListener(this));
        titleBarRightView2.setOnClickListener(new TitleBarRightView2ClickListener(this));
        titleBarRightImageView.setOnClickListener(new TitleBarRightImageClickListener(this));
    }

    /**
     * The plain modes set a color value; GRADUAL_BLUE sets a drawable resource instead.
     */
    private void setTitleBarBg() {
        switch (titleBarColorMode) {
            case WHITE:
                titleBarBg.setBackgroundColor(getResources().getColor(ColorResources.title_bar_white_bg));
                break;
            case BLUE:
                titleBarBg.setBackgroundColor(getResources().getColor(ColorResources.title_bar_blue_bg));
                break;
            case GRADUAL_BLUE:
                titleBarBg.setBackgroundResource(DrawableResources.title_bar_blue_bg);
                break;
        }
    }

    /**
     * An id of -1 maps to an empty string, which hides the view; any other id is looked up as a
     * string resource.
     */
    private void setTitleBarView(int id, TextView titleBarView, TitleBarPlaceMode titleBarPlaceMode) {
        setTitleBarView(id == -1 ? "" : getResources().getString(id), titleBarView, titleBarPlaceMode);
    }

    private void setTitleBarView(String title, TextView titleBarView, TitleBarPlaceMode titleBarPlaceMode) {
        setTitleBarViewContent(title, titleBarView);
        // Style is applied even when the text has just hidden the view.
        setTitleBarViewStyle(titleBarView, titleBarPlaceMode);
    }

    private void setTitleBarViewContent(String title, TextView titleBarView) {
        // Empty or null text hides the view with GONE but leaves its previous text in place.
        if (!TextUtils.isEmpty(title)) {
            titleBarView.setText(title);
            titleBarView.setVisibility(View.VISIBLE);
        } else {
            titleBarView.setVisibility(View.GONE);
        }
    }

    private void setTitleBarViewStyle(TextView titleBarView, TitleBarPlaceMode titleBarPlaceMode) {
        // Sizes go through setTextSize(float), which uses sp: left 16, center 23, right 15.
        float textSize = 16;
        int color = 0;

        switch (titleBarColorMode) {
            case WHITE:
                // A white background takes dark text.
                color = Color.BLACK;
                break;
            case BLUE:
            case GRADUAL_BLUE:
                // Blue backgrounds take white text.
                color = this.getResources().getColor(ColorResources.title_bar_white_text_color);
                break;
        }

        switch (titleBarPlaceMode) {
            case CENTER:
                textSize = 23;
                break;
            case RIGHT:
                textSize = 15;
                break;
            case LEFT:
                break;
        }

        titleBarView.setTextSize(textSize);
        titleBarView.setTextColor(color);
    }

    /**
     * Restyles the center and both right text views for the new mode without changing their text
     * or visibility; the left, home and right image views are untouched.
     */
    public void changeTitleBarColorMode(TitleBarColorMode titleBarColorMode) {
        this.titleBarColorMode = titleBarColorMode;
        setTitleBarBg();
        setTitleBarViewStyle(titleBarCenterView, TitleBarPlaceMode.CENTER);
        setTitleBarViewStyle(titleBarRightView, TitleBarPlaceMode.RIGHT);
        setTitleBarViewStyle(titleBarRightView2, TitleBarPlaceMode.RIGHT);
    }

    /**
     * The getters hand out the live child views, so callers can change their text, visibility or
     * listeners directly.
     */
    public TextView getTitleBarCenterView() {
        return titleBarCenterView;
    }

    public TitleBarColorMode getTitleBarColorMode() {
        return titleBarColorMode;
    }

    public ImageView getTitleBarRightImageView() {
        return titleBarRightImageView;
    }

    public TextView getTitleBarRightView() {
        return titleBarRightView;
    }

    public TextView getTitleBarRightView2() {
        return titleBarRightView2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Shows the right image and hides both right text views; those reappear only through a setter
     * given non-empty text.
     */
    public void setRightImageView(int id) {

        titleBarRightImageView.setImageResource(id);
        titleBarRightImageView.setVisibility(VISIBLE);
        titleBarRightView.setVisibility(GONE);
        titleBarRightView2.setVisibility(GONE);
    }

    public void setTitleBarCenterView(String title) {
        setTitleBarView(title, titleBarCenterView, TitleBarPlaceMode.CENTER);
    }

    public void setTitleBarClickListener(TitleBarClickListener titleBarClickListener) {
        this.titleBarClickListener = titleBarClickListener;
    }

    public void setTitleBarLeftView(int id) {
        // Sets only the image; the left view's visibility and click handling stay as they are.
        titleBarLeftView.setImageResource(id);
    }

    public void setTitleBarRightView(String title) {
        setTitleBarView(title, titleBarRightView, TitleBarPlaceMode.RIGHT);
    }

    public void setTitleBarRightView2(String title) {
        setTitleBarView(title, titleBarRightView2, TitleBarPlaceMode.RIGHT);
    }

    public void setUpData(TitleBarColorMode titleBarColorMode, int centerTitle) {
        // Uses IdResources.img_back_icon as the left icon and StringResources.empty as the right
        // title.
        setUpData(titleBarColorMode, IdResources.img_back_icon, centerTitle, StringResources.empty);
    }

    public void setUpData(int leftIcon, int centerTitle, int rightTitle) {
        // The same as the four-argument form with the WHITE mode.
        setUpData(TitleBarColorMode.WHITE, leftIcon, centerTitle, rightTitle);
    }

    public void setUpData(TitleBarColorMode titleBarColorMode, int leftIcon, int centerTitle, int
            rightTitle) {
        // The mode is stored first because setTitleBarBg and the title setters switch on it; both
        // title ids go through getString, which throws Resources.NotFoundException for an unknown
        // id.
        this.titleBarColorMode = titleBarColorMode;
        setTitleBarBg();
        setTitleBarLeftView(leftIcon);
        setTitleBarCenterView(getResources().getString(centerTitle));
        setTitleBarRightView(getResources().getString(rightTitle));
    }

}
