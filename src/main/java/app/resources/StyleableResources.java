package app.resources;

/**
 * 属性集资源常量类
 */
public final class StyleableResources
{
    /**
     * ShadowContainer holds its attribute numbers in ascending order, as aapt orders a styleable,
     * and each index constant is that attribute's position in the array. The numbers are literal
     * copies of the pinned ones (res/values/public.xml); a changed number needs a clean build.
     */
    public static final int[] ShadowContainer = {
        0x7f010601, 0x7f010602, 0x7f010603, 0x7f010604, 0x7f010605, 0x7f010606, 0x7f010608
    };

    public static final int ShadowContainer_containerCornerRadius = 0;

    public static final int ShadowContainer_containerDeltaLength = 1;

    public static final int ShadowContainer_containerShadowColor = 2;

    public static final int ShadowContainer_containerShadowRadius = 3;

    public static final int ShadowContainer_deltaX = 4;

    public static final int ShadowContainer_deltaY = 5;

    public static final int ShadowContainer_enable = 6;
}
