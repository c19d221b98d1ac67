// Stand-in for the NIM UI kit's user-info provider (com.netease.nim.uikit.api.model.user): the
// name and avatar the kit shows for an account.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface UserInfoProvider {
    /** The known info of the account, or null when none is cached yet. */
    UserInfo getUserInfo(String account);
}
