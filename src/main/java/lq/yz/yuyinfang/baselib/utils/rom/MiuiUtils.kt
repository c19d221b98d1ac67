/*
 * Delegates the MIUI overlay check to RomUtils.checkOp with its default op.
 */
package lq.yz.yuyinfang.baselib.utils.rom

import android.content.Context

/**
 * MIUI 悬浮窗权限
 */
object MiuiUtils {

    fun checkFloatWindowPermission(context: Context): Boolean = RomUtils.checkOp(context)
}
