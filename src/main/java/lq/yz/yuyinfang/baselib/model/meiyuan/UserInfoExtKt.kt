/*
 * Role predicates on UserInfoExt split role.user on '|' and test for exact tokens, so
 * "user|anchor" counts as both user and anchor.
 */
@file:JvmName("UserInfoExtKt")

package lq.yz.yuyinfang.baselib.model.meiyuan

/**
 * 检查用户是否是主持人
 */
fun UserInfoExt.isAnchor(): Boolean {
    val userRole = role.user.split("|")
    return userRole.contains("anchor") || userRole.contains("auth_anchor")
}

/**
 * 检查用户是否是配配主播
 */
fun UserInfoExt.isPeiPei(): Boolean {
    // Also true for homeowners.
    return role.user.split("|")
        .contains("peipei_anchor") || isHomeOwner()
}

/**
 * 检查用户是否绑定手机号
 */
fun UserInfoExt.isBindMobile(): Boolean {
    return approve.bindMobile == 1
}

fun UserInfoExt.isSelf(otherUid: String): Boolean {
    return uid == otherUid
}

/**
 * 检查用户是否是房主
 */
fun UserInfoExt.isHomeOwner(): Boolean {
    return role.user.split("|")
        .contains("homeowner")
}

/**
 * 检查用户是否是聊天室管理员
 */
fun UserInfoExt.isRoomAdmin(): Boolean {
    return role.user.split("|")
        .contains("room_admin")
}

/**
 * 检查用户是否是普通用户
 */
fun UserInfoExt.isGeneral(): Boolean {
    // peipei_anchor is not checked here, so a peipei-only anchor still counts as general.
    return !isAnchor() && !isHomeOwner() && !isRoomAdmin()
}

/**
 * 检查用户是否带有 user 角色
 */
fun UserInfoExt.isUser(): Boolean {
    return role.user.split("|").contains("user")
}
