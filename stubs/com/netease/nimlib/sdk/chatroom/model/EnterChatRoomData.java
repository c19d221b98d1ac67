// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.chatroom.model;

import java.util.Map;

public class EnterChatRoomData implements java.io.Serializable {
    private final String roomId;
    private String nick, avatar;
    private Map<String, Object> extension, notifyExtension;

    public EnterChatRoomData(String roomId) { this.roomId = roomId; }

    public String getRoomId() { return roomId; }

    /** Room nick; null means the account's registered name. */
    public String getNick() { return nick; }

    public void setNick(String nick) { this.nick = nick; }

    /** Room avatar; null means the account's registered avatar. */
    public String getAvatar() { return avatar; }

    public void setAvatar(String avatar) { this.avatar = avatar; }

    /** Kept as the member's extension while in the room. */
    public Map<String, Object> getExtension() { return extension; }

    public void setExtension(Map<String, Object> extension) { this.extension = extension; }

    /** Carried by the member-in notification. */
    public Map<String, Object> getNotifyExtension() { return notifyExtension; }

    public void setNotifyExtension(Map<String, Object> notifyExtension) { this.notifyExtension = notifyExtension; }
}
