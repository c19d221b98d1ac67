/*
 * Stores one UserInfoExt in BaseCacheUtils under the fixed key "userCache". Save, get and clear
 * all act on that single entry through one lazily created instance, reached via
 * UserCache.instance.
 */
package lq.yz.yuyinfang.baselib.utils.login

import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.utils.BaseCacheUtils

class UserCache private constructor() {

    fun saveUser(userInfo: UserInfoExt) {
        BaseCacheUtils.saveCache(key, userInfo)
    }

    fun getUser(): UserInfoExt? {
        // A null returned by the cache passes through the nullable cast as null.
        return BaseCacheUtils.getCache(key, UserInfoExt::class.java) as UserInfoExt?
    }

    fun clearUser() {
        BaseCacheUtils.clearCache(key)
    }

    private object UserCacheHolder {
        val instance: UserCache by lazy {
            UserCache()
        }
    }

    companion object {

        private const val key = "userCache"

        val instance: UserCache
            get() = UserCacheHolder.instance
    }

}
