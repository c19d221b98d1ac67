package lq.yz.yuyinfang.baselib.utils.rom

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build

/**
 * 判断手机 ROM，以及 6.0 以下各 ROM 的悬浮窗权限检查
 */
object RomUtils {

    fun isMiui(): Boolean = getSystemProperty("ro.miui.ui.version.name").isNotEmpty()

    fun isFlyme(): Boolean = Build.DISPLAY?.contains("flyme", true) == true

    fun isEmui(): Boolean = getSystemProperty("ro.build.version.emui").isNotEmpty()

    fun is360(): Boolean = Build.MANUFACTURER?.let {
        it.contains("qiku", true) || it.contains("360")
    } == true

    /**
     * An empty string when the property is unset or cannot be read.
     */
    private fun getSystemProperty(key: String): String {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            clazz.getMethod("get", String::class.java).invoke(null, key) as? String ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * AppOpsManager.OP_SYSTEM_ALERT_WINDOW (hidden) = 24
     */
    private const val OP_SYSTEM_ALERT_WINDOW = 24

    /**
     * Asks AppOpsManager (API 19+) whether this app may draw over other apps. Older systems have
     * no such check and count as allowed; a failed reflective call counts as denied.
     */
    internal fun checkOp(context: Context, op: Int = OP_SYSTEM_ALERT_WINDOW): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return true
        return try {
            val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getDeclaredMethod(
                "checkOp", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            method.invoke(manager, op, Binder.getCallingUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            false
        }
    }
}
