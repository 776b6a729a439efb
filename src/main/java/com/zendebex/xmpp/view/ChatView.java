package com.zendebex.xmpp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.xmpp.imui.chatinput.ChatInputView;
import com.zendebex.xmpp.imui.chatinput.listener.OnCameraCallbackListener;
import com.zendebex.xmpp.imui.chatinput.listener.OnMenuClickListener;
import com.zendebex.xmpp.imui.chatinput.listener.RecordVoiceListener;
import com.zendebex.xmpp.imui.messagelist.messages.GroupMessageListAdapter;
import com.zendebex.xmpp.imui.messagelist.messages.MessageListStyle;
import com.zendebex.xmpp.imui.messagelist.messages.SingleMessageListAdapter;
import com.zendebex.xmpp.imui.messagelist.messages.ptr.PullToRefreshLayout;

/**
 * The body of a chat screen, built in code: the message list inside a pull-to-refresh layout (a
 * pull at the top loads older messages) above the chat input. The adapters hold the newest
 * message first, so the list is laid out from the bottom up: position 0 is the newest, at the
 * bottom.
 */
public class ChatView extends LinearLayout {

    private final PullToRefreshLayout mPtrLayout;
    private final RecyclerView mMessageList;
    private final ChatInputView mChatInputView;
    private final MessageListStyle mStyle;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mStyle = new MessageListStyle(context);
        mPtrLayout = new PullToRefreshLayout(context);
        mMessageList = new RecyclerView(context);
        mPtrLayout.addView(mMessageList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mPtrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mChatInputView = new ChatInputView(context);
        addView(mChatInputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets up the message list: newest message at the bottom, and back to it whenever the list
     * gets shorter (the keyboard or a menu of the input opened).
     */
    public void initModule() {
        mMessageList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true));
        mMessageList.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (oldBottom != 0 && bottom - top < oldBottom - oldTop && mMessageList.getAdapter() != null
                    && mMessageList.getAdapter().getItemCount() > 0) {
                mMessageList.post(() -> mMessageList.scrollToPosition(0));
            }
        });
    }

    public void setAdapter(SingleMessageListAdapter<?> adapter) {
        adapter.setStyle(getContext(), mStyle);
        mMessageList.setAdapter(adapter);
    }

    public void setAdapter(GroupMessageListAdapter<?> adapter) {
        adapter.setStyle(getContext(), mStyle);
        mMessageList.setAdapter(adapter);
    }

    public RecyclerView getMessageListView() {
        return mMessageList;
    }

    public PullToRefreshLayout getPtrLayout() {
        return mPtrLayout;
    }

    public ChatInputView getChatInputView() {
        return mChatInputView;
    }

    /**
     * The listener goes to the message list, which takes the touches of the chat area.
     */
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        mMessageList.setOnTouchListener(listener);
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        mChatInputView.setMenuClickListener(listener);
    }

    public void setRecordVoiceListener(RecordVoiceListener listener) {
        mChatInputView.setRecordVoiceListener(listener);
    }

    public void setOnCameraCallbackListener(OnCameraCallbackListener listener) {
        mChatInputView.setOnCameraCallbackListener(listener);
    }

    public void setRecordVoiceFile(String path, String fileName) {
        mChatInputView.setRecordVoiceFile(path, fileName);
    }

    public void setCameraCaptureFile(String path, String fileName) {
        mChatInputView.setCameraCaptureFile(path, fileName);
    }
}
