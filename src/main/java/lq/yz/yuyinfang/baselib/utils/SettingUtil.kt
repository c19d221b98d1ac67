/*
 * Stores one Setting object in BaseCacheUtils under a single key.
 */
package lq.yz.yuyinfang.baselib.utils

import lq.yz.yuyinfang.baselib.model.Setting

object SettingUtil {
    private const val CACHE_KEY = "settings"

    fun saveSetting(setting: Setting) {
        BaseCacheUtils.saveCache(CACHE_KEY, setting)
    }

    /**
     * The cache is read on every access; a missing entry yields a default Setting.
     */
    val setting: Setting get() {
        return BaseCacheUtils.getCache(CACHE_KEY, Setting::class.java) ?: Setting()
    }

    /**
     *  是否发送定制的文本消息
     */
    fun isSendCustomTextMsg(): Boolean {
        // True only when sendCustomMsg is exactly "1".
        return setting.sendCustomMsg == "1"
    }
}
