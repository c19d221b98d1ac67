// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.chatroom.model;

import java.util.Map;

/** A snapshot of a room taken when it was fetched. */
public class ChatRoomInfo implements java.io.Serializable {
    private final String roomId, name, announcement, creator;
    private final int onlineUserCount;
    private final Map<String, Object> extension;

    public ChatRoomInfo(String roomId, String name, String announcement, String creator, int onlineUserCount,
                        Map<String, Object> extension) {
        this.roomId = roomId;
        this.name = name;
        this.announcement = announcement;
        this.creator = creator;
        this.onlineUserCount = onlineUserCount;
        this.extension = extension;
    }

    public String getRoomId() { return roomId; }

    public String getName() { return name; }

    public String getAnnouncement() { return announcement; }

    public int getOnlineUserCount() { return onlineUserCount; }

    public Map<String, Object> getExtension() { return extension; }
}
