/*
 * Delegates the Flyme overlay check to RomUtils.checkOp with its default op.
 */
package lq.yz.yuyinfang.baselib.utils.rom

import android.content.Context

/**
 * Flyme 悬浮窗权限
 */
object MeizuUtils {

    fun checkFloatWindowPermission(context: Context): Boolean = RomUtils.checkOp(context)
}
