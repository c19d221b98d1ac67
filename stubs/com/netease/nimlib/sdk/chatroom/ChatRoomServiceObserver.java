// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SdkCore;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import java.util.List;

public class ChatRoomServiceObserver {
    /** Messages and notifications (queue changes, info updates, members in/out) of the entered rooms. */
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        SdkCore.roomReceived.register(observer, register);
    }

    public void observeMsgStatus(Observer<ChatRoomMessage> observer, boolean register) {
        SdkCore.roomMsgStatus.register(observer, register);
    }

    /** LOGINED once a room is entered. */
    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        SdkCore.roomStatus.register(observer, register);
    }

    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        SdkCore.roomKickOut.register(observer, register);
    }
}
