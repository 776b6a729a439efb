package com.zendebex.xmpp.imui.messagelist.messages;

import android.util.SparseArray;
import android.widget.ImageView;

/**
 * Keeps track of the voice rows on screen and of the one whose voice is playing, so that starting
 * a voice resets the icon of the one played before. Rows leave it when they leave the window; the
 * whole list leaves it when the adapter is detached.
 */
public class ViewHolderController {

    private static final ViewHolderController INSTANCE = new ViewHolderController();

    private final SparseArray<ImageView> voiceViews = new SparseArray<>();
    private int playingPosition = -1;
    private int idleIcon;

    private ViewHolderController() {
    }

    public static ViewHolderController getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the voice icon of the row at position, with the icon it shows when not playing.
     */
    public void addView(int position, ImageView view, int idleIconRes) {
        voiceViews.put(position, view);
        idleIcon = idleIconRes;
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    /**
     * The row at position starts playing; the row played before gets its idle icon back.
     */
    public void setPlayingPosition(int position) {
        if (playingPosition != position) {
            resetIcon(playingPosition);
        }
        playingPosition = position;
    }

    /**
     * Playing stopped.
     */
    public void stopPlaying() {
        resetIcon(playingPosition);
        playingPosition = -1;
    }

    public void remove(int position) {
        voiceViews.remove(position);
    }

    public void release() {
        voiceViews.clear();
        playingPosition = -1;
    }

    private void resetIcon(int position) {
        ImageView view = voiceViews.get(position);
        if (view != null && idleIcon != 0) {
            view.setImageResource(idleIcon);
        }
    }
}
