package app.resources;

/**
 * 图片资源ID常量类
 */
public final class DrawableResources
{
    /**
     * Literal copies of the numbers aapt gives these names (pinned in res/values/public.xml), so javac
     * copies them into every class that reads them; a changed number needs a clean build.
     */
    public static final int title_bar_blue_bg = 2131231072;
}
