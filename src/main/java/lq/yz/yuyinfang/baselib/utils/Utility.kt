/*
 * Reads app and device details from the application context and Build fields, each as a computed
 * property evaluated again on every access.
 */
package lq.yz.yuyinfang.baselib.utils

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils

import lq.yz.yuyinfang.baselib.BaseApp

/**
 * 一些小工具
 */
object Utility {
    private const val TAG = "Utility"
    val appVersion: String
        get() {
            var version: String
            try {
                val pi = BaseApp.context.packageManager.getPackageInfo(
                    BaseApp.context.packageName,
                    0
                )
                version = pi.versionName
            } catch (e: Exception) {
                logW("getAppVersion", e.message)
                version = ""
            }
            // A lookup failure and an empty version name both end up as "unknown".
            return if (TextUtils.isEmpty(version)) "unknown" else version
        }

    val appSign: String
        get() {
            return ""
        }

    val deviceName: String
        get() {
            // Brand and model are joined with a space, e.g. brand "X" and model "Y1" give "X Y1".
            val model = Build.BRAND + " " + Build.MODEL
            return if (model.isNotEmpty()) model else "unknown"
        }

    @SuppressLint("HardwareIds")
    fun getDeviceSerial(): String {
        return ""
    }

    private var deviceSerial: String? = null
}
