/*
 * Pages through a list of image strings, one zoomable TouchImageView per page. instantiateItem
 * inflates a page, turns its string into a bitmap with ImageCodec.base64ToBitmap, attaches an
 * ImageTouchListener and adds the page to the container; destroyItem removes it again. The page
 * view itself is the key object, which is why isViewFromObject compares by identity.
 */
package com.zendebex.health.fragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.zendebex.health.R;
import com.zendebex.health.util.ImageCodec;
import com.zendebex.health.view.TouchImageView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * The caller's list is stored by reference, so changes to it show once notifyDataSetChanged is
     * called.
     */
    private List<String> images;
    private LayoutInflater inflater;
    /**
     * Package-private so ImageTouchListener can read it when a tap arrives.
     */
    OnImageTapListener listener;    // 图片点击监听

    public ImagePagerAdapter(Context context, List<String> images) {
        this.inflater = LayoutInflater.from(context);
        this.images = images;
        this.context = context;
    }

    public interface OnImageTapListener {
        void onImageTap();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every page as gone on notifyDataSetChanged, so all
        // pages are rebuilt and a changed list is redrawn.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.item_image_pager, container, false);

        FrameLayout layout = imageLayout.findViewById(R.id.left_title_layout);
        String url = images.get(position);

        TouchImageView touchImageView = imageLayout.findViewById(R.id.touch_image);
        // An empty string leaves the view with no bitmap, but the page is still added and still
        // takes taps.
        if (!TextUtils.isEmpty(url)) {
            Bitmap bitmap = ImageCodec.base64ToBitmap(url);
            touchImageView.setImageBitmap(bitmap);
        }
        touchImageView.setOnSingleTapListener(new ImageTouchListener(this));
        container.addView(imageLayout);
        return imageLayout;
    }

    public void setListener(OnImageTapListener listener) {
        this.listener = listener;
    }
}
