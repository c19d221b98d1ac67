// Stand-in for the NIM UI kit's NimUserInfoCache (com.netease.nim.uikit.impl.cache): user names and
// avatars, read from the SDK's user service.
package com.netease.nim.uikit.impl.cache;

import java.util.Collections;
import java.util.List;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class NimUserInfoCache {
    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    /** The info the SDK holds for the account, or null. */
    public NimUserInfo getUserInfo(String account) {
        return account == null ? null : NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /** Asks the server for the account's info; the callback (may be null) gets it, or null if unknown. */
    public void getUserInfoFromRemote(String account, RequestCallback<NimUserInfo> callback) {
        if (account == null) {
            if (callback != null) callback.onFailed(414);
            return;
        }
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> infos) {
                        if (callback != null) callback.onSuccess(infos == null || infos.isEmpty() ? null : infos.get(0));
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callback != null) callback.onFailed(code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callback != null) callback.onException(exception);
                    }
                });
    }
}
