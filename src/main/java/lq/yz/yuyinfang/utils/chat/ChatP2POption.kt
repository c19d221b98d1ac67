/*
 * Carries the two call parties plus a callback typed by R.
 */
package lq.yz.yuyinfang.utils.chat

import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoForCall

class ChatP2POption<R> {
    var sender = UserInfoForCall()
    var callback: R? = null
    var receiver = UserInfoForCall()
}
