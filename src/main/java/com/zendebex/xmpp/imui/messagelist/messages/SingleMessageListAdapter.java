/*
 * Shows a live Realm collection of SingleMessageInfo records as chat rows in a RecyclerView.
 * getItemViewType turns each record's numeric type into a view type id, which is one of the TYPE_
 * constants or a custom type registered through addCustomMsgType. onCreateViewHolder maps that id
 * to a layout and holder class from HoldersConfig or the custom registry, and getHolder builds the
 * holder by reflection. onBindViewHolder then hands the holder the adapter's shared Context, image
 * loader, listeners, MediaPlayer and scroll flag before calling onBind. Binding reads the Context
 * that only setStyle stores, so setStyle has to run before rows are bound, and updateMessage needs
 * setRealm first.
 */
package com.zendebex.xmpp.imui.messagelist.messages;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;

import com.zendebex.xmpp.imui.messagelist.commons.ImageLoader;
import com.zendebex.xmpp.imui.messagelist.commons.ViewHolder;
import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;
import com.zendebex.xmpp.model.SingleMessageInfo;

import io.realm.Realm;
import io.realm.OrderedRealmCollection;
import io.realm.RealmQuery;

import java.lang.reflect.Constructor;
import java.util.Date;

/**
 * MESSAGE only types the listener callbacks handed to holders; the rows themselves are always
 * SingleMessageInfo records from the collection given to the constructor.
 */
