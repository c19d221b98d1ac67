/*
 * Resolves the distribution channel from the manifest meta-data, falling back to the build flavor.
 * The first answer is cached in a field and reused on every later call.
 */
package lq.yz.yuyinfang.baselib.utils

import android.content.Context
import android.content.pm.PackageManager

import lq.yz.yuyinfang.BuildConfig

/**
 * 渠道号：清单 meta-data "CHANNEL"，没有时用打包渠道 (BuildConfig.FLAVOR)
 */
object ChannelUtils {

    private const val META_CHANNEL = "CHANNEL"

    /**
     * Read once; the channel cannot change while the process runs.
     */
    private var channel: String? = null

    fun getDistributeChannel(context: Context): String {
        channel?.let { return it }
        val metaData = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val value = metaData?.get(META_CHANNEL)?.toString()
        // A missing or blank meta-data value, including an unknown package, falls back to the
        // flavor, and either result is cached.
        return (if (value.isNullOrBlank()) BuildConfig.FLAVOR else value).also { channel = it }
    }
}
