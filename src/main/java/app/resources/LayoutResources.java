package app.resources;

/**
 * 布局资源ID常量类
 */
public final class LayoutResources
{
    /**
     * Literal copies of the numbers aapt gives these names (pinned in res/values/public.xml), so javac
     * copies them into every class that reads them; a changed number needs a clean build.
     */
    public static final int widget_title_bar = 2131493352;
}
