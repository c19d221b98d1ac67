/*
 * Adapter parameters that pick the anchor row layout for AbsUserListFrgAdapter.
 */
package lq.yz.yuyinfang.videochat

import lq.yz.yuyinfang.R

object AnchorAdapterParams : AbsUserListFrgAdapterParams(
    R.layout.layout_abs_user_list_frg_anchor_vh
)
