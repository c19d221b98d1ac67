// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.chatroom.model;

import java.util.Map;

/** Names the member a manager operation is about. */
public class MemberOption implements java.io.Serializable {
    private final String roomId, account;
    private Map<String, Object> notifyExtension;

    public MemberOption(String roomId, String account) {
        this.roomId = roomId;
        this.account = account;
    }

    public String getRoomId() { return roomId; }

    public String getAccount() { return account; }

    public Map<String, Object> getNotifyExtension() { return notifyExtension; }

    public void setNotifyExtension(Map<String, Object> notifyExtension) { this.notifyExtension = notifyExtension; }
}
