// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None(-1), P2P(0), Team(1), ChatRoom(10);

    private final int value;

    SessionTypeEnum(int value) { this.value = value; }

    public int getValue() { return value; }
}
