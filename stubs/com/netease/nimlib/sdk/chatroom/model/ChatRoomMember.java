// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import java.util.Map;

/**
 * Unlike the SDK's ChatRoomMember, this stub has no isValid or isTempMuted.
 */
public class ChatRoomMember implements java.io.Serializable {
    private String roomId, account, nick, avatar;
    private MemberType memberType = MemberType.GUEST;
    private int memberLevel;
    private Map<String, Object> extension;
    private boolean online, muted, inBlackList;
    private long enterTime;

    public ChatRoomMember() { }

    public ChatRoomMember(String roomId, String account) {
        this.roomId = roomId;
        this.account = account;
    }

    /** A copy, so callers never hold the cloud's own record. */
    public ChatRoomMember copy() {
        ChatRoomMember m = new ChatRoomMember(roomId, account);
        m.nick = nick; m.avatar = avatar; m.memberType = memberType; m.memberLevel = memberLevel;
        m.extension = extension; m.online = online; m.muted = muted; m.inBlackList = inBlackList;
        m.enterTime = enterTime;
        return m;
    }

    public String getRoomId() { return roomId; }

    public String getAccount() { return account; }

    public String getNick() { return nick; }

    public void setNick(String nick) { this.nick = nick; }

    public String getAvatar() { return avatar; }

    public void setAvatar(String avatar) { this.avatar = avatar; }

    public MemberType getMemberType() { return memberType; }

    public void setMemberType(MemberType memberType) { this.memberType = memberType; }

    public int getMemberLevel() { return memberLevel; }

    public void setMemberLevel(int memberLevel) { this.memberLevel = memberLevel; }

    public Map<String, Object> getExtension() { return extension; }

    public void setExtension(Map<String, Object> extension) { this.extension = extension; }

    public boolean isOnline() { return online; }

    public void setOnline(boolean online) { this.online = online; }

    public boolean isMuted() { return muted; }

    public void setMuted(boolean muted) { this.muted = muted; }

    public boolean isInBlackList() { return inBlackList; }

    public void setInBlackList(boolean inBlackList) { this.inBlackList = inBlackList; }

    /** When the member last entered the room (ms); member pages are ordered by it, newest first. */
    public long getEnterTime() { return enterTime; }

    public void setEnterTime(long enterTime) { this.enterTime = enterTime; }
}
