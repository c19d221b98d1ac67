// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.chatroom.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

/** A change of the room queue: the key and value offered or polled, or a drop of the whole queue. */
public class ChatRoomQueueChangeAttachment extends ChatRoomNotificationAttachment {
    private final ChatRoomQueueChangeType changeType;
    private final String key, content;

    public ChatRoomQueueChangeAttachment(String operator, ChatRoomQueueChangeType changeType, String key, String content) {
        super(NotificationType.ChatRoomQueueChange, operator, null, null);
        this.changeType = changeType;
        this.key = key;
        this.content = content;
    }

    public String getKey() { return key; }

    public String getContent() { return content; }
}
