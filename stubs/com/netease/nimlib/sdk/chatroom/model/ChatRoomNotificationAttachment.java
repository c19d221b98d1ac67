// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/** The attachment of a room notification message, sent by the cloud itself. */
public class ChatRoomNotificationAttachment implements NotificationAttachment {
    private final NotificationType type;
    private final String operator;
    private final List<String> targets;
    private final Map<String, Object> extension;

    public ChatRoomNotificationAttachment(NotificationType type, String operator, List<String> targets,
                                          Map<String, Object> extension) {
        this.type = type;
        this.operator = operator;
        this.targets = targets == null ? new ArrayList<>() : targets;
        this.extension = extension;
    }

    @Override public NotificationType getType() { return type; }

    public String getOperator() { return operator; }

    /** The extension the operation carried, or null. */
    public Map<String, Object> getExtension() { return extension; }

    @Override public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            o.put("type", type.name()).put("operator", operator).put("targets", new JSONArray(targets));
            if (extension != null) o.put("ext", new JSONObject(extension));
        } catch (Exception ignored) { }
        return o.toString();
    }
}
