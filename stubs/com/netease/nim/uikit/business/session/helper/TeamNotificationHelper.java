// Stand-in for the NIM UI kit's TeamNotificationHelper (com.netease.nim.uikit.business.session.helper):
// the text of a group notification. This app has no groups, so the text names who caused it and
// the notification kind.
package com.netease.nim.uikit.business.session.helper;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

public class TeamNotificationHelper {
    public static String getTeamNotificationText(String sessionId, String fromAccount, NotificationAttachment attachment) {
        NotificationType type = attachment == null ? null : attachment.getType();
        return UserInfoHelper.getUserName(fromAccount) + " [" + (type == null ? "通知" : type.name()) + "]";
    }
}
