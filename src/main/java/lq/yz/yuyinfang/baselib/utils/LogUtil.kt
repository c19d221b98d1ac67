/*
 * Wraps android.util.Log behind a fixed minimum level: a call logs only when level is at or below
 * its own rank. With level set to WARN, logV, logD and logI print nothing, and only logW and logE
 * reach logcat. The Any extensions tag messages with the receiver's simple class name; the
 * top-level versions take an explicit tag.
 */
package lq.yz.yuyinfang.baselib.utils

import android.util.Log

/**
 * logcat日志辅助工具
 */

private const val VERBOSE = 1
private const val DEBUG = 2
private const val INFO = 3
private const val WARN = 4
private const val ERROR = 5
private const val NOTHING = 6

/**
 * Set to VERBOSE to enable every call, or NOTHING to silence all of them.
 */
private val level = WARN

/**
 * A null msg is logged as the text "null".
 */
fun Any.logV(msg: String?) {
    if (level <= VERBOSE) {
        Log.v(this.javaClass.simpleName, msg.toString())
    }
}

fun Any.logD(msg: String?) {
    if (level <= DEBUG) {
        Log.d(this.javaClass.simpleName, msg.toString())
    }
}

fun Any.logI(msg: String?) {
    if (level <= INFO) {
        Log.i(this.javaClass.simpleName, msg.toString())
    }
}

fun Any.logW(msg: String?, tr: Throwable? = null) {
    if (level <= WARN) {
        if (tr == null) {
            Log.w(this.javaClass.simpleName, msg.toString())
        } else {
            Log.w(this.javaClass.simpleName, msg.toString(), tr)
        }
    }
}

/**
 * Unlike the tag-based logE, this one requires a throwable.
 */
fun Any.logE(msg: String?, tr: Throwable) {
    if (level <= ERROR) {
        Log.e(this.javaClass.simpleName, msg.toString(), tr)
    }
}

fun logV(tag: String, msg: String?) {
    if (level <= VERBOSE) {
        Log.v(tag, msg.toString())
    }
}

fun logD(tag: String, msg: String?) {
    if (level <= DEBUG) {
        Log.d(tag, msg.toString())
    }
}

fun logI(tag: String, msg: String?) {
    if (level <= INFO) {
        Log.i(tag, msg.toString())
    }
}

fun logW(tag: String, msg: String?, tr: Throwable? = null) {
    if (level <= WARN) {
        if (tr == null) {
            Log.w(tag, msg.toString())
        } else {
            Log.w(tag, msg.toString(), tr)
        }
    }
}

fun logE(tag: String, msg: String?, tr: Throwable? = null) {
    if (level <= ERROR) {
        Log.e(tag, msg.toString(), tr)
    }
}
