/*
 * Keeps two lists of file paths: the pictures shown in a horizontal row and the ones chosen from
 * them. updateData refills the first from the device's image store and empties the second. Each
 * tap toggles a path in the chosen list and redraws that tile, and getSelectFiles turns the chosen
 * paths into FileItems.
 */
package com.zendebex.xmpp.imui.chatinput;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zendebex.xmpp.imui.chatinput.model.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The gallery menu of the chat input: a row of the newest pictures on the phone; a tap selects or
 * unselects one. updateData reads the pictures again (it needs the storage permission; without it
 * the row stays empty).
 */
public class SelectPhotoView extends RecyclerView {

    /**
     * Caps the row; reading stops once this many existing files are kept.
     */
    private static final int MAX_PHOTOS = 60;

    private final List<String> mPhotos = new ArrayList<>();
    private final List<String> mSelected = new ArrayList<>();
    private final int mItemSize;

    public SelectPhotoView(Context context) {
        super(context);
        // Tile side is 100 density-independent pixels converted to pixels; at density 2.0 each
        // tile is 200 by 200 px.
        mItemSize = (int) (100 * context.getResources().getDisplayMetrics().density);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new PhotoAdapter());
    }

    public void updateData() {
        mPhotos.clear();
        // The selection is dropped on every reload, since its paths may no longer be in the row.
        mSelected.clear();
        String[] projection = {MediaStore.Images.Media.DATA};
        // Sorted newest first by DATE_ADDED, so the cap keeps the latest pictures;
        // try-with-resources closes the cursor and accepts a null one.
        try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext() && mPhotos.size() < MAX_PHOTOS) {
                String path = cursor.getString(0);
                // Paths whose file is gone are skipped and do not count toward the cap.
                if (path != null && new File(path).exists()) {
                    mPhotos.add(path);
                }
            }
        } catch (RuntimeException e) {
            // no permission to read the pictures
            e.printStackTrace();
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * The chosen pictures, in the order they were chosen.
     */
    public List<FileItem> getSelectFiles() {
        List<FileItem> files = new ArrayList<>();
        for (String path : mSelected) {
            files.add(new FileItem(path));
        }
        return files;
    }

    public void clearSelection() {
        mSelected.clear();
        getAdapter().notifyDataSetChanged();
    }

    private class PhotoAdapter extends Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(mItemSize, mItemSize);
            params.setMargins(4, 4, 4, 4);
            imageView.setLayoutParams(params);
            return new ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final String path = mPhotos.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            Glide.with(imageView.getContext()).load(new File(path)).into(imageView);
            // Half opacity marks a chosen picture; rows are recycled, so full opacity must be set
            // back too.
            imageView.setAlpha(mSelected.contains(path) ? 0.5f : 1f);
            imageView.setOnClickListener(v -> {
                // remove returns false when the path was not chosen, so one tap adds it and the
                // next removes it; the list keeps the order of choosing.
                if (!mSelected.remove(path)) {
                    mSelected.add(path);
                }
                // Rebinds only this tile so its opacity matches the new state.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return mPhotos.size();
        }
    }
}
