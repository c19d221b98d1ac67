/*
 * Singleton of AbsUserListFrgTitle, built from a Chinese label and "new_user".
 */
package lq.yz.yuyinfang.videochat

object NewUser : AbsUserListFrgTitle("新入用户", "new_user")
