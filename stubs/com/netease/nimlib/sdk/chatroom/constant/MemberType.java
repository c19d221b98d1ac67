// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    UNKNOWN, GUEST, LIMITED, NORMAL, CREATOR, ADMIN, ANONYMOUS;

    /** Creator, admin, normal and limited members are kept by the room after they leave. */
    public boolean isFixed() { return this == CREATOR || this == ADMIN || this == NORMAL || this == LIMITED; }
}
