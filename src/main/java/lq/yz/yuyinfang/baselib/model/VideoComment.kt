/*
 * Pairs comment text with its author UserInfo; both have defaults.
 */
package lq.yz.yuyinfang.baselib.model

import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo

data class VideoComment(var content: String = "", var user: UserInfo = UserInfo())
