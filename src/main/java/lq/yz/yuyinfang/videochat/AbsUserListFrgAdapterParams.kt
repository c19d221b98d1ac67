/*
 * Sealed base for adapter parameters, carrying the row layout resource to inflate.
 */
package lq.yz.yuyinfang.videochat

import androidx.annotation.LayoutRes

sealed class AbsUserListFrgAdapterParams(@LayoutRes val layout: Int)
