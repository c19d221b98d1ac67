// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.SdkCore;
import com.netease.nimlib.sdk.SdkMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Outgoing messages from the logged-in account, stamped with the current time. */
public final class MessageBuilder {
    private MessageBuilder() { }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        return new SdkMessage(SdkCore.account(), sessionId, type, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        return createCustomMessage(sessionId, type, "", attachment);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content,
                                                MsgAttachment attachment) {
        return new SdkMessage(SdkCore.account(), sessionId, type, MsgTypeEnum.custom, content, attachment);
    }

    /** An anchor for queryMessageListEx: only its session and time matter (time 0 = now). */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        return new SdkMessage(null, sessionId, type, MsgTypeEnum.undef, "", null) {
            @Override public long getTime() { return time; }
        };
    }
}
