/*
 * Fills only the notice text; bindCommon is never called, so the row's date, head picture, status
 * views and tap listeners are not set here.
 */
package com.zendebex.xmpp.imui.messagelist.messages;

import android.view.View;
import android.widget.TextView;

import com.zendebex.health.R;
import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;

/**
 * A notice in the list (not a message of a person): its text only.
 */
public class EventViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {

    private final TextView mEventTv;

    public EventViewHolder(View itemView, boolean isSender) {
        super(itemView, isSender);
        // Null when the layout lacks this view.
        mEventTv = itemView.findViewById(R.id.msg_event_text);
    }

    @Override
    public void onBind(MESSAGE message) {
        if (message == null || mEventTv == null) {
            return;
        }
        mEventTv.setText(message.getText());
    }
}