@SuppressWarnings("unused")
public class SingleMessageListAdapter<MESSAGE extends IMessage>
        extends RealmRecyclerViewAdapter<SingleMessageInfo, ViewHolder>
        implements ScrollMoreListener.OnLoadMoreListener {

    /**
     * These ids are what getItemViewType returns and onCreateViewHolder switches on. A custom type
     * registered with one of the numbers handled by the switch reaches that built-in case, never
     * getCustomHolder.
     */
    public final static int TYPE_RECEIVE_TXT = 0;
    public final static int TYPE_SEND_TXT = 1;
    public final static int TYPE_SEND_IMAGE = 2;
    public final static int TYPE_RECEIVER_IMAGE = 3;
    public final static int TYPE_SEND_LOCATION = 4;
    public final static int TYPE_RECEIVER_LOCATION = 5;
    public final static int TYPE_SEND_VOICE = 6;
    public final static int TYPE_RECEIVER_VOICE = 7;
    public final static int TYPE_SEND_VIDEO = 8;
    public final static int TYPE_RECEIVE_VIDEO = 9;
    public final static int TYPE_EVENT = 10;
    public final static int TYPE_CUSTOM_SEND_MSG = 11;
    public final static int TYPE_CUSTOM_RECEIVE_MSG = 12;

    /**
     * One player is shared by every holder bound through this adapter; it is null between
     * onDetachedFromRecyclerView and the next onAttachedToRecyclerView.
     */
    private MediaPlayer mMediaPlayer;
    private HoldersConfig mHolders;
    private ImageLoader mImageLoader;
    private SelectionListener mSelectionListener;
    private OnMsgLongClickListener<MESSAGE> mMsgLongClickListener;
    private OnMsgClickListener<MESSAGE> mMsgClickListener;

    private boolean mIsSelectedMode;
    private int mSelectedItemCount;
    private boolean mScroll;

    private OnMsgStatusViewClickListener<MESSAGE> mMsgStatusViewClickListener;
    private OnMsgHtmlTagClickListener<MESSAGE> mMsgHtmlTagClickListener;

    private OnAvatarClickListener<MESSAGE> mAvatarClickListener;

    /**
     * Set only by setStyle; onBindViewHolder and setAudioPlayByEarPhone dereference it.
     */
    private Context mContext;

    /**
     * Applied to a holder once, when getHolder creates it, so a later setStyle affects only
     * holders created afterwards.
     */
    private MessageListStyle mStyle;

    /**
     * Created on the first addCustomMsgType call and keyed by view type id; getCustomHolder looks
     * configs up by that key.
     */
    private SparseArray<CustomMsgConfig> mCustomMsgList;

    /**
     * Null until setRealm is called, and while null updateMessage changes nothing.
     */
    protected Realm realm;// 关联当前的realm实例

    /**
     * Uses a default HoldersConfig, in which the location holders and layouts are not set.
     */
    public SingleMessageListAdapter(OrderedRealmCollection<SingleMessageInfo> data, ImageLoader imageLoader) {
        this(data, new HoldersConfig(), imageLoader);
    }

    public SingleMessageListAdapter(
            OrderedRealmCollection<SingleMessageInfo> data,
            HoldersConfig holders, ImageLoader imageLoader) {
        super(data, true);
        mHolders = holders;
        mMediaPlayer = new MediaPlayer();
        mImageLoader = imageLoader;
        // With stable ids off, RecyclerView does not use item ids to match rows across data
        // changes.
        setHasStableIds(false);
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
    }

    /**
     * Recreates the player that an earlier detach released, so a reattached list has a usable
     * player again.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
    }

    /**
     * Releases the ViewHolderController singleton's state and the shared player. Holders keep the
     * reference they were bound with; only rows bound after a reattach receive the new player.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        ViewHolderController.getInstance().release();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Registering the same type again replaces the earlier config.
     */
    public void addCustomMsgType(int type, CustomMsgConfig item) {
        if (mCustomMsgList == null) {
            mCustomMsgList = new SparseArray<>();
        }
        mCustomMsgList.put(type, item);
    }

    /**
     * 启用选择模式
     */
    public void enableSelectionMode(SelectionListener listener) {
        // Null is rejected so that, once this has been called, mSelectionListener is never null.
        if (listener == null) {
            throw new IllegalArgumentException("SelectionListener must not be null.");
        }
        mSelectionListener = listener;
    }

    public SparseArray<CustomMsgConfig> getCustomMsgList() {
        return mCustomMsgList;
    }

    /**
     * Compares the record's getType() with MessageType ordinals, so getType must hold an ordinal.
     * For example, a record whose type equals SEND_IMAGE.ordinal() yields TYPE_SEND_IMAGE, which
     * is 2. Values matching no built-in ordinal go to the custom registry.
     */
    @Override
    public int getItemViewType(int position) {
        IMessage message = getItem(position);
        if (message != null) {
            if (message.getType() == IMessage.MessageType.EVENT.ordinal()) {
                return TYPE_EVENT;
            } else if (message.getType() == IMessage.MessageType.SEND_TEXT.ordinal()) {
                return TYPE_SEND_TXT;
            } else if (message.getType() == IMessage.MessageType.RECEIVE_TEXT.ordinal()) {
                return TYPE_RECEIVE_TXT;
            } else if (message.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()) {
                return TYPE_SEND_IMAGE;
            } else if (message.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()) {
                return TYPE_RECEIVER_IMAGE;
            } else if (message.getType() == IMessage.MessageType.SEND_VOICE.ordinal()) {
                return TYPE_SEND_VOICE;
            } else if (message.getType() == IMessage.MessageType.RECEIVE_VOICE.ordinal()) {
                return TYPE_RECEIVER_VOICE;
            } else if (message.getType() == IMessage.MessageType.SEND_VIDEO.ordinal()) {
                return TYPE_SEND_VIDEO;
            } else if (message.getType() == IMessage.MessageType.RECEIVE_VIDEO.ordinal()) {
                return TYPE_RECEIVE_VIDEO;
            } else if (message.getType() == IMessage.MessageType.SEND_LOCATION.ordinal()) {
                return TYPE_SEND_LOCATION;
            } else if (message.getType() == IMessage.MessageType.RECEIVE_LOCATION.ordinal()) {
                return TYPE_RECEIVER_LOCATION;
            } else {
                return getCustomType(message);
            }
        } else {
            // A missing record still gets a view type, and the send-text layout is used for it.
            return TYPE_SEND_TXT;
        }
    }

    /**
     * Returns null after the adapter has been detached and before it is attached again.
     */
    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public boolean getScrolling() {
        return mScroll;
    }

    /**
     * MediaPlayer.pause throws IllegalStateException when the player is in a state that cannot
     * pause, such as before it has been prepared. That case is only logged here.
     */
    public void pauseVoice() {
        try {
            mMediaPlayer.pause();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes audio by state. 0 selects normal mode with the speakerphone on. 1 only turns the
     * speakerphone off and leaves the mode as it is. Any other value turns the speaker off and
     * switches to communication mode so that sound comes from the earpiece.
     */
    public void setAudioPlayByEarPhone(int state) {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (state == 0) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
        } else if (state == 1) {
            audioManager.setSpeakerphoneOn(false);
        } else {
            audioManager.setSpeakerphoneOn(false);// 关闭扬声器
            //把声音设定成Earpiece（听筒）出来，设定为正在通话中
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            // Writes back the voice-call stream's current volume, so the level stays the same;
            // flags 0 means no volume UI is shown.
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), 0);
        }
    }

    /**
     * @param messageId 消息id
     * @param params    更新参数
     * @Title: updateMessage
     * @Description: 更新消息状态
     */
    public void updateMessage(final String messageId, final int params) {
        if (realm != null) {
            realm.executeTransaction(transactionRealm -> {
                RealmQuery<SingleMessageInfo> singleMessPicRealmQuery =
                        getData().where();
                singleMessPicRealmQuery.equalTo(
                        "messageId",
                        messageId);
                // Only the first match in collection order is updated if several records share a
                // messageId.
                SingleMessageInfo first = singleMessPicRealmQuery.findFirst();
                if (first != null) {
                    first.setStatus(params);
                    first.setUpdateAt(new Date());
                }
            });
        }
    }

    /**
     * @param realm 当前显示数据的 Realm 实例
     */
    public void setRealm(Realm realm) {
        this.realm = realm;
    }

    /**
     * The flag is copied into each holder at bind time, so a change reaches only rows bound
     * afterwards.
     */
    public void setScrolling(boolean isScroll) {
        mScroll = isScroll;
    }

    /**
     * Besides the style, this stores the Context used for density lookup during binding and for
     * audio routing.
     */
    public void setStyle(Context mContext, MessageListStyle style) {
        this.mContext = mContext;
        mStyle = style;
    }

    public void setMsgHtmlTagClickListener(OnMsgHtmlTagClickListener<MESSAGE> listener) {
        mMsgHtmlTagClickListener = listener;
    }

    public void setMsgLongClickListener(OnMsgLongClickListener<MESSAGE> listener) {
        mMsgLongClickListener = listener;
    }

    public void setMsgStatusViewClickListener(OnMsgStatusViewClickListener<MESSAGE> listener) {
        mMsgStatusViewClickListener = listener;
    }

    public void setOnAvatarClickListener(OnAvatarClickListener<MESSAGE> listener) {
        mAvatarClickListener = listener;
    }

    public void setOnMsgClickListener(OnMsgClickListener<MESSAGE> listener) {
        mMsgClickListener = listener;
    }

    /**
     * Each built-in type pairs a layout id with a holder class from HoldersConfig. The boolean
     * passed on is true for send types and for events, and false for receive types.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        switch (viewType) {
            case TYPE_RECEIVE_TXT:
                holder = getHolder(parent, mHolders.mReceiveTxtLayout,
                        mHolders.mReceiveTxtHolder, false);
                break;
            case TYPE_SEND_TXT:
                holder = getHolder(parent, mHolders.mSendTxtLayout,
                        mHolders.mSendTxtHolder, true);
                break;
            case TYPE_SEND_IMAGE:
                holder = getHolder(parent, mHolders.mSendPhotoLayout,
                        mHolders.mSendPhotoHolder, true);
                break;
            case TYPE_RECEIVER_IMAGE:
                holder = getHolder(parent, mHolders.mReceivePhotoLayout,
                        mHolders.mReceivePhotoHolder, false);
                break;
            case TYPE_SEND_VOICE:
                holder = getHolder(parent, mHolders.mSendVoiceLayout,
                        mHolders.mSendVoiceHolder, true);
                break;
            case TYPE_RECEIVER_VOICE:
                holder = getHolder(parent, mHolders.mReceiveVoiceLayout,
                        mHolders.mReceiveVoiceHolder, false);
                break;
            case TYPE_SEND_VIDEO:
                holder = getHolder(parent, mHolders.mSendVideoLayout,
                        mHolders.mSendVideoHolder, true);
                break;
            case TYPE_RECEIVE_VIDEO:
                holder = getHolder(parent, mHolders.mReceiveVideoLayout,
                        mHolders.mReceiveVideoHolder, false);
                break;
            case TYPE_SEND_LOCATION:
                holder = getHolder(parent, mHolders.mSendLocationLayout,
                        mHolders.mSendLocationHolder, true);
                break;
            case TYPE_RECEIVER_LOCATION:
                holder = getHolder(parent, mHolders.mReceiveLocationLayout,
                        mHolders.mReceiveLocationHolder, false);
                break;
            case TYPE_EVENT:
                holder = getHolder(parent, mHolders.mEventLayout, mHolders.mEventMsgHolder, true);
                break;
            default:
                // Any id not listed above is resolved through the custom registry.
                holder = getCustomHolder(parent, viewType);
                break;
        }

        return holder;
    }

    /**
     * The cast requires every holder to extend BaseMessageViewHolder, which HoldersConfig's field
     * types enforce for built-in types. When the record is null, the holder is not configured but
     * onBind still receives null.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SingleMessageInfo item = getItem(position);

        if (item != null) {
            final BaseMessageViewHolder messageViewHolder = (BaseMessageViewHolder) holder;
            // Takes the holder's adapter position at bind time rather than the position argument.
            messageViewHolder.mPosition = holder.getAdapterPosition();
            messageViewHolder.mContext = mContext;
            // Density is pixels per dp; on a 2.0 screen, for example, 10 dp is 20 px.
            messageViewHolder.mDensity = mContext.getResources().getDisplayMetrics().density;
            messageViewHolder.mImageLoader = mImageLoader;
            messageViewHolder.mMsgLongClickListener = mMsgLongClickListener;
            messageViewHolder.mMsgClickListener = mMsgClickListener;
            messageViewHolder.mAvatarClickListener = mAvatarClickListener;
            messageViewHolder.mMsgStatusViewClickListener = mMsgStatusViewClickListener;
            messageViewHolder.mMsgHtmlTagClickListener = mMsgHtmlTagClickListener;
            messageViewHolder.mMediaPlayer = mMediaPlayer;
            messageViewHolder.mScroll = mScroll;
        }
        holder.onBind(item);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Drops the detached holder's adapter position from the ViewHolderController singleton.
        ViewHolderController.getInstance().remove(holder.getAdapterPosition());
    }


    /**
     * Scans the registered configs and returns a config's own view type when it equals the message
     * type. For example, a config with view type 20 matches a message whose type is 20. Because
     * the match uses getViewType while getCustomHolder looks configs up by registry key, the key
     * given to addCustomMsgType and the config's view type need to agree. With no match, the
     * result falls back to the send-text type and a debug line is logged.
     */
    private int getCustomType(IMessage item) {
        for (int i = 0; mCustomMsgList != null && i < mCustomMsgList.size(); i++) {
            int key = mCustomMsgList.keyAt(i);
            CustomMsgConfig msgConfig = mCustomMsgList.get(key);
            if (item.getType() == msgConfig.getViewType()) {
                return msgConfig.getViewType();
            }
        }
        Log.d("MsgListAdapter",
                "Can not find custom type, maybe you are forget to call setType() in your <? extends IMessage> class");
        return TYPE_SEND_TXT;
    }

    /**
     * With registered configs, the view type id is used as the SparseArray key to get the layout,
     * holder class and sender flag.
     */
    private ViewHolder getCustomHolder(ViewGroup parent, int viewType) {
        if (mCustomMsgList != null && mCustomMsgList.size() > 0) {
            return getHolder(parent, mCustomMsgList.get(viewType).getResourceId(),
                    mCustomMsgList.get(viewType).getClazz(), mCustomMsgList.get(viewType).getIsSender());
        } else {
            return getHolder(parent, mHolders.mSendTxtLayout,
                    mHolders.mSendLocationHolder, false);
        }
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches item views itself while
     * parent still provides layout params. Every holder class must declare a (View, boolean)
     * constructor, and setAccessible lets the call reach private nested classes such as
     * DefaultTxtViewHolder. Any reflective or construction failure is printed and null is
     * returned.
     */
    private <HOLDER extends ViewHolder>
    ViewHolder getHolder(ViewGroup parent, int layout, Class<HOLDER> clazz, boolean
            isSender) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        try {
            Constructor<HOLDER> constructor = clazz.getDeclaredConstructor(View.class, boolean.class);
            constructor.setAccessible(true);
            HOLDER holder = constructor.newInstance(view, isSender);
            if (holder instanceof DefaultMessageViewHolder) {
                ((DefaultMessageViewHolder) holder).applyStyle(mStyle);
            }
            return holder;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void incrementSelectedItemsCount() {
        mSelectedItemCount++;
        notifySelectionChanged();
    }

    private void decrementSelectedItemsCount() {
        mSelectedItemCount--;
        mIsSelectedMode = mSelectedItemCount > 0;
        notifySelectionChanged();
    }

    private View.OnLongClickListener getMessageLongClickListener(
            final SingleMessageListAdapter<MESSAGE>.Wrapper<MESSAGE> wrapper) {
        return new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mSelectionListener == null) {
                    notifyMessageLongClicked(v, wrapper.item);
                } else {
                    mIsSelectedMode = true;
                    v.callOnClick();
                }
                return true;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private void notifyMessageClicked(MESSAGE message) {
        if (mMsgClickListener != null) {
            mMsgClickListener.onMessageClick(message);
        }
    }

    private void notifyMessageLongClicked(View view, MESSAGE message) {
        if (mMsgLongClickListener != null) {
            mMsgLongClickListener.onMessageLongClick(view, message);
        }
    }

    private void notifySelectionChanged() {
        if (mSelectionListener != null) {
            mSelectionListener.onSelectionChanged(mSelectedItemCount);
        }
    }

    /**
     * Holders implementing this receive the adapter's MessageListStyle right after getHolder
     * constructs them.
     */
    public interface DefaultMessageViewHolder {
        void applyStyle(MessageListStyle style);
    }

    /**
     * Holds one holder class and one layout id per built-in message type. The adapter reads its
     * private fields directly because it is the enclosing class. Text, voice, photo, video and
     * event types start with defaults. The location holders stay null and their layouts 0 until
     * setSendLocationMsg or setReceiveLocationMsg is called.
     */
    public static class HoldersConfig {
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> mSendTxtHolder = DefaultTxtViewHolder.class;
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> mReceiveTxtHolder = DefaultTxtViewHolder.class;
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> mSendVoiceHolder = DefaultVoiceViewHolder.class;
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> mReceiveVoiceHolder = DefaultVoiceViewHolder.class;
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> mSendPhotoHolder = DefaultPhotoViewHolder.class;
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> mReceivePhotoHolder = DefaultPhotoViewHolder.class;
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> mSendVideoHolder = DefaultVideoViewHolder.class;
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> mReceiveVideoHolder = DefaultVideoViewHolder.class;
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> mSendLocationHolder;
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> mReceiveLocationHolder;
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> mEventMsgHolder = DefaultEventMsgViewHolder.class;
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> mCustomSendMsgHolder;
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> mCustomReceiveMsgHolder;

        private int mSendTxtLayout = R.layout.item_send_text;
        private int mReceiveTxtLayout = R.layout.item_receive_txt;
        private int mSendVoiceLayout = R.layout.item_send_voice;
        private int mReceiveVoiceLayout = R.layout.item_receive_voice;
        private int mSendPhotoLayout = R.layout.item_send_photo;
        private int mReceivePhotoLayout = R.layout.item_receive_photo;
        private int mSendVideoLayout = R.layout.item_send_video;
        private int mReceiveVideoLayout = R.layout.item_receive_video;
        private int mSendLocationLayout;
        private int mReceiveLocationLayout;
        private int mEventLayout = R.layout.item_event_message;
        private int mCustomSendMsgLayout;
        private int mCustomReceiveMsgLayout;

        /**
         * Each set…Msg method replaces the holder class and the layout together, keeping the pair
         * consistent.
         */
        public void setEventMessage(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int resId) {
            mEventMsgHolder = holder;
            mEventLayout = resId;
        }

        @Deprecated
        public void setReceiveCustomMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int resId) {
            mCustomReceiveMsgHolder = holder;
            mCustomReceiveMsgLayout = resId;
        }

        public void setReceiveLocationMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int resId) {
            mReceiveLocationHolder = holder;
            mReceiveLocationLayout = resId;
        }

        /**
         * Changes only the layout and keeps the current holder class, which will be constructed on
         * the new layout.
         */
        public void setReceivePhotoLayout(int resId) {
            mReceivePhotoLayout = resId;
        }

        public void setReceivePhotoMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int resId) {
            mReceivePhotoHolder = holder;
            mReceivePhotoLayout = resId;
        }

        public void setReceiveVideoLayout(int resId) {
            mReceiveVideoLayout = resId;
        }

        public void setReceiveVideoMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int resId) {
            mReceiveVideoHolder = holder;
            mReceiveVideoLayout = resId;
        }

        public void setReceiveVoiceLayout(int resId) {
            mReceiveVoiceLayout = resId;
        }

        /**
         * Despite its name, this replaces only the received-text layout; the received-text holder
         * class stays as it is.
         */
        public void setReceiverLayout(int resId) {
            mReceiveTxtLayout = resId;
        }

        public void setReceiverTxtMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int resId) {
            mReceiveTxtHolder = holder;
            mReceiveTxtLayout = resId;
        }

        public void setReceiverVoiceMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int resId) {
            mReceiveVoiceHolder = holder;
            mReceiveVoiceLayout = resId;
        }

        @Deprecated
        public void setSendCustomMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int resId) {
            mCustomSendMsgHolder = holder;
            mCustomSendMsgLayout = resId;
        }

        public void setSendLocationMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int resId) {
            mSendLocationHolder = holder;
            mSendLocationLayout = resId;
        }

        public void setSendPhotoLayout(int resId) {
            mSendPhotoLayout = resId;
        }

        public void setSendPhotoMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int resId) {
            mSendPhotoHolder = holder;
            mSendPhotoLayout = resId;
        }

        public void setSendVideoLayout(int resId) {
            mSendVideoLayout = resId;
        }

        public void setSendVideoMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int resId) {
            mSendVideoHolder = holder;
            mSendVideoLayout = resId;
        }

        public void setSendVoiceLayout(int resId) {
            mSendVoiceLayout = resId;
        }

        /**
         * Replaces only the sent-text layout; the sent-text holder class is kept.
         */
        public void setSenderLayout(int resId) {
            mSendTxtLayout = resId;
        }

        public void setSenderTxtMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int resId) {
            mSendTxtHolder = holder;
            mSendTxtLayout = resId;
        }

        public void setSenderVoiceMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int resId) {
            mSendVoiceHolder = holder;
            mSendVoiceLayout = resId;
        }
    }

    /**
     * This and the other Default holders only supply the (View, boolean) constructor that
     * getHolder looks up by reflection; all behaviour comes from their generic superclasses.
     */
    private static class DefaultTxtViewHolder
            extends TxtViewHolder<IMessage> {
        public DefaultTxtViewHolder(View itemView, boolean isSender) {
            super(itemView, isSender);
        }
    }

    private static class DefaultVoiceViewHolder extends VoiceViewHolder<IMessage> {

        public DefaultVoiceViewHolder(View itemView, boolean isSender) {
            super(itemView, isSender);
        }
    }

    private static class DefaultPhotoViewHolder extends PhotoViewHolder<IMessage> {

        public DefaultPhotoViewHolder(View itemView, boolean isSender) {
            super(itemView, isSender);
        }
    }

    private static class DefaultVideoViewHolder extends VideoViewHolder<IMessage> {

        public DefaultVideoViewHolder(View itemView, boolean isSender) {
            super(itemView, isSender);
        }
    }

    private static class DefaultEventMsgViewHolder extends
            EventViewHolder<IMessage> {

        public DefaultEventMsgViewHolder(View itemView, boolean isSender) {
            super(itemView, isSender);
        }
    }

    /**
     * Receives the current number of selected items each time the selection changes.
     */
    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    /**
     * Pairs a data item with a selection flag. As a non-static inner class, each Wrapper is tied
     * to the adapter instance that creates it.
     */
    public class Wrapper<DATA> {

        private DATA item;
        boolean isSelected;

        Wrapper(DATA item) {
            this.item = item;
        }

        public boolean getIsSelected() {
            return isSelected;
        }

        public DATA getItem() {
            return item;
        }

        public void setItem(DATA item) {
            this.item = item;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }
}
