/*
 * Delegates the EMUI overlay check to RomUtils.checkOp with its default op.
 */
package lq.yz.yuyinfang.baselib.utils.rom

import android.content.Context

/**
 * EMUI 悬浮窗权限
 */
object HuaweiUtils {

    fun checkFloatWindowPermission(context: Context): Boolean = RomUtils.checkOp(context)
}
