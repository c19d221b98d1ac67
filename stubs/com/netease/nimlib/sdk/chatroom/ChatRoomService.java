// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.ImCloud;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.SdkCore;
import com.netease.nimlib.sdk.SdkMessage;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.util.Entry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        return SdkCore.Call.ok(ImCloud.membersByIds(roomId, accounts));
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

    /** Stored room messages older than startTime (0 = now), newest first. */
    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
        String me = SdkCore.account();
        return SdkCore.Call.ok(me == null ? new ArrayList<>() : new ArrayList<>(ImCloud.roomMessages(roomId, me, startTime, limit)));
    }

    public InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension) {
        return call(ImCloud.kickMember(SdkCore.account(), roomId, account, notifyExtension), null);
    }

    public InvocationFuture<ChatRoomMember> markChatRoomMutedList(boolean isAdd, MemberOption option) {
        return member(ImCloud.muteMember(SdkCore.account(), option.getRoomId(), option.getAccount(), isAdd,
                option.getNotifyExtension()), option);
    }

    public InvocationFuture<ChatRoomMember> markChatRoomBlackList(boolean isAdd, MemberOption option) {
        return member(ImCloud.blacklistMember(SdkCore.account(), option.getRoomId(), option.getAccount(), isAdd), option);
    }

    public InvocationFuture<ChatRoomMember> markChatRoomManager(boolean isAdd, MemberOption option) {
        return member(ImCloud.setMemberType(SdkCore.account(), option.getRoomId(), option.getAccount(),
                isAdd ? MemberType.ADMIN : MemberType.NORMAL), option);
    }

    /** Offers a queue entry (an existing key keeps its place, with the new value). */
    public InvocationFuture<Void> updateQueue(String roomId, String key, String value) {
        return updateQueueEx(roomId, key, value, false);
    }

    /** isTransient: the entry is polled when this account leaves the room. */
    public InvocationFuture<Void> updateQueueEx(String roomId, String key, String value, boolean isTransient) {
        String me = SdkCore.account();
        return call(me == null ? ImCloud.ROOM_STATUS : ImCloud.queueOffer(me, roomId, key, value, isTransient), null);
    }

    /** Takes the entry with that key, or the head for an empty key; 404 when there is none. */
    public InvocationFuture<Entry<String, String>> pollQueue(String roomId, String key) {
        String me = SdkCore.account();
        Entry<String, String> e = me == null ? null : ImCloud.queuePoll(me, roomId, key);
        return e == null ? SdkCore.Call.fail(ImCloud.NOT_FOUND) : SdkCore.Call.ok(e);
    }

    /** The queue in order of offer. */
    public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        if (ImCloud.roomInfo(roomId) == null) return SdkCore.Call.fail(ImCloud.NOT_FOUND);
        return SdkCore.Call.ok(ImCloud.queueList(roomId));
    }

    public InvocationFuture<Void> dropQueue(String roomId) {
        String me = SdkCore.account();
        return call(me == null ? ImCloud.ROOM_STATUS : ImCloud.queueDrop(me, roomId), null);
    }

    private static <T> InvocationFuture<T> call(int code, T value) { return new SdkCore.Call<>(code, value); }

    private static InvocationFuture<ChatRoomMember> member(int code, MemberOption o) {
        return call(code, code == ImCloud.OK ? ImCloud.memberOf(o.getRoomId(), o.getAccount()) : null);
    }
}
