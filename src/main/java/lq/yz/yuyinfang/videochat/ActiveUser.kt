/*
 * Singleton of AbsUserListFrgTitle, built from a Chinese label and "active_user".
 */
package lq.yz.yuyinfang.videochat

object ActiveUser : AbsUserListFrgTitle("活跃用户", "active_user")
