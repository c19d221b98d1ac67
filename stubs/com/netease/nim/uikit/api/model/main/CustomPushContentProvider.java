// Stand-in for the NIM UI kit's CustomPushContentProvider (com.netease.nim.uikit.api.model.main):
// the push text and payload the kit attaches to each message it sends.
package com.netease.nim.uikit.api.model.main;

import java.util.Map;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface CustomPushContentProvider {
    String getPushContent(IMMessage message);

    Map<String, Object> getPushPayload(IMMessage message);
}
