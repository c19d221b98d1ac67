// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): the client side behind NIMClient and its
// services (logged-in account, entered rooms, observer lists, main-thread callbacks).
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SdkCore {
    /** A finished call; its callback runs on the main looper. */
    public static final class Call<T> implements AbortableFuture<T> {
        public final int code;
        public final T value;
        private volatile boolean aborted;

        public Call(int code, T value) {
            this.code = code;
            this.value = value;
        }

        public static <T> Call<T> ok(T value) { return new Call<>(ImCloud.OK, value); }

        public static <T> Call<T> fail(int code) { return new Call<>(code, null); }

        /**
         * Unlike the SDK, whose RequestCallback can be told of an exception through onException,
         * this stub only ever calls onSuccess or onFailed, and it drops a null callback.
         */
        @Override public void setCallback(RequestCallback<T> callback) {
            if (callback == null) return;
            post(() -> {
                if (aborted) return;
                if (code == ImCloud.OK) callback.onSuccess(value); else callback.onFailed(code);
            });
        }

        @Override public boolean abort() {
            aborted = true;
            return true;
        }
    }

    /** Observers of one event kind; each event reaches the observers registered when it runs. */
    public static final class Obs<T> {
        private final List<Observer<T>> list = new CopyOnWriteArrayList<>();

        public void register(Observer<T> observer, boolean register) {
            if (observer == null) return;
            list.remove(observer);
            if (register) list.add(observer);
        }

        public void post(T event) {
            SdkCore.post(() -> { for (Observer<T> o : list) o.onEvent(event); });
        }

        void clear() { list.clear(); }
    }

    public static final Obs<StatusCode> loginStatus = new Obs<>();
    public static final Obs<List<IMMessage>> received = new Obs<>();
    public static final Obs<IMMessage> msgStatus = new Obs<>();
    public static final Obs<List<RecentContact>> recentContacts = new Obs<>();
    public static final Obs<List<ChatRoomMessage>> roomReceived = new Obs<>();
    public static final Obs<ChatRoomMessage> roomMsgStatus = new Obs<>();
    public static final Obs<ChatRoomStatusChangeData> roomStatus = new Obs<>();
    public static final Obs<ChatRoomKickOutEvent> roomKickOut = new Obs<>();

    private static volatile String account;
    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static volatile MsgAttachmentParser parser;
    private static volatile String chattingAccount;
    private static final Set<String> rooms = ConcurrentHashMap.newKeySet();
    private static final Map<String, Integer> enterErrors = new ConcurrentHashMap<>();

    private SdkCore() { }

    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /** A fresh client, as in a new process: logged out, no rooms, no observers. */
    static void reset() {
        account = null;
        status = StatusCode.UNLOGIN;
        parser = null;
        chattingAccount = null;
        rooms.clear();
        enterErrors.clear();
        for (Obs<?> o : new Obs<?>[]{loginStatus, received, msgStatus, recentContacts, roomReceived,
                roomMsgStatus, roomStatus, roomKickOut}) o.clear();
    }

    public static StatusCode status() { return status; }

    /** The logged-in account, or null. */
    public static String account() { return status == StatusCode.LOGINED ? account : null; }

    public static void setStatus(String acc, StatusCode code) {
        account = acc;
        status = code;
        loginStatus.post(code);
    }

    public static void setParser(MsgAttachmentParser p) { parser = p; }

    /** Runs the app's registered parser; null without one or when it fails. */
    public static MsgAttachment parse(String json) {
        MsgAttachmentParser p = parser;
        try {
            return p == null ? null : p.parse(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void setChattingAccount(String acc) { chattingAccount = acc; }

    /** The P2P peer whose session is open ("all" = every session), or null. */
    public static String chattingAccount() { return chattingAccount; }

    public static boolean inRoom(String roomId) { return roomId != null && rooms.contains(roomId); }

    public static List<String> rooms() { return new ArrayList<>(rooms); }

    public static void entered(String roomId) {
        rooms.add(roomId);
        enterErrors.remove(roomId);
        roomStatus.post(new ChatRoomStatusChangeData(roomId, StatusCode.LOGINED));
    }

    public static void enterFailed(String roomId, int code) {
        if (roomId != null) enterErrors.put(roomId, code);
    }

    public static int enterError(String roomId) {
        Integer c = roomId == null ? null : enterErrors.get(roomId);
        return c == null ? 0 : c;
    }

    public static void left(String roomId) { rooms.remove(roomId); }

    // Deliveries from ImCloud.
    static void kickedOut(ChatRoomKickOutEvent event) {
        rooms.remove(event.getRoomId());
        roomKickOut.post(event);
    }

    static void deliverRoom(SdkMessage m) { roomReceived.post(Collections.singletonList(m)); }

    static void deliverP2P(SdkMessage m) { received.post(Collections.singletonList(m)); }
}
