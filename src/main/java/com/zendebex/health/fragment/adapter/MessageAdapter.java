/*
 * Binds message notification rows with the type name, avatar, title, an intro text that expands or
 * collapses, the send time, and action controls whose visibility depends on the message type and
 * option. Confirm, reject and OK taps go to the optional action listener, while delete, expand and
 * long-press are handled by separate listener classes given this adapter and the item. Later steps
 * overwrite earlier ones, so the option check at the end decides the final visibility of the read
 * checkbox and status text, not the read flag.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.util.StringUtil;

public class MessageAdapter extends BaseRecyclerAdapter<UserMessagesBean, BaseViewHolder> {
    /**
     * Package-visible so the separate click handler classes can reach it. The lambdas here check
     * it for null at tap time.
     */
    MessageActionListener listener;


    public void setOnItemClickListener(MessageActionListener listener) {
        this.listener = listener;
    }

    public MessageAdapter() {
        super(R.layout.item_message_layout);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, UserMessagesBean item) {
        if (item != null) {
            helper.setText(R.id.tvMsgTypeName, StringUtil.nullToEmpty(item.getTypeName()));
            helper.getView(R.id.btnDelete).setOnClickListener(new UserMessageClickListener(this, item));
            helper.getView(R.id.ivExpand).setOnClickListener(new MessageExpandClickListener(this, item, helper));
            // The icon URL is stored as the view's tag, so the image is reloaded only when a
            // recycled row gets a different URL. Two null URLs count as equal, so no load is made.
            if (!TextUtils.equals(item.getShowIcon(), (String) helper.getView(R.id.ivHeadPic).getTag())) {
                helper.getView(R.id.ivHeadPic).setTag(item.getShowIcon());
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, item.getShowIcon(), (ImageView) helper.getView(R.id.ivHeadPic), R.mipmap.ic_default_username);//加载头像
            }
            helper.setText(R.id.tvMsgTitle, item.getShowTitle());
            helper.setText(R.id.tvMsgContent, item.getShowIntro());

            // Expanded rows show the full intro with the subtract icon, and collapsed rows show
            // one line ending in an ellipsis with the plus icon. The flag lives on the item, so it
            // survives recycling.
            if (item.isExpanded()) {
                ((TextView) helper.getView(R.id.tvMsgContent)).setMaxLines(Integer.MAX_VALUE);
                ((ImageView) helper.getView(R.id.ivExpand)).setImageResource(R.mipmap.ic_subtract);
            } else {
                ((TextView) helper.getView(R.id.tvMsgContent)).setMaxLines(1);
                ((TextView) helper.getView(R.id.tvMsgContent)).setEllipsize(TextUtils.TruncateAt.END);
                ((ImageView) helper.getView(R.id.ivExpand)).setImageResource(R.mipmap.ic_plus);
            }

            // Empty option or reject text keeps whatever the layout or a previous bind put on that
            // view.
            if (!TextUtils.isEmpty(item.getOptionText())) {
                helper.setText(R.id.btnConfirm, item.getOptionText());
            }
            helper.getView(R.id.btnConfirm).setOnClickListener(v -> {
                // Confirm and reject fire only while option is 1. Otherwise the buttons can be
                // visible but do nothing.
                if (listener != null && item.getOption() == 1) {
                    listener.onOptionConfirmed(item.getTypeID(), item.getMessageID(), item.getObjectID(), item.getApplyUserID());
                }
            });

            if (!TextUtils.isEmpty(item.getRejectText())) {
                helper.setText(R.id.tvReject, item.getRejectText());
            }
            helper.getView(R.id.tvReject).setOnClickListener(v -> {
                if (listener != null && item.getOption() == 1) {
                    listener.onMessageReject(item.getMessageID());
                }
            });
            helper.itemView.setOnLongClickListener(new UserMessageLongClickListener(this, item));

            // The "T" becomes a space before DateUtils.toMinuteFromSeconds reformats the time. An
            // empty time leaves the view as it was.
            String sendTime = item.getAddTime();
            if (!TextUtils.isEmpty(sendTime)) {
                sendTime = sendTime.replace("T", " ");
                sendTime = DateUtils.toMinuteFromSeconds(sendTime);
                helper.setText(R.id.tvTime, sendTime);
            }
            // There are three button layouts. Type 10 with option 1 shows only the OK text, type
            // 110 shows only confirm, and every other case, including type 10 with another option,
            // shows both confirm and reject.
            if (item.getTypeID() == 10 && item.getOption() == 1) {
                helper.getView(R.id.tvOK).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvOK).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onMessageConfirm(item.getMessageID());
                    }
                });
                helper.getView(R.id.btnConfirm).setVisibility(View.GONE);
                helper.getView(R.id.tvReject).setVisibility(View.GONE);
            } else if (item.getTypeID() == 110) {
                helper.getView(R.id.tvOK).setVisibility(View.GONE);
                helper.getView(R.id.btnConfirm).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvReject).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tvOK).setVisibility(View.GONE);
                helper.getView(R.id.btnConfirm).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvReject).setVisibility(View.VISIBLE);
            }

            // The status text is the option text, unless that text is empty or equals "查看", in
            // which case the default read label is used.
            if (item.getReaded() == 1) {
                helper.getView(R.id.cbReaded).setVisibility(View.GONE);
                String tvStatus = "已读";
                if (TextUtils.equals(item.getOptionText(), "查看") || TextUtils.isEmpty(item.getOptionText())) {
                    tvStatus = "已读";
                } else {
                    tvStatus = item.getOptionText();
                }
                helper.setText(R.id.tvStatus, tvStatus);
                helper.getView(R.id.tvStatus).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.cbReaded).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvStatus).setVisibility(View.GONE);
            }

            // This check runs after the read check and sets the same two views. Options 0, 2 and 3
            // end with the status shown and the checkbox hidden; any other option ends with the
            // status hidden and the checkbox shown, whatever the read flag.
            if (item.getOption() == 2 || item.getOption() == 0 || item.getOption() == 3) {
                String tvStatus = "已读";
                if (!TextUtils.equals(item.getOptionText(), "查看") && !TextUtils.isEmpty(item.getOptionText())) {
                    tvStatus = item.getOptionText();
                } else {
                    tvStatus = "已读";
                }
                helper.setText(R.id.tvStatus, tvStatus);
                helper.getView(R.id.tvStatus).setVisibility(View.VISIBLE);
                helper.getView(R.id.cbReaded).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tvStatus).setVisibility(View.GONE);
                helper.getView(R.id.cbReaded).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * onOptionConfirmed, onMessageConfirm and onMessageReject are fired by the lambdas in
     * bindItem.
     */
    public interface MessageActionListener {
        void onOptionConfirmed(int typeID, String messageID, String objectID, String applyUserID);

        void onMessageOpen(String messageId);

        void onMessageDelete(String messageId);

        void onMessageConfirm(String messageId);

        void onMessageReject(String messageId);
    }


}
