/*
 * Holds one process-wide, nullable status-bar notification config. The getter returns whatever the
 * setter last stored, or null before any set.
 */
package lq.yz.yuyinfang.utils.nim

import com.netease.nimlib.sdk.StatusBarNotificationConfig

object YuYinFangCache {
    private var notificationConfig: StatusBarNotificationConfig? = null

    fun getNotificationConfig(): StatusBarNotificationConfig? = notificationConfig

    fun setNotificationConfig(config: StatusBarNotificationConfig?) {
        this.notificationConfig = config
    }

}
