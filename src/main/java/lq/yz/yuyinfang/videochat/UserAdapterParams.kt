/*
 * Adapter parameters that pick the user row layout for AbsUserListFrgAdapter.
 */
package lq.yz.yuyinfang.videochat

import lq.yz.yuyinfang.R

object UserAdapterParams : AbsUserListFrgAdapterParams(
    R.layout.layout_abs_user_list_frg_user_vh
)
