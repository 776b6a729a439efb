/*
 * Binds a text message into its bubble and styles the bubble from the list style. onBind hands the
 * view to bindCommon, then sets the text as is or, when it contains "<a", parses it as HTML and
 * replaces each URL span with a clickable span. That span passes the link's text and the message
 * to the HTML tag listener instead of opening the URL.
 */
package com.zendebex.xmpp.imui.messagelist.messages;

import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.zendebex.health.R;
import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;

/**
 * A text message in a bubble. A text with links (<a href='..'>好评</a>) shows them as links; a tap
 * on one calls the HTML tag listener with the link's text.
 */
public class TxtViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {

    private final TextView mMsgTv;

    public TxtViewHolder(View itemView, boolean isSender) {
        super(itemView, isSender);
        mMsgTv = itemView.findViewById(R.id.msg_text);
    }

    @Override
    public void applyStyle(MessageListStyle style) {
        super.applyStyle(style);
        if (style == null || mMsgTv == null) {
            return;
        }
        mMsgTv.setMaxWidth(style.getBubbleMaxWidth());
        mMsgTv.setTextColor(style.getTextColor());
        // The style's text size is applied as pixels, so it must hold a pixel value, not sp.
        mMsgTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize());
        // Each call makes its own drawable, so holders never share one background whose color a
        // later call would change.
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(mIsSender ? style.getSendBubbleColor() : style.getReceiveBubbleColor());
        bubble.setCornerRadius(style.getBubbleCornerRadius());
        mMsgTv.setBackground(bubble);
    }

    @Override
    public void onBind(final MESSAGE message) {
        if (message == null) {
            return;
        }
        bindCommon(message, mMsgTv);
        if (mMsgTv == null) {
            return;
        }
        String text = message.getText();
        if (text != null && text.contains("<a")) {
            mMsgTv.setText(linkTags(text, message));
            // Taps reach ClickableSpans only through LinkMovementMethod; the else branch clears it
            // because a recycled holder may still carry it from an earlier link message.
            mMsgTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mMsgTv.setText(text);
            mMsgTv.setMovementMethod(null);
        }
    }

    @SuppressWarnings("deprecation")
    private CharSequence linkTags(String html, final MESSAGE message) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // The listener gets the span's visible text: <a href='x'>abc</a> yields "abc", not
            // "x".
            final String tag = text.subSequence(start, end).toString();
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mMsgHtmlTagClickListener != null) {
                        mMsgHtmlTagClickListener.onHtmlTagClick(tag, message);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
