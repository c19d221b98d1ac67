/*
 * Groups floating-window helpers: a check of whether the app's process is in the foreground,
 * storage of the window's saved position, an overlay-permission check and a dialog that can send
 * the user to the overlay settings screen. Below API 23 the permission check goes to ROM-specific
 * helpers. Otherwise it calls Settings.canDrawOverlays through reflection. The position is kept
 * through BaseCacheUtils under one key shared by saveXY and getXY.
 */
package lq.yz.yuyinfang.baselib.utils

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import lq.yz.yuyinfang.baselib.BaseApp
import lq.yz.yuyinfang.baselib.R
import lq.yz.yuyinfang.baselib.utils.rom.HuaweiUtils
import lq.yz.yuyinfang.baselib.utils.rom.MeizuUtils
import lq.yz.yuyinfang.baselib.utils.rom.MiuiUtils
import lq.yz.yuyinfang.baselib.utils.rom.QikuUtils
import lq.yz.yuyinfang.baselib.utils.rom.RomUtils

/**
 * Float Window Utils
 *
 */

object FloatWindowUtil {

    /**
     * This tag is used when logging a failed reflective permission check.
     */
    private val TAG = "FloatWindowUtil"

    private val CACHE_KEY = "floatsetting"
    /**
     * Returns true only if a running process has the app's package name and IMPORTANCE_FOREGROUND.
     * A null process list returns false.
     */
    fun isAppOnForeground(): Boolean {
        val activityManager =
            BaseApp.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName: String = BaseApp.context.packageName
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.processName == packageName &&
                appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true
            }
        }
        return false
    }

    fun saveXY(x: Int, y: Int) {
        // The position is stored as a Point, which getXY reads back with the same key.
        BaseCacheUtils.saveCache(CACHE_KEY, Point(x, y))
    }

    fun getXY(): Point {
        // When nothing is cached, the default is Point(500, 500).
        return (BaseCacheUtils.getCache(CACHE_KEY, Point::class.java) as Point?) ?: Point(500, 500)
    }

    fun checkPermission(context: Context): Boolean {
        // Below API 23, MIUI, Flyme, EMUI and 360 ROMs use their own checks. Any other ROM, and
        // every device from API 23 up, falls through to commonROMPermissionCheck.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 6.0 before
            if (RomUtils.isMiui()) {
                return miuiPermissionCheck(context)
            } else if (RomUtils.isFlyme()) {
                return meizuPermissionCheck(context)
            } else if (RomUtils.isEmui()) {
                return huaweiPermissionCheck(context)
            } else if (RomUtils.is360()) {
                return qikuPermissionCheck(context)
            }
        }
        return commonROMPermissionCheck(context)
    }

    private fun huaweiPermissionCheck(context: Context): Boolean {
        return HuaweiUtils.checkFloatWindowPermission(context)
    }

    private fun miuiPermissionCheck(context: Context): Boolean {
        return MiuiUtils.checkFloatWindowPermission(context)
    }

    private fun meizuPermissionCheck(context: Context): Boolean {
        return MeizuUtils.checkFloatWindowPermission(context)
    }

    private fun qikuPermissionCheck(context: Context): Boolean {
        return QikuUtils.checkFloatWindowPermission(context)
    }

    private fun commonROMPermissionCheck(context: Context): Boolean {
        // On Flyme the Meizu check is used at any API level.
        if (RomUtils.isFlyme()) {
            return meizuPermissionCheck(context)
        } else {
            // The result starts as true, so below API 23, or when the reflective call throws,
            // permission counts as granted.
            var result = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Settings.canDrawOverlays called through reflection
                try {
                    val clazz: Class<*> = Settings::class.java
                    val canDrawOverlays = clazz.getDeclaredMethod(
                        "canDrawOverlays",
                        Context::class.java
                    )
                    // canDrawOverlays is static, so it is invoked with a null receiver.
                    result = canDrawOverlays.invoke(null, context) as Boolean
                } catch (e: Exception) {
                    Log.e(TAG, Log.getStackTraceString(e))
                }
            }
            return result
        }
    }

    fun showApplyPermissionDialog(context: Context, close: () -> Unit) {
        // The view is inflated with no parent. Because the dialog is cancelable, the back key can
        // also close it.
        var view = LayoutInflater.from(context).inflate(R.layout.close_rooms_dialog3, null)
        var dialog = AlertDialog.Builder(context).setView(view).setCancelable(true).create()
        dialog.show()

        // The window is read after show(). Its size is set to wrap content, and its background
        // drawable is cleared so that only the inflated layout is drawn.
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.setBackgroundDrawable(null)
        window.attributes = lp

        view.findViewById<View>(R.id.iv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        // This button dismisses the dialog and then calls close().
        view.findViewById<View>(R.id.tv_tuichu).setOnClickListener {
            dialog.dismiss()
            close()
        }
        view.findViewById<View>(R.id.tv_zuixiaohua).setOnClickListener {
            //跳转到设置页面去
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0 +
                // This intent opens the overlay-permission screen for this package.
                // FLAG_ACTIVITY_NEW_TASK allows starting it from a Context that is not an
                // Activity.
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                intent.data = Uri.parse("package:" + BaseApp.context.packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If no activity resolves the intent, nothing opens, but the dialog is still
                // dismissed.
                if (isIntentAvailable(
                        context,
                        intent
                    )
                ) context.startActivity(intent)
            } else {
                // Below API 23 there is no such settings action, so a toast asks the user to set
                // the permission by hand.
                Toast.makeText(
                    context,
                    "跳转至设置页面失败，请手动设置悬浮窗/允许在其他应用上层选项",
                    Toast.LENGTH_SHORT
                ).show()
            }
            dialog.dismiss()
        }
    }

    private fun isIntentAvailable(context: Context, intent: Intent): Boolean {
        val packageManager = context.packageManager
        val list =
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Returns true when queryIntentActivities with MATCH_DEFAULT_ONLY finds at least one
        // activity.
        return list != null && list.size > 0
    }
}
