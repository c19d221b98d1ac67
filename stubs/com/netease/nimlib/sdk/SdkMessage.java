// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): the one message class behind IMMessage and
// ChatRoomMessage, used by the client and stored by ImCloud.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.Map;
import java.util.UUID;

public class SdkMessage implements ChatRoomMessage {
    private String uuid = UUID.randomUUID().toString();
    private String sessionId;
    private final SessionTypeEnum sessionType;
    private final String fromAccount;
    private String fromNick;
    private final MsgTypeEnum msgType;
    private String content;
    private transient MsgAttachment attachment;
    private String attachJson;
    private long time = System.currentTimeMillis();
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private Map<String, Object> pushPayload, remoteExtension;
    private String pushContent;
    private CustomMessageConfig config;
    private ChatRoomMessageExtension roomExtension;

    /** sessionId is the peer's account (P2P, as seen by the sender) or the room id. */
    public SdkMessage(String fromAccount, String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType,
                      String content, MsgAttachment attachment) {
        this.fromAccount = fromAccount;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content == null ? "" : content;
        this.attachment = attachment;
    }

    /** The cloud's copy: a custom attachment is kept only in its wire form (toJson). */
    SdkMessage wire() {
        SdkMessage w = copy();
        if (msgType == MsgTypeEnum.custom && attachment != null) {
            w.attachJson = attachment.toJson(true);
            w.attachment = null;
        }
        w.status = MsgStatusEnum.success;
        return w;
    }

    /** The copy one account gets: its own direction and session id, the attachment parsed again. */
    SdkMessage copyFor(String viewer) {
        SdkMessage c = copy();
        boolean mine = fromAccount != null && fromAccount.equals(viewer);
        c.direct = mine ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
        if (sessionType == SessionTypeEnum.P2P && !mine) c.sessionId = fromAccount;
        c.getAttachment();
        return c;
    }

    private SdkMessage copy() {
        SdkMessage c = new SdkMessage(fromAccount, sessionId, sessionType, msgType, content, attachment);
        c.uuid = uuid; c.fromNick = fromNick; c.attachJson = attachJson; c.time = time; c.direct = direct;
        c.status = status; c.pushPayload = pushPayload; c.remoteExtension = remoteExtension;
        c.pushContent = pushContent; c.config = config; c.roomExtension = roomExtension;
        return c;
    }

    /** The attachment's wire form as stored by the cloud (custom messages), else null. */
    public String getAttachJson() { return attachJson; }

    void setAttachJson(String json) { attachJson = json; }

    void setFromNick(String nick) { fromNick = nick; }

    void setRoomExtension(ChatRoomMessageExtension ext) { roomExtension = ext; }

    boolean countsUnread() { return config == null || config.enableUnreadCount; }

    @Override public String getUuid() { return uuid; }

    @Override public String getSessionId() { return sessionId; }

    @Override public SessionTypeEnum getSessionType() { return sessionType; }

    @Override public String getFromAccount() { return fromAccount; }

    @Override public String getFromNick() { return fromNick; }

    @Override public MsgTypeEnum getMsgType() { return msgType; }

    @Override public String getContent() { return content; }

    @Override public void setContent(String content) { this.content = content; }

    @Override public MsgAttachment getAttachment() {
        if (attachment == null && attachJson != null) attachment = SdkCore.parse(attachJson);
        return attachment;
    }

    @Override public void setAttachment(MsgAttachment attachment) { this.attachment = attachment; }

    @Override public long getTime() { return time; }

    @Override public MsgDirectionEnum getDirect() { return direct; }

    @Override public MsgStatusEnum getStatus() { return status; }

    @Override public void setStatus(MsgStatusEnum status) { this.status = status; }

    @Override public Map<String, Object> getPushPayload() { return pushPayload; }

    @Override public void setPushPayload(Map<String, Object> payload) { pushPayload = payload; }

    @Override public String getPushContent() { return pushContent; }

    @Override public void setPushContent(String pushContent) { this.pushContent = pushContent; }

    @Override public CustomMessageConfig getConfig() { return config; }

    @Override public void setConfig(CustomMessageConfig config) { this.config = config; }

    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }

    @Override public void setRemoteExtension(Map<String, Object> extension) { remoteExtension = extension; }

    @Override public ChatRoomMessageExtension getChatRoomMessageExtension() { return roomExtension; }

    @Override public boolean isTheSame(IMMessage other) { return other != null && uuid.equals(other.getUuid()); }
}
