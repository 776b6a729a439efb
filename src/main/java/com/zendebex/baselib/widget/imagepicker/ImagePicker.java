package com.zendebex.baselib.widget.imagepicker;

import com.zendebex.baselib.widget.imagepicker.loader.GlideImageLoader;
import com.zendebex.baselib.widget.imagepicker.view.CropImageView;

/**
 * 图片选择器设置
 * <p>
 * One set of settings, read by {@link com.zendebex.baselib.widget.imagepicker.ui.ImageGridActivity}
 * each time it opens: single or multiple choice, whether a camera tile leads the grid, and whether
 * a single image is cropped (the frame's shape and size on screen, the size of the saved picture,
 * and whether a round frame saves its whole square).
 */
public class ImagePicker {

    private static ImagePicker instance;

    private GlideImageLoader imageLoader = new GlideImageLoader();
    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean showCamera = true;
    private boolean crop = true;
    private boolean saveRectangle;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 800;
    private int focusHeight = 800;
    private int outPutX = 800;
    private int outPutY = 800;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public GlideImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(GlideImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isSaveRectangle() {
        return saveRectangle;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public CropImageView.Style getStyle() {
        return style;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setCropStyle(CropImageView.Style style) {
        setStyle(style);
    }

    /** Crop frame size on screen, in pixels. */
    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    /** Size of the saved picture, in pixels. */
    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutputWidth(int width) {
        setOutPutX(width);
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public void setOutputHeight(int height) {
        setOutPutY(height);
    }
}
