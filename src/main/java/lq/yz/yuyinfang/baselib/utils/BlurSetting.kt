/*
 * Persists a blur flag through BaseCacheUtils as the string "on" or "off".
 */
package lq.yz.yuyinfang.baselib.utils

import java.lang.reflect.Type
import lq.yz.yuyinfang.baselib.model.callext.BlurCustomInfo

object BlurSetting {

    private const val CACHE_KEY = "BlurSetting"

    fun save(blur: Boolean) {
        val info = BlurCustomInfo()
        info.blur = if (blur) "on" else "off"
        BaseCacheUtils.saveCache(CACHE_KEY, info)
    }

    fun get(): String {
        val cache =
            BaseCacheUtils.getCache<BlurCustomInfo>(CACHE_KEY, BlurCustomInfo::class.java as Type)
        // Falls back to "on" when nothing is cached or the cache is stale or unreadable.
        return cache?.blur ?: "on"
    }

}
