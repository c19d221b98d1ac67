/*
 * Singleton of AbsUserListFrgTitle, built from a Chinese label and "new_anchor".
 */
package lq.yz.yuyinfang.videochat

object NewAnchor : AbsUserListFrgTitle("新入主播", "new_anchor")
