package app.resources;

/**
 * 颜色资源ID常量类
 */
public final class ColorResources
{
    /**
     * Literal copies of the numbers aapt gives these names (pinned in res/values/public.xml), so javac
     * copies them into every class that reads them; a changed number needs a clean build.
     */
    public static final int title_bar_blue_bg = 2131100032;

    public static final int title_bar_white_bg = 2131100033;

    public static final int title_bar_white_text_color = 2131100034;
}
