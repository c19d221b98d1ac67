// Stand-in for the NIM UI kit's forward filter (com.netease.nim.uikit.business.session.module):
// messages that may not be forwarded.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgForwardFilter {
    boolean shouldIgnore(IMMessage message);
}
