// Stand-in for the NIM UI kit's session module proxy (com.netease.nim.uikit.business.session.module):
// what an input panel calls on the session screen that owns it.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    /** Sends the message and shows it; false when it was not sent. */
    boolean sendMessage(IMMessage message);
}
