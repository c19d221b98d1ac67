/*
 * Extension functions copy profile fields between UserInfoExt, UserInfoForGift, UserInfoForCall
 * and ChatRoomSeat. Each one builds a new target object and assigns only the fields it lists, so
 * every other field keeps the target's defaults. A round trip such as UserInfoExt to
 * UserInfoForCall and back therefore drops follow state, intro and asset data.
 */
package lq.yz.yuyinfang.baselib.model.meiyuan

import lq.yz.yuyinfang.baselib.model.ChatRoomSeat

/**
 * UserInfoExt -> UserInfoForGift
 */
fun UserInfoExt.convertGift() = UserInfoForGift().also {
    it.uid = uid
    it.imid = imid
    it.avatar = avatar
    it.name = nickname
    it.gender = gender
    it.age = age
    it.desc = detail.intro
    // A null userLevel yields level 0 rather than failing.
    it.level = userLevel?.currentLevel ?: 0
    it.constellation = constellation
    it.isFollow = isFollow
}

/**
 * UserInfoExt -> UserInfoForCall
 */
fun UserInfoExt.convertCall(
    type: String = "",
    serviceType: String = "",
    isOrder: Int = 0,
    orderNo: String = "",
    countDownTime: Int = 0
) =
    UserInfoForCall().also {
        it.uid = uid
        it.netease_id = imid
        it.avatar = avatar
        it.nickname = nickname
        it.level = userLevel?.currentLevel ?: 0
        it.gender = gender
        it.age = age
        it.constellation = constellation

        // Callers that pass no arguments get empty strings for type and service type and zeros for
        // the order flag and countdown.
        it.type = type

        it.service_type = serviceType

        // 是否是预约订单
        it.is_order = isOrder

        // 订单号
        it.order_no = orderNo

        // 倒计时
        it.count_down = countDownTime
    }

/**
 * UserInfoForGift -> UserInfoForCall
 */
fun UserInfoForGift.convertCall(): UserInfoForCall {
    val userInfoForCall = UserInfoForCall()
    userInfoForCall.uid = this.uid
    userInfoForCall.netease_id = this.imid
    userInfoForCall.avatar = this.avatar
    userInfoForCall.nickname = this.name
    userInfoForCall.level = this.level
    userInfoForCall.gender = this.gender
    userInfoForCall.age = this.age
    userInfoForCall.constellation = this.constellation
    return userInfoForCall
}

/**
 * UserInfoForCall -> UserInfoExt
 */
fun UserInfoForCall.convertUserInfo() = UserInfoExt().also {
    it.uid = uid
    it.imid = netease_id
    it.avatar = avatar
    it.nickname = nickname
    // Wraps the flat level in a new UserLevel whose experience and next-level fields stay 0.
    it.userLevel = UserInfoExt.UserLevel(level)
    it.gender = gender
    it.age = age
    it.constellation = constellation
}

/**
 * Only uid, avatar and nickname are carried over; imid and level keep the UserInfoExt defaults.
 */
fun ChatRoomSeat.convertToUserInfo() = UserInfoExt().also {
    it.uid = uid
    it.avatar = avatar
    it.nickname = nickname

}

fun UserInfoExt.convertToChatRoomSeat() = ChatRoomSeat().also {
    it.uid = uid
    it.avatar = avatar
    // Seat income comes from asset.income, and convertToUserInfo does not restore it.
    it.income = asset.income
    it.nickname = nickname
}
