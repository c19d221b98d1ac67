// Stand-in for the NIM UI kit's revoke filter (com.netease.nim.uikit.business.session.module):
// messages that may not be revoked.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
