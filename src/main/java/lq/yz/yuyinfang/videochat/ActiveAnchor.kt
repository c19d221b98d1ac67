/*
 * Singleton of AbsUserListFrgTitle, built from a Chinese label and "active_anchor".
 */
package lq.yz.yuyinfang.videochat

object ActiveAnchor : AbsUserListFrgTitle("活跃主播", "active_anchor")
