/*
 * Subclasses find their own content view and call bindCommon from onBind, passing the view that
 * should take taps and long presses. The constructor looks up the shared views once; any may be
 * null, so every use checks. The adapter calls applyStyle when the row is made and fills the
 * protected fields before each onBind. bindCommon's listeners read those fields only when a tap
 * happens.
 */
package com.zendebex.xmpp.imui.messagelist.messages;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zendebex.health.R;
import com.zendebex.xmpp.imui.messagelist.commons.ImageLoader;
import com.zendebex.xmpp.imui.messagelist.commons.ViewHolder;
import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;
import com.zendebex.xmpp.imui.messagelist.commons.models.IUser;

/**
 * A message row. The adapter hands it the context, image loader, listeners and media player on
 * every bind. It shows what all rows share: the time, the sender's head picture and (for received
 * messages) name, and for sent messages the sending state, where a failed message shows a resend
 * mark that calls the status listener. Each of these views may be left out of a row's layout.
 */
public abstract class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE>
        implements SingleMessageListAdapter.DefaultMessageViewHolder {

    protected int mPosition;
    protected Context mContext;
    protected float mDensity;
    protected ImageLoader mImageLoader;
    protected RealmRecyclerViewAdapter.OnMsgLongClickListener<MESSAGE> mMsgLongClickListener;
    protected RealmRecyclerViewAdapter.OnMsgClickListener<MESSAGE> mMsgClickListener;
    protected RealmRecyclerViewAdapter.OnAvatarClickListener<MESSAGE> mAvatarClickListener;
    protected RealmRecyclerViewAdapter.OnMsgStatusViewClickListener<MESSAGE> mMsgStatusViewClickListener;
    protected RealmRecyclerViewAdapter.OnMsgHtmlTagClickListener<MESSAGE> mMsgHtmlTagClickListener;
    protected MediaPlayer mMediaPlayer;
    protected boolean mScroll;

    /**
     * Fixed per layout: true for rows of sent messages, which hide the name and may show the
     * spinner or resend mark.
     */
    protected final boolean mIsSender;
    protected MessageListStyle mStyle;

    private final TextView mDateTv;
    private final ImageView mAvatarIv;
    private final TextView mDisplayNameTv;
    private final ProgressBar mSendingPb;
    private final View mResendView;

    public BaseMessageViewHolder(View itemView, boolean isSender) {
        super(itemView);
        mIsSender = isSender;
        mDateTv = itemView.findViewById(R.id.msg_date);
        mAvatarIv = itemView.findViewById(R.id.msg_avatar);
        mDisplayNameTv = itemView.findViewById(R.id.msg_display_name);
        mSendingPb = itemView.findViewById(R.id.msg_sending);
        mResendView = itemView.findViewById(R.id.msg_resend);
    }

    @Override
    public void applyStyle(MessageListStyle style) {
        // Stored before the null check, so mStyle always reflects the last call, null included.
        mStyle = style;
        if (style == null) {
            return;
        }
        if (mDateTv != null) {
            mDateTv.setTextColor(style.getDateTextColor());
            // Style sizes are already pixels, hence COMPLEX_UNIT_PX rather than sp.
            mDateTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getDateTextSize());
        }
        if (mAvatarIv != null && mAvatarIv.getLayoutParams() != null) {
            // The layout params are edited in place; a view without params keeps its layout size.
            mAvatarIv.getLayoutParams().width = style.getAvatarSize();
            mAvatarIv.getLayoutParams().height = style.getAvatarSize();
        }
    }

    /**
     * Shows the shared parts of the row for this message and wires the click listeners of the
     * content view.
     */
    protected void bindCommon(final MESSAGE message, View contentView) {
        if (mDateTv != null) {
            // Null times, and times of 16 characters or fewer, are shown as they are; a
            // 23-character stored time keeps its first 16.
            String time = message.getTimeString();
            // yyyy-MM-dd HH:mm of the stored yyyy-MM-dd HH:mm:ss.SSS
            mDateTv.setText(time != null && time.length() > 16 ? time.substring(0, 16) : time);
        }
        IUser user = message.getFromUser();
        if (mAvatarIv != null) {
            if (mImageLoader != null) {
                // A message without a sender passes a null path to the loader.
                mImageLoader.loadAvatarImage(mAvatarIv, user != null ? user.getAvatarFilePath() : null);
            }
            mAvatarIv.setOnClickListener(v -> {
                if (mAvatarClickListener != null) {
                    mAvatarClickListener.onAvatarClick(message);
                }
            });
        }
        if (mDisplayNameTv != null) {
            String name = user != null ? user.getDisplayName() : null;
            // Both branches set visibility because rows are recycled; a received message with an
            // empty name hides the view.
            if (!mIsSender && !TextUtils.isEmpty(name)) {
                mDisplayNameTv.setText(name);
                mDisplayNameTv.setVisibility(View.VISIBLE);
            } else {
                mDisplayNameTv.setVisibility(View.GONE);
            }
        }
        int status = message.getMessageStatus();
        if (mSendingPb != null) {
            // Status 0 or 1 shows the spinner and 3 the resend mark; status 2 or any other value
            // hides both, and received rows never show them.
            mSendingPb.setVisibility(mIsSender && (status == 0 || status == 1) ? View.VISIBLE : View.GONE);
        }
        if (mResendView != null) {
            mResendView.setVisibility(mIsSender && status == 3 ? View.VISIBLE : View.GONE);
            // The resend tap is wired even while the mark is hidden; a view that is gone gets no
            // taps.
            mResendView.setOnClickListener(v -> {
                if (mMsgStatusViewClickListener != null) {
                    mMsgStatusViewClickListener.onStatusViewClick(message);
                }
            });
        }
        if (contentView != null) {
            contentView.setOnClickListener(v -> {
                if (mMsgClickListener != null) {
                    mMsgClickListener.onMessageClick(message);
                }
            });
            // Returning false when no listener is set leaves the press unconsumed, so the normal
            // click can still fire when it ends.
            contentView.setOnLongClickListener(v -> {
                if (mMsgLongClickListener != null) {
                    mMsgLongClickListener.onMessageLongClick(v, message);
                    return true;
                }
                return false;
            });
        }
    }
}
