// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.chatroom.model;

import java.util.Map;

public class ChatRoomMessageExtension implements java.io.Serializable {
    private final String senderNick;
    private final String senderAvatar;
    /**
     * senderExtension has no getter here, unlike the SDK's getSenderExtension.
     */
    private final Map<String, Object> senderExtension;

    public ChatRoomMessageExtension(String senderNick, String senderAvatar, Map<String, Object> senderExtension) {
        this.senderNick = senderNick;
        this.senderAvatar = senderAvatar;
        this.senderExtension = senderExtension;
    }

    public String getSenderNick() { return senderNick; }

    public String getSenderAvatar() { return senderAvatar; }
}
