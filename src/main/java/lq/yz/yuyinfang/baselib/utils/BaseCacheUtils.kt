/*
 * Stores any value as JSON in a private SharedPreferences file of its own per key, wrapped in a
 * versioned envelope, and reads it back with Gson. saveCache serializes the value, wraps it with
 * the current version and writes the envelope under one fixed entry. getCache unwraps the
 * envelope, treats older versions as absent and deserializes the rest into the given type.
 * clearCache wipes that key's file.
 */
package lq.yz.yuyinfang.baselib.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type
import lq.yz.yuyinfang.baselib.BaseApp

/**
 * 本地缓存
 **/
object BaseCacheUtils {
    fun saveCache(key: String, history: Any?) {
        val gson = Gson()
        val temp = gson.toJson(history)
        val model = CacheModel(version, temp)
        val tempCache = gson.toJson(model)
        val editor = getSharedPreferences(key).edit()
        editor.putString(KEY_HISTORY, tempCache)
        editor.apply()
    }

    /**
     * Returns null when nothing is stored, the version is stale, or any parse throws, because
     * exceptions are swallowed here.
     */
    fun <T> getCache(key: String, type: Type): T? {
        var items: T? = null
        val json = getString(key, KEY_HISTORY)
        try {
            json?.let {
                val gson = Gson()
                val model = gson.fromJson(it, CacheModel::class.java)
                // An envelope saved under a lower version counts as absent, so raising version
                // invalidates all older caches at once.
                if (model.version < version) return null
                items = gson.fromJson(model.jsonStr, type)
            }
        } catch (e: Exception) {
        }
        return items
    }

    fun clearCache(key: String) {
        val editor = getSharedPreferences(key).edit()
        editor.clear()
        editor.apply()
    }

    private fun getString(key1: String, key2: String): String? {
        val sharedPreferences = getSharedPreferences(key1)
        return sharedPreferences.getString(key2, null)
    }

    /**
     * Each key gets its own file named with the lequ_cache_ prefix, which is why clearCache only
     * affects that key.
     */
    private fun getSharedPreferences(key: String): SharedPreferences {
        return BaseApp.context.getSharedPreferences(
            "lequ_cache_$key",
            Context.MODE_PRIVATE
        )
    }

    private const val KEY_HISTORY = "history"

    private const val version = 1

    data class CacheModel(
        var version: Int = 0,
        var jsonStr: String = ""
    )
}
