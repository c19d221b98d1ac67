// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.ImCloud;
import com.netease.nimlib.sdk.SdkCore;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.NIMClient;

public class AuthService {
    /** Logs in with the account's token registered in ImCloud; a wrong token fails with 302. */
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        String acc = info == null ? null : info.getAccount();
        if (SdkCore.account() != null && !SdkCore.account().equals(acc)) logout();
        SdkCore.setStatus(acc, StatusCode.LOGINING);
        int code = ImCloud.login(acc, info == null ? null : info.getToken());
        SdkCore.setStatus(code == ImCloud.OK ? acc : null, code == ImCloud.OK ? StatusCode.LOGINED : StatusCode.PWD_ERROR);
        return code == ImCloud.OK ? SdkCore.Call.ok(info) : SdkCore.Call.fail(code);
    }

    /** Leaves every entered room, then logs out. */
    public void logout() {
        ChatRoomService rooms = NIMClient.getService(ChatRoomService.class);
        for (String room : SdkCore.rooms()) rooms.exitChatRoom(room);
        SdkCore.setStatus(null, StatusCode.UNLOGIN);
    }
}
