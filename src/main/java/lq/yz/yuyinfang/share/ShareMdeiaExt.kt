/*
 * Gives the Chinese display name of a share platform, with one name for both WeChat targets and
 * one for both QQ targets.
 */
package lq.yz.yuyinfang.share

import com.umeng.socialize.bean.SHARE_MEDIA

fun SHARE_MEDIA.getString(): String {
    return when (this) {
        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> {
            "微信"
        }
        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> {
            "QQ"
        }
        SHARE_MEDIA.SINA -> {
            "新浪微博"
        }
        else -> {
            "未知"
        }
    }
}
