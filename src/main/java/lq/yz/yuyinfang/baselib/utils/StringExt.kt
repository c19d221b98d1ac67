/*
 * String helpers that shorten text for display and compute MD5 hex digests.
 */
package lq.yz.yuyinfang.baselib.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 采样字符串前四个字符
 */
fun String.sub4(): String {
    logV("String.sub4()", "$this ${this.length}")
    // "abcdef" becomes "abcd..."; strings of four or fewer characters are returned unchanged.
    return if (this.length > 4) {
        val subStr = this.substring(0, 4)
        "$subStr..."
    } else {
        this
    }
}

fun String.toMd5(): String {
    val result: String
    try {
        val instance: MessageDigest = MessageDigest.getInstance("MD5") // 创建一个摘要算法的实例
        val digest: ByteArray = instance.digest(this.toByteArray()) // 计算字符串的摘要
        result = StringBuffer().apply {
            for (b in digest) {
                // Masking with 255 gives the unsigned byte value, padded to two digits: -1 gives
                // "ff" and 10 gives "0a", so the result is 32 lowercase hex characters.
                var hexString = Integer.toHexString(b.toInt() and 255)
                if (hexString.length < 2) {
                    hexString = "0$hexString"
                }
                append(hexString)
            }
        }.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        // An empty string signals that MD5 is unavailable.
        return ""
    }

    return result
}
