/*
 * Sends one progress event to each listener in the shared ProgressManager weak-reference list.
 * Entries whose listener has been garbage collected are removed as the loop reaches them.
 */
package com.zendebex.baselib.util.imageloader.b;

import com.bumptech.glide.load.engine.GlideException;

/**
 * 分发进度回调
 */
final class ProgressDispatcher implements ProgressListener {

    @Override
    public void onProgress(String imageUrl, long bytesRead, long totalBytes, boolean isDone, GlideException e) {
        if (ProgressManager.listeners == null || ProgressManager.listeners.size() == 0)
            return;
        for (int i = 0; i < ProgressManager.listeners.size(); i++) {
            ProgressListener listener = ProgressManager.listeners.get(i).get();
            if (listener == null) {
                // Removing an entry shifts later entries left, so i is decremented to look at the
                // same index again. For example, clearing index 2 of 5 moves the old index 3 to
                // index 2.
                ProgressManager.listeners.remove(i);
                i--;
                continue;
            }
            listener.onProgress(imageUrl, bytesRead, totalBytes, isDone, e);
        }
    }

}
