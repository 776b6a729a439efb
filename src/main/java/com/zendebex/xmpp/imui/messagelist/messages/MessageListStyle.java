/*
 * Computes the screen-dependent sizes once, in the constructor, from the given context's display
 * metrics; the colours are fixed and nothing has a setter.
 */
package com.zendebex.xmpp.imui.messagelist.messages;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * Colours and sizes of the message rows, applied to each row when it is made. Sizes are pixels.
 */
public class MessageListStyle {

    private final int sendBubbleColor = Color.parseColor("#9FE658");
    private final int receiveBubbleColor = Color.WHITE;
    private final int textColor = Color.parseColor("#333333");
    private float textSize;
    private final int dateTextColor = Color.parseColor("#999999");
    private float dateTextSize;
    private int bubbleMaxWidth;
    private int avatarSize;
    private float bubbleCornerRadius;

    public MessageListStyle(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Text sizes use sp, so the user's font scale applies: 16 sp at a scaled density of 2.0
        // gives 32 px.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        dateTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        // 65% of the screen width at construction; a 1080 px wide screen gives 702 px.
        bubbleMaxWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.65f);
        // 40 dp; at density 3.0 this is 120 px.
        avatarSize = (int) (40 * density);
        // 6 dp, so 18 px at density 3.0.
        bubbleCornerRadius = 6 * density;
    }

    public int getSendBubbleColor() {
        return sendBubbleColor;
    }

    public int getReceiveBubbleColor() {
        return receiveBubbleColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getDateTextColor() {
        return dateTextColor;
    }

    public float getDateTextSize() {
        return dateTextSize;
    }

    public int getBubbleMaxWidth() {
        return bubbleMaxWidth;
    }

    public int getAvatarSize() {
        return avatarSize;
    }

    public float getBubbleCornerRadius() {
        return bubbleCornerRadius;
    }
}
