/*
 * Pairs a sender and a receiver UserInfoForCall as read-only properties.
 */
package lq.yz.yuyinfang.baselib.base

import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoForCall

class HandleInviteOpenCallRouterEvent(val sender: UserInfoForCall, val receiver: UserInfoForCall)
