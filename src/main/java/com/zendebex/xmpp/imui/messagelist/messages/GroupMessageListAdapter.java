/*
 * Turns each GroupMessageInfo's type ordinal into a row. getItemViewType reads the ordinal, and
 * onCreateViewHolder picks the holder class, layout and sent flag, then applies the style.
 * onBindViewHolder copies the context, density, image loader, listeners and media player into the
 * holder before calling its onBind. Every row shares one MediaPlayer: made in the constructor,
 * released and nulled when the adapter leaves its RecyclerView, and made again on the next attach.
 */
package com.zendebex.xmpp.imui.messagelist.messages;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.xmpp.imui.messagelist.commons.ImageLoader;
import com.zendebex.xmpp.imui.messagelist.commons.ViewHolder;
import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;
import com.zendebex.xmpp.model.GroupMessageInfo;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;

/**
 * The message list of a club's group chat, over live Realm results of GroupMessageInfo. It uses the
 * rows of the one-to-one list; a received row shows the sender's name.
 */
public class GroupMessageListAdapter<MESSAGE extends IMessage>
        extends RealmRecyclerViewAdapter<GroupMessageInfo, ViewHolder> {

    private final ImageLoader mImageLoader;
    /**
     * Null between a detach and the next attach; each row gets the current value at its bind.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Stays null until setStyle is called; rows then get density 1.
     */
    private Context mContext;
    private MessageListStyle mStyle;
    private Realm realm;

    private OnMsgClickListener<MESSAGE> mMsgClickListener;
    private OnMsgLongClickListener<MESSAGE> mMsgLongClickListener;
    private OnAvatarClickListener<MESSAGE> mAvatarClickListener;
    private OnMsgStatusViewClickListener<MESSAGE> mMsgStatusViewClickListener;

    public GroupMessageListAdapter(OrderedRealmCollection<GroupMessageInfo> data, ImageLoader imageLoader) {
        // With autoUpdate on, any change of the results redraws the whole list while attached.
        super(data, true);
        mImageLoader = imageLoader;
        mMediaPlayer = new MediaPlayer();
        setHasStableIds(false);
    }

    /**
     * @param realm the Realm instance the shown results come from
     */
    public void setRealm(Realm realm) {
        this.realm = realm;
    }

    /**
     * The style is applied only when a row is made, so call this before the list is shown; rows
     * made earlier keep the old style.
     */
    public void setStyle(Context context, MessageListStyle style) {
        mContext = context;
        mStyle = style;
    }

    /**
     * Listeners reach a row at its next bind, since they are copied into the holder there.
     */
    public void setOnMsgClickListener(OnMsgClickListener<MESSAGE> listener) {
        mMsgClickListener = listener;
    }

    public void setMsgLongClickListener(OnMsgLongClickListener<MESSAGE> listener) {
        mMsgLongClickListener = listener;
    }

    public void setOnAvatarClickListener(OnAvatarClickListener<MESSAGE> listener) {
        mAvatarClickListener = listener;
    }

    public void setMsgStatusViewClickListener(OnMsgStatusViewClickListener<MESSAGE> listener) {
        mMsgStatusViewClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // getItem gives null for an index outside the data or for invalid results, which then maps
        // to SEND_TEXT, ordinal 1.
        GroupMessageInfo message = getItem(position);
        // Unknown types show as text; a missing row as sent text.
        return message != null ? message.getType() : IMessage.MessageType.SEND_TEXT.ordinal();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseMessageViewHolder<MESSAGE> holder;
        if (viewType == IMessage.MessageType.RECEIVE_TEXT.ordinal()) {
            holder = new TxtViewHolder<>(inflate(inflater, parent, R.layout.item_receive_txt), false);
        } else if (viewType == IMessage.MessageType.SEND_IMAGE.ordinal()) {
            holder = new PhotoViewHolder<>(inflate(inflater, parent, R.layout.item_send_photo), true);
        } else if (viewType == IMessage.MessageType.RECEIVE_IMAGE.ordinal()) {
            holder = new PhotoViewHolder<>(inflate(inflater, parent, R.layout.item_receive_photo), false);
        } else if (viewType == IMessage.MessageType.SEND_VOICE.ordinal()) {
            holder = new VoiceViewHolder<>(inflate(inflater, parent, R.layout.item_send_voice), true);
        } else if (viewType == IMessage.MessageType.RECEIVE_VOICE.ordinal()) {
            holder = new VoiceViewHolder<>(inflate(inflater, parent, R.layout.item_receive_voice), false);
        } else if (viewType == IMessage.MessageType.SEND_VIDEO.ordinal()) {
            holder = new VideoViewHolder<>(inflate(inflater, parent, R.layout.item_send_video), true);
        } else if (viewType == IMessage.MessageType.RECEIVE_VIDEO.ordinal()) {
            holder = new VideoViewHolder<>(inflate(inflater, parent, R.layout.item_receive_video), false);
        } else if (viewType == IMessage.MessageType.EVENT.ordinal()) {
            // The sent flag changes nothing here, since EventViewHolder's onBind uses only the
            // text.
            holder = new EventViewHolder<>(inflate(inflater, parent, R.layout.item_event_message), true);
        } else {
            // Every other ordinal lands here: SEND_TEXT (1), SEND_LOCATION (4), RECEIVE_LOCATION
            // (5) and any value outside the enum all get the sent text row.
            holder = new TxtViewHolder<>(inflate(inflater, parent, R.layout.item_send_text), true);
        }
        // A null style is allowed; applyStyle then only stores it.
        holder.applyStyle(mStyle);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GroupMessageInfo item = getItem(position);
        // Dependencies are copied only for a BaseMessageViewHolder with an item; onBind still runs
        // with null, and the shown holders return early on it.
        if (item != null && holder instanceof BaseMessageViewHolder) {
            BaseMessageViewHolder<MESSAGE> messageViewHolder = (BaseMessageViewHolder<MESSAGE>) holder;
            // Taken at bind time, so it does not follow later moves of the row until it is bound
            // again.
            messageViewHolder.mPosition = holder.getAdapterPosition();
            messageViewHolder.mContext = mContext;
            messageViewHolder.mDensity = mContext != null ? mContext.getResources().getDisplayMetrics().density : 1f;
            messageViewHolder.mImageLoader = mImageLoader;
            messageViewHolder.mMsgClickListener = mMsgClickListener;
            messageViewHolder.mMsgLongClickListener = mMsgLongClickListener;
            messageViewHolder.mAvatarClickListener = mAvatarClickListener;
            messageViewHolder.mMsgStatusViewClickListener = mMsgStatusViewClickListener;
            messageViewHolder.mMediaPlayer = mMediaPlayer;
        }
        holder.onBind(item);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Passes the row's adapter position to ViewHolderController.remove as the row leaves the
        // screen.
        ViewHolderController.getInstance().remove(holder.getAdapterPosition());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Recreates the player released by an earlier detach, so a reattached list can play again.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        ViewHolderController.getInstance().release();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Nulled so the next attach knows to make a new player.
            mMediaPlayer = null;
        }
    }

    private static View inflate(LayoutInflater inflater, ViewGroup parent, int layout) {
        // With attachToRoot false, RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        return inflater.inflate(layout, parent, false);
    }
}
