// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.ImCloud;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.SdkCore;
import com.netease.nimlib.sdk.SdkMessage;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.util.Entry;
import java.util.List;

/** Chat rooms of ImCloud as seen by the logged-in account; the room queue serves as the mic queue. */
public class ChatRoomService {
    public AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        String me = SdkCore.account();
        String roomId = data == null ? null : data.getRoomId();
        SdkCore.Call<EnterChatRoomResultData> r = me == null ? SdkCore.Call.fail(ImCloud.ROOM_NO_LOGIN)
                : ImCloud.enterRoom(me, data);
        if (r.code == ImCloud.OK) SdkCore.entered(roomId); else SdkCore.enterFailed(roomId, r.code);
        return r;
    }

    /** As enterChatRoom; retries are not needed in-process. */
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        return enterChatRoom(data);
    }

    public void exitChatRoom(String roomId) {
        String me = SdkCore.account();
        if (me != null && roomId != null) ImCloud.exitRoom(me, roomId);
        SdkCore.left(roomId);
    }

    /** The code of the last failed enter of that room; 0 if none. */
    public int getEnterErrorCode(String roomId) { return SdkCore.enterError(roomId); }

    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        ChatRoomInfo info = ImCloud.roomInfo(roomId);
        return info == null ? SdkCore.Call.fail(ImCloud.NOT_FOUND) : SdkCore.Call.ok(info);
    }

    /** Members by type, newest entry first, entered before time (0 = now), at most limit. */
    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time,
                                                                   int limit) {
        if (ImCloud.roomInfo(roomId) == null) return SdkCore.Call.fail(ImCloud.NOT_FOUND);
        return SdkCore.Call.ok(ImCloud.members(roomId, type, time, limit));
    }

    /** Sends to an entered room; a muted member fails with 13004. */
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        String me = SdkCore.account();
        int code = me == null || !SdkCore.inRoom(message.getSessionId()) ? ImCloud.ROOM_STATUS
                : !(message instanceof SdkMessage) || !me.equals(message.getFromAccount()) ? ImCloud.PARAM_ERROR
                : ImCloud.sendRoom((SdkMessage) message, false);
        message.setStatus(code == ImCloud.OK ? MsgStatusEnum.success : MsgStatusEnum.fail);
        SdkCore.roomMsgStatus.post(message);
        return new SdkCore.Call<>(code, null);
    }

    /** isTransient: the entry is polled when this account leaves the room. */
    public InvocationFuture<Void> updateQueueEx(String roomId, String key, String value, boolean isTransient) {
        String me = SdkCore.account();
        return call(me == null ? ImCloud.ROOM_STATUS : ImCloud.queueOffer(me, roomId, key, value, isTransient), null);
    }

    /** The queue in order of offer. */
    public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        if (ImCloud.roomInfo(roomId) == null) return SdkCore.Call.fail(ImCloud.NOT_FOUND);
        return SdkCore.Call.ok(ImCloud.queueList(roomId));
    }

    private static <T> InvocationFuture<T> call(int code, T value) { return new SdkCore.Call<>(code, value); }
}
