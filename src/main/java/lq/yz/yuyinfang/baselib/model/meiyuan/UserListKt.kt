/*
 * Licence check: true only when role.user is exactly "auth_anchor"; any other value gives false.
 */
@file:JvmName("UserListKt")

package lq.yz.yuyinfang.baselib.model.meiyuan

fun UserListItem.license(): Boolean =
        when (this.role.user) {
            "auth_anchor" -> true
            else -> false
        }
