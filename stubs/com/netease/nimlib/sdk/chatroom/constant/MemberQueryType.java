// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    /** Every fixed member (creator, admin, normal, limited), online or not. */
    NORMAL,
    /** Fixed members who are in the room now. */
    ONLINE_NORMAL,
    /** Guests who are in the room now. */
    GUEST
}
