// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.ImCloud;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.SdkCore;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import java.util.ArrayList;
import java.util.List;

/** Names and avatars of the accounts registered in ImCloud. */
public class UserService {
    public NimUserInfo getUserInfo(String account) { return ImCloud.user(account); }

    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> out = new ArrayList<>();
        if (accounts != null) for (String a : accounts) if (ImCloud.user(a) != null) out.add(ImCloud.user(a));
        return out;
    }

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return SdkCore.Call.ok(getUserInfoList(accounts));
    }
}
