// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

public interface NotificationAttachment extends MsgAttachment {
    NotificationType getType();
}
