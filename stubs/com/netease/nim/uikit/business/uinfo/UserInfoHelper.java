// Stand-in for the NIM UI kit's UserInfoHelper (com.netease.nim.uikit.business.uinfo): the name the
// kit shows for an account.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserInfoHelper {
    /** The account's known name, else the account itself. */
    public static String getUserName(String account) {
        UserInfo info = account == null ? null : NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (info != null && !TextUtils.isEmpty(info.getName())) {
            return info.getName();
        }
        return account == null ? "" : account;
    }

    /** Title of a session with the account (P2P sessions only in this app). */
    public static String getUserTitleName(String account, SessionTypeEnum sessionType) {
        return getUserName(account);
    }
}
