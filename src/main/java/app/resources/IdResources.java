/*
 * Holds thirteen int constants in a final class with no methods, read statically by other code.
 * Each is a compile-time constant, so javac copies its value into every referencing class, and a
 * change here reaches them only after recompiling.
 */
package app.resources;

/**
 * 图片资源ID常量类
 */
public final class IdResources
{
    public static final int ad_cancel = 2131623936;

    public static final int back_icon = 2131623940;

    public static final int checkbox_checked = 2131623941;

    public static final int checkbox_normal = 2131623942;

    /**
     * Values jump from 2131623942 to 2131624024 here but keep rising and stay distinct, so any of
     * these fields can appear together as switch case labels.
     */
    public static final int grid_camera = 2131624024;

    public static final int img_add_group = 2131624031;

    public static final int img_add_people = 2131624032;

    public static final int img_back_home = 2131624041;

    public static final int img_back_icon = 2131624042;

    public static final int text_indicator = 2131624162;

    public static final int xupdate_bg_app_top = 2131624163;

    public static final int xupdate_icon_app_close = 2131624164;

    public static final int xupdate_icon_app_update = 2131624165;
}
