/*
 * Immutable pixel width and height pair; the constructor accepts any ints, including zero or
 * negative, unchecked.
 */
package com.zendebex.baselib.util.imageloader.a;

/**
 * 图片显示尺寸（像素）
 */
public class ImageSize {

    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
