// Stand-in for the NIM UI kit's RecentCustomization (com.netease.nim.uikit.api.model.recent): the
// one-line preview of a recent contact's last message.
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentCustomization {
    /** Text and tips show their content; other types show their type in brackets. */
    public String getDefaultDigest(RecentContact recent) {
        MsgTypeEnum type = recent.getMsgType();
        if (type == MsgTypeEnum.text || type == MsgTypeEnum.tip) {
            return recent.getContent();
        }
        return "[" + (type == null ? "unknown" : type.name()) + "]";
    }
}
