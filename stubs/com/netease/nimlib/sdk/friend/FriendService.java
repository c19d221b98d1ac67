// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.ImCloud;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.SdkCore;
import java.util.List;

/** The logged-in account's blacklist: messages from a blacklisted account are refused (7101). */
public class FriendService {
    public InvocationFuture<Void> addToBlackList(String account) { return mark(account, true); }

    public InvocationFuture<Void> removeFromBlackList(String account) { return mark(account, false); }

    public boolean isInBlackList(String account) { return getBlackList().contains(account); }

    public List<String> getBlackList() { return ImCloud.blacklistOf(SdkCore.account()); }

    private InvocationFuture<Void> mark(String account, boolean add) {
        String me = SdkCore.account();
        return new SdkCore.Call<>(me == null ? ImCloud.LOCAL_ERROR : ImCloud.blacklist(me, account, add), null);
    }
}
