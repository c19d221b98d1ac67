/*
 * Keeps one request sign in BaseCacheUtils. getSign reads it, generates a new one when it is
 * missing or blank, and writes it back on every call.
 */
package lq.yz.yuyinfang.account.login

import com.sina.weibo.sdk.utils.MD5
import java.security.SecureRandom
import lq.yz.yuyinfang.baselib.utils.BaseCacheUtils

object PhoneLoginSign {

    private const val PHONE_LOGIN_SIGN = "phone_login_sign"

    // Reuses the cached sign, creating a new one when none is stored yet
    fun getSign(): String {
        var cache = BaseCacheUtils.getCache<String>(PHONE_LOGIN_SIGN, String::class.java)
        cache = if (cache.isNullOrBlank()) random() else cache
        save(cache)
        return cache
    }

    private fun save(sign: String) {
        BaseCacheUtils.saveCache(PHONE_LOGIN_SIGN, sign)
    }

    private fun random(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        // The 32 random bytes become a 64-character hex string. The current time in milliseconds
        // is appended, and the MD5 hex digest of that text is the sign.
        val bits = bytes.joinToString("") { "%02x".format(it) }
        return MD5.hexdigest(bits + System.currentTimeMillis().toString())
    }

}
