package com.zendebex.baselib.widget.imagepicker.bean;

import java.io.Serializable;

/**
 * 图片信息
 * <p>
 * One picked image; two items are the same image when their paths are.
 */
public class ImageItem implements Serializable {

    /** The image file's path. */
    public String path;

    public ImageItem(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && path != null && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
