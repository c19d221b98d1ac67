// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ChatRoomMessage extends IMMessage {
    /** The sender's room nick, avatar and enter extension as the cloud stamped them; null before sending. */
    ChatRoomMessageExtension getChatRoomMessageExtension();
}
