package com.zendebex.xmpp.imui.chatinput.model;

/**
 * A file chosen in the chat input to be sent.
 */
public class FileItem {

    private final String filePath;

    public FileItem(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
