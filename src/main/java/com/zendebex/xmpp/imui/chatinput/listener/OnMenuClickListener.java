package com.zendebex.xmpp.imui.chatinput.listener;

import com.zendebex.xmpp.imui.chatinput.model.FileItem;

import java.util.List;

/**
 * The actions of the chat input. The switchTo* methods are asked before a menu opens; false keeps
 * it closed.
 */
public interface OnMenuClickListener {

    /**
     * The send button was tapped; true when the text was taken, and the input is then cleared.
     */
    boolean onSendTextMessage(CharSequence input);

    /**
     * Pictures chosen in the gallery menu are to be sent.
     */
    void onSendFiles(List<FileItem> list);

    boolean switchToMicrophoneMode();

    boolean switchToGalleryMode();

    boolean switchToCameraMode();

    boolean switchToEmojiMode();
}
