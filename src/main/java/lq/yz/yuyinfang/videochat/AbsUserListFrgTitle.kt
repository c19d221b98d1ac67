/*
 * Fixed set of list tabs, each pairing a display label with the request type handed to the list
 * fragment.
 */
package lq.yz.yuyinfang.videochat

sealed class AbsUserListFrgTitle(val value: String, val type: String)

object NewUser : AbsUserListFrgTitle("新注册用户", "new_user")
object ActiveUser : AbsUserListFrgTitle("活跃用户", "active_user")
object NewAnchor : AbsUserListFrgTitle("新人", "new_anchor")
object ActiveAnchor : AbsUserListFrgTitle("活跃主播", "active_anchor")
