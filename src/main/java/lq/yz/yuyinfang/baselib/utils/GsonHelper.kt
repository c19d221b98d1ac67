/*
 * Parses a JSON string into T with a new Gson, using T's reified class.
 */
package lq.yz.yuyinfang.baselib.utils

import com.google.gson.Gson

/**
 * Json Parser Wrapper
 */

inline fun <reified T : Any> fromJson(json: String): T {
    val gson = Gson()
    val jsonObject: T = gson.fromJson(json, T::class.java)
    return jsonObject
}
