// Stand-in for the NetEase IM cloud behind the NIM SDK: an in-process server with accounts, P2P
// messages, recent contacts and chat rooms (members, roles, mute, kick, blacklist, the room queue).
// The app reaches it through NIMClient's services; the backend stand-in and tests call the hooks below.
// Operations take an operator account; null means the server itself (no permission checks).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.chatroom.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent.ChatRoomKickOutReason;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.Entry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImCloud {
    public static final int OK = 200, WRONG_TOKEN = 302, FORBIDDEN = 403, NOT_FOUND = 404, PARAM_ERROR = 414,
            LOCAL_ERROR = 1000, IN_BLACKLIST = 7101, ROOM_NO_LOGIN = 13001, ROOM_STATUS = 13002,
            ROOM_BLACKLIST = 13003, ROOM_MUTED = 13004;

    /** A registered account, also its public user info. */
    public static final class User implements NimUserInfo {
        private final String account;
        private String token, name, avatar;
        private final Set<String> blacklist = new HashSet<>();
        private final Map<String, Recent> recents = new LinkedHashMap<>();

        User(String account) { this.account = account; }

        @Override public String getAccount() { return account; }

        @Override public String getName() { return name; }

        @Override public String getAvatar() { return avatar; }
    }

    /** One P2P conversation in an account's list, as last seen. */
    public static final class Recent implements RecentContact {
        private final String contactId;
        private SdkMessage last;
        private int unread;

        Recent(String contactId, SdkMessage last, int unread) {
            this.contactId = contactId;
            this.last = last;
            this.unread = unread;
        }

        @Override public String getContactId() { return contactId; }

        @Override public String getFromAccount() { return last.getFromAccount(); }

        @Override public String getFromNick() { return last.getFromNick(); }

        @Override public SessionTypeEnum getSessionType() { return SessionTypeEnum.P2P; }

        @Override public String getRecentMessageId() { return last.getUuid(); }

        @Override public MsgTypeEnum getMsgType() { return last.getMsgType(); }

        @Override public MsgStatusEnum getMsgStatus() { return last.getStatus(); }

        @Override public int getUnreadCount() { return unread; }

        @Override public String getContent() { return last.getContent(); }

        @Override public long getTime() { return last.getTime(); }

        @Override public MsgAttachment getAttachment() { return last.getAttachment(); }
    }

    private static final class Room {
        final String id;
        String creator, name, announcement;
        Map<String, Object> extension;
        boolean closed;
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final LinkedHashMap<String, String> queue = new LinkedHashMap<>();
        final Map<String, String> queueOwner = new HashMap<>();
        final List<SdkMessage> history = new ArrayList<>();

        Room(String id) { this.id = id; }

        int online() {
            int n = 0;
            for (ChatRoomMember m : members.values()) if (m.isOnline()) n++;
            return n;
        }

        ChatRoomInfo info() { return new ChatRoomInfo(id, name, announcement, creator, online(), extension); }
    }

    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, Room> rooms = new LinkedHashMap<>();
    private static final List<SdkMessage> p2p = new ArrayList<>();
    private static int nextRoom = 1;

    private ImCloud() { }

    // ---- Hooks for the backend stand-in and tests ----

    /** Empties the cloud (accounts, rooms, messages). */
    public static synchronized void reset() {
        users.clear();
        rooms.clear();
        p2p.clear();
        nextRoom = 1;
    }

    /** Adds an account or changes its token, name and avatar (null keeps the old value). */
    public static synchronized void registerAccount(String account, String token, String name, String avatar) {
        User u = users.get(account);
        if (u == null) users.put(account, u = new User(account));
        if (token != null) u.token = token;
        if (name != null) u.name = name;
        if (avatar != null) u.avatar = avatar;
    }

    public static synchronized NimUserInfo user(String account) { return account == null ? null : users.get(account); }

    /** Creates a room (id null: a new numeric id) with its creator as a fixed CREATOR member; returns the id. */
    public static synchronized String createRoom(String roomId, String creator, String name, String announcement) {
        if (roomId == null) roomId = String.valueOf(100000 + nextRoom++);
        Room r = new Room(roomId);
        r.creator = creator;
        r.name = name;
        r.announcement = announcement;
        if (creator != null) member(r, creator).setMemberType(MemberType.CREATOR);
        rooms.put(roomId, r);
        return roomId;
    }

    /** Changes name/announcement (null keeps) and tells the room with a ChatRoomInfoUpdated notification. */
    public static synchronized int updateRoomInfo(String roomId, String name, String announcement,
                                                  Map<String, Object> notifyExtension) {
        Room r = open(roomId);
        if (r == null) return NOT_FOUND;
        if (name != null) r.name = name;
        if (announcement != null) r.announcement = announcement;
        notifyRoom(r, new ChatRoomNotificationAttachment(NotificationType.ChatRoomInfoUpdated, r.creator, null,
                notifyExtension));
        return OK;
    }

    /** Closes a room: everyone in it is kicked out with CHAT_ROOM_INVALID. */
    public static synchronized int closeRoom(String roomId) {
        Room r = open(roomId);
        if (r == null) return NOT_FOUND;
        for (ChatRoomMember m : new ArrayList<>(r.members.values())) {
            if (m.isOnline()) leave(r, m, ChatRoomKickOutReason.CHAT_ROOM_INVALID, null);
        }
        r.closed = true;
        return OK;
    }

    public static synchronized ChatRoomInfo roomInfo(String roomId) {
        Room r = open(roomId);
        return r == null ? null : r.info();
    }

    /** Sets a member's role (adding the account as an offline member if needed). */
    public static synchronized int setMemberType(String operator, String roomId, String account, MemberType type) {
        Room r = open(roomId);
        if (r == null) return NOT_FOUND;
        if (!manages(r, operator, account) || (operator != null && !isCreator(r, operator) && type == MemberType.ADMIN)) {
            return FORBIDDEN;
        }
        ChatRoomMember m = member(r, account);
        boolean wasAdmin = m.getMemberType() == MemberType.ADMIN;
        m.setMemberType(type);
        if (wasAdmin != (type == MemberType.ADMIN)) {
            notifyRoom(r, new ChatRoomNotificationAttachment(wasAdmin ? NotificationType.ChatRoomManagerRemove
                    : NotificationType.ChatRoomManagerAdd, operator, Collections.singletonList(account), null));
        }
        return OK;
    }

    public static synchronized int setMemberLevel(String roomId, String account, int level) {
        Room r = open(roomId);
        if (r == null) return NOT_FOUND;
        member(r, account).setMemberLevel(level);
        return OK;
    }

    /** Puts an account on (or off) the room's blacklist; one in the room is kicked out with BE_BLACKLISTED. */
    public static synchronized int blacklistMember(String operator, String roomId, String account, boolean add) {
        Room r = open(roomId);
        if (r == null) return NOT_FOUND;
        if (!manages(r, operator, account)) return FORBIDDEN;
        ChatRoomMember m = member(r, account);
        m.setInBlackList(add);
        if (add && m.isOnline()) leave(r, m, ChatRoomKickOutReason.BE_BLACKLISTED, null);
        return OK;
    }

    /** Removes a member from the room: it gets KICK_OUT_BY_MANAGER, the room a ChatRoomMemberKicked notification. */
    public static synchronized int kickMember(String operator, String roomId, String account,
                                              Map<String, Object> notifyExtension) {
        Room r = open(roomId);
        if (r == null) return NOT_FOUND;
        ChatRoomMember m = r.members.get(account);
        if (m == null || !m.isOnline()) return NOT_FOUND;
        if (!manages(r, operator, account)) return FORBIDDEN;
        leave(r, m, ChatRoomKickOutReason.KICK_OUT_BY_MANAGER, notifyExtension);
        notifyRoom(r, new ChatRoomNotificationAttachment(NotificationType.ChatRoomMemberKicked, operator,
                Collections.singletonList(account), notifyExtension));
        return OK;
    }

    /** Online/fixed members by query type, newest entry first, entered before `before` (0 = now), at most limit. */
    public static synchronized List<ChatRoomMember> members(String roomId, MemberQueryType type, long before, int limit) {
        List<ChatRoomMember> out = new ArrayList<>();
        Room r = open(roomId);
        if (r == null) return out;
        for (ChatRoomMember m : r.members.values()) {
            boolean fixed = m.getMemberType().isFixed();
            boolean wanted = type == MemberQueryType.NORMAL ? fixed
                    : m.isOnline() && (type == MemberQueryType.GUEST) != fixed;
            if (wanted && !m.isInBlackList() && (before <= 0 || m.getEnterTime() < before)) out.add(m.copy());
        }
        Collections.sort(out, (a, b) -> Long.compare(b.getEnterTime(), a.getEnterTime()));
        return limit > 0 && out.size() > limit ? new ArrayList<>(out.subList(0, limit)) : out;
    }

    /** Adds or updates a queue entry (an update keeps its place). A transient entry goes when its owner leaves. */
    public static synchronized int queueOffer(String operator, String roomId, String key, String value, boolean isTransient) {
        Room r = open(roomId);
        if (r == null) return NOT_FOUND;
        if (!inRoom(r, operator)) return ROOM_STATUS;
        if (key == null) return PARAM_ERROR;
        r.queue.put(key, value);
        if (isTransient && operator != null) r.queueOwner.put(key, operator); else r.queueOwner.remove(key);
        notifyRoom(r, new ChatRoomQueueChangeAttachment(operator, ChatRoomQueueChangeType.OFFER, key, value));
        return OK;
    }

    /** Takes the entry with that key, or the head when key is empty; null when there is none. */
    public static synchronized Entry<String, String> queuePoll(String operator, String roomId, String key) {
        Room r = open(roomId);
        if (r == null || !inRoom(r, operator) || r.queue.isEmpty()) return null;
        if (key == null || key.isEmpty()) key = r.queue.keySet().iterator().next();
        if (!r.queue.containsKey(key)) return null;
        return poll(r, operator, key);
    }

    public static synchronized List<Entry<String, String>> queueList(String roomId) {
        List<Entry<String, String>> out = new ArrayList<>();
        Room r = open(roomId);
        if (r != null) for (Map.Entry<String, String> e : r.queue.entrySet()) out.add(new Entry<>(e.getKey(), e.getValue()));
        return out;
    }

    /** A custom message; attachJson is what the app's parser reads (e.g. CustomAttachParser.packData). */
    public static synchronized int sendRoomCustom(String roomId, String from, String attachJson) {
        SdkMessage m = new SdkMessage(from, roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.custom, "", null);
        m.setAttachJson(attachJson);
        return sendRoom(m, true);
    }

    /** A P2P message from the server on behalf of `from`: type text or tip (content) or custom (attachJson). */
    public static synchronized int sendP2P(String from, String to, MsgTypeEnum type, String content, String attachJson) {
        SdkMessage m = new SdkMessage(from, to, SessionTypeEnum.P2P, type, content, null);
        m.setAttachJson(attachJson);
        return sendP2P(m, true);
    }

    // ---- Client side (NIMClient's services) ----

    public static synchronized int login(String account, String token) {
        User u = account == null ? null : users.get(account);
        return u != null && u.token != null && u.token.equals(token) ? OK : WRONG_TOKEN;
    }

    public static synchronized SdkCore.Call<EnterChatRoomResultData> enterRoom(String account, EnterChatRoomData data) {
        Room r = data == null ? null : open(data.getRoomId());
        if (r == null) return SdkCore.Call.fail(NOT_FOUND);
        ChatRoomMember m = member(r, account);
        if (m.isInBlackList()) return SdkCore.Call.fail(ROOM_BLACKLIST);
        User u = users.get(account);
        m.setNick(data.getNick() != null ? data.getNick() : u != null ? u.name : null);
        m.setAvatar(data.getAvatar() != null ? data.getAvatar() : u != null ? u.avatar : null);
        m.setExtension(data.getExtension());
        m.setOnline(true);
        m.setEnterTime(System.currentTimeMillis());
        notifyRoom(r, new ChatRoomNotificationAttachment(NotificationType.ChatRoomMemberIn, account,
                Collections.singletonList(account), data.getNotifyExtension()));
        return SdkCore.Call.ok(new EnterChatRoomResultData(r.id, r.info(), m.copy()));
    }

    public static synchronized void exitRoom(String account, String roomId) {
        Room r = rooms.get(roomId);
        ChatRoomMember m = r == null ? null : r.members.get(account);
        if (m == null || !m.isOnline()) return;
        leave(r, m, null, null);
        notifyRoom(r, new ChatRoomNotificationAttachment(NotificationType.ChatRoomMemberExit, account,
                Collections.singletonList(account), null));
    }

    /** Stores and delivers a room message; the sender's copy gets the sender's room nick/avatar too. */
    public static synchronized int sendRoom(SdkMessage m, boolean fromServer) {
        Room r = open(m.getSessionId());
        if (r == null) return NOT_FOUND;
        ChatRoomMember sender = r.members.get(m.getFromAccount());
        if (!fromServer && (sender == null || !sender.isOnline())) return ROOM_STATUS;
        if (!fromServer && sender.isMuted()) return ROOM_MUTED;
        User u = users.get(m.getFromAccount());
        ChatRoomMessageExtension ext = sender != null
                ? new ChatRoomMessageExtension(sender.getNick(), sender.getAvatar(), sender.getExtension())
                : new ChatRoomMessageExtension(u == null ? null : u.name, u == null ? null : u.avatar, null);
        m.setRoomExtension(ext);
        m.setFromNick(ext.getSenderNick());
        SdkMessage w = m.wire();
        r.history.add(w);
        deliverRoom(r, w, fromServer ? null : m.getFromAccount());
        return OK;
    }

    /** Stores a P2P message, updates both accounts' recent contacts and delivers it to the client. */
    public static synchronized int sendP2P(SdkMessage m, boolean fromServer) {
        String from = m.getFromAccount(), to = m.getSessionId();
        User receiver = to == null ? null : users.get(to);
        if (receiver == null || from == null) return NOT_FOUND;
        if (receiver.blacklist.contains(from)) return IN_BLACKLIST;
        User sender = users.get(from);
        if (sender != null) m.setFromNick(sender.name);
        SdkMessage w = m.wire();
        p2p.add(w);
        String client = SdkCore.account();
        boolean seen = to.equals(client) && (from.equals(SdkCore.chattingAccount()) || "all".equals(SdkCore.chattingAccount()));
        if (sender != null) recent(sender, to, w, 0);
        recent(receiver, from, w, w.countsUnread() && !seen ? 1 : 0);
        if (client != null && (client.equals(to) || (fromServer && client.equals(from)))) {
            SdkCore.deliverP2P(w.copyFor(client));
        }
        return OK;
    }

    /** The P2P messages of `viewer` with `peer`, oldest first, as viewer's copies. */
    public static synchronized List<SdkMessage> conversation(String viewer, String peer) {
        List<SdkMessage> out = new ArrayList<>();
        for (SdkMessage m : p2p) if (between(m, viewer, peer)) out.add(m.copyFor(viewer));
        return out;
    }

    public static synchronized List<SdkMessage> messagesByUuid(String viewer, List<String> uuids) {
        List<SdkMessage> out = new ArrayList<>();
        for (SdkMessage m : p2p) {
            if (uuids.contains(m.getUuid()) && (viewer.equals(m.getFromAccount()) || viewer.equals(m.getSessionId()))) {
                out.add(m.copyFor(viewer));
            }
        }
        return out;
    }

    /** An account's recent contacts, newest first (copies). */
    public static synchronized List<RecentContact> recents(String account) {
        List<RecentContact> out = new ArrayList<>();
        User u = users.get(account);
        if (u == null) return out;
        for (Recent c : u.recents.values()) out.add(new Recent(c.contactId, c.last.copyFor(account), c.unread));
        Collections.sort(out, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return out;
    }

    /** Sets unread to 0 (clear) or deletes the contact; tells the client of a change. */
    public static synchronized void clearRecent(String account, String contact, boolean delete) {
        User u = users.get(account);
        Recent c = u == null ? null : u.recents.get(contact);
        if (c == null) return;
        if (delete) {
            u.recents.remove(contact);
        } else if (c.unread != 0) {
            c.unread = 0;
            tellRecent(account, c);
        }
    }

    public static synchronized int blacklist(String owner, String account, boolean add) {
        User u = users.get(owner);
        if (u == null || account == null) return NOT_FOUND;
        if (add) u.blacklist.add(account); else u.blacklist.remove(account);
        return OK;
    }

    public static synchronized List<String> blacklistOf(String owner) {
        User u = users.get(owner);
        return u == null ? new ArrayList<>() : new ArrayList<>(u.blacklist);
    }

    // ---- internals ----

    private static Room open(String roomId) {
        Room r = roomId == null ? null : rooms.get(roomId);
        return r == null || r.closed ? null : r;
    }

    private static ChatRoomMember member(Room r, String account) {
        ChatRoomMember m = r.members.get(account);
        if (m == null) {
            r.members.put(account, m = new ChatRoomMember(r.id, account));
            User u = users.get(account);
            if (u != null) { m.setNick(u.name); m.setAvatar(u.avatar); }
        }
        return m;
    }

    private static boolean inRoom(Room r, String account) {
        ChatRoomMember m = account == null ? null : r.members.get(account);
        return account == null || (m != null && m.isOnline());
    }

    private static boolean isCreator(Room r, String account) {
        ChatRoomMember m = r.members.get(account);
        return m != null && m.getMemberType() == MemberType.CREATOR;
    }

    /** The server manages everyone; the creator everyone else; an admin only non-managers. */
    private static boolean manages(Room r, String operator, String target) {
        if (operator == null) return true;
        ChatRoomMember op = r.members.get(operator), t = r.members.get(target);
        MemberType tt = t == null ? MemberType.GUEST : t.getMemberType();
        if (op == null || operator.equals(target)) return false;
        if (op.getMemberType() == MemberType.CREATOR) return true;
        return op.getMemberType() == MemberType.ADMIN && tt != MemberType.CREATOR && tt != MemberType.ADMIN;
    }

    /** Takes a member out of the room; a non-null reason kicks the client out if it is that member. */
    private static void leave(Room r, ChatRoomMember m, ChatRoomKickOutReason reason, Map<String, Object> ext) {
        m.setOnline(false);
        for (Map.Entry<String, String> e : new ArrayList<>(r.queueOwner.entrySet())) {
            if (e.getValue().equals(m.getAccount())) poll(r, m.getAccount(), e.getKey());
        }
        if (reason != null && m.getAccount().equals(SdkCore.account()) && SdkCore.inRoom(r.id)) {
            SdkCore.kickedOut(new ChatRoomKickOutEvent(r.id, reason, ext));
        }
    }

    private static Entry<String, String> poll(Room r, String operator, String key) {
        String value = r.queue.remove(key);
        r.queueOwner.remove(key);
        notifyRoom(r, new ChatRoomQueueChangeAttachment(operator, ChatRoomQueueChangeType.POLL, key, value));
        return new Entry<>(key, value);
    }

    private static void notifyRoom(Room r, ChatRoomNotificationAttachment a) {
        String from = a.getOperator() != null ? a.getOperator() : r.creator;
        SdkMessage m = new SdkMessage(from, r.id, SessionTypeEnum.ChatRoom, MsgTypeEnum.notification, "", a);
        deliverRoom(r, m.wire(), null);
    }

    private static void deliverRoom(Room r, SdkMessage w, String skip) {
        String client = SdkCore.account();
        ChatRoomMember m = client == null ? null : r.members.get(client);
        if (m != null && m.isOnline() && SdkCore.inRoom(r.id) && !client.equals(skip)) {
            SdkCore.deliverRoom(w.copyFor(client));
        }
    }

    private static void recent(User owner, String contact, SdkMessage w, int addUnread) {
        Recent c = owner.recents.get(contact);
        if (c == null) owner.recents.put(contact, c = new Recent(contact, w, 0));
        c.last = w;
        c.unread += addUnread;
        tellRecent(owner.account, c);
    }

    private static void tellRecent(String account, Recent c) {
        if (account.equals(SdkCore.account())) {
            List<RecentContact> l = new ArrayList<>();
            l.add(new Recent(c.contactId, c.last.copyFor(account), c.unread));
            SdkCore.recentContacts.post(l);
        }
    }

    private static boolean between(SdkMessage m, String a, String b) {
        return (a.equals(m.getFromAccount()) && b.equals(m.getSessionId()))
                || (b.equals(m.getFromAccount()) && a.equals(m.getSessionId()));
    }
}
