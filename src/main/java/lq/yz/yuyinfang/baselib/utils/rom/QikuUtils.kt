/*
 * Delegates the 360 overlay check to RomUtils.checkOp with its default op.
 */
package lq.yz.yuyinfang.baselib.utils.rom

import android.content.Context

/**
 * 360 悬浮窗权限
 */
object QikuUtils {

    fun checkFloatWindowPermission(context: Context): Boolean = RomUtils.checkOp(context)
}
