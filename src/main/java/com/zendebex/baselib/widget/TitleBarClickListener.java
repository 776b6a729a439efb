package com.zendebex.baselib.widget;

/**
 * 标题栏点击回调
 * TitleBar's click listeners call one of these for each of its views; the screens' base class
 * implements it.
 */
public interface TitleBarClickListener {

    void titleBarLeftViewOnClick();

    void titleBarBackHome();

    void titleBarCenterViewOnClick();

    void titleBarRightViewOnClick();

    void titleBarRightView2OnClick();

    void titleBarRightImageViewOnClick();
}
