// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.SdkCore;
import com.netease.nimlib.sdk.SdkMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public final class ChatRoomMessageBuilder {
    private ChatRoomMessageBuilder() { }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        return new SdkMessage(SdkCore.account(), roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.text, text, null);
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        return new SdkMessage(SdkCore.account(), roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.custom, "", attachment);
    }
}
