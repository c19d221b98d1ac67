/*
 * Logs the app into the NIM messaging SDK and retries after transient failures. loginIm reads a
 * generation counter before each attempt. Failure codes 408, 415 and 416, and any exception,
 * schedule another attempt 20 seconds later, which runs only if the counter is unchanged. logoutIm
 * bumps the counter so pending retries are dropped. Any other failure code logs out through
 * LoginContext.
 */
package lq.yz.yuyinfang.utils

import android.os.Handler
import android.util.Log
import java.util.concurrent.atomic.AtomicInteger

import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo

import lq.yz.yuyinfang.baselib.utils.login.LoginContext

object LoginUtil {
    const val TAG = "LoginUtil"

    /**
     * Incremented by every logoutIm. A retry proceeds only while the counter still equals the
     * value its attempt started with.
     */
    private val retryGeneration = AtomicInteger()

    /**
     * 登录云信
     *
     */
    fun preLoginIm(imId: String, token: String) {
        logoutIm()
        loginIm(imId, token)
    }

    internal fun loginIm(imId: String, token: String) {
        // 登录
        val generation = retryGeneration.get()
        NimUIKit.login(LoginInfo(imId, token), object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo) {
                Log.v("yunxin", "云信登录成功")
            }

            override fun onFailed(code: Int) {
                if (code == 408 || code == 415 || code == 416) {
                    // Handler() binds to the Looper of the thread running this callback. logoutIm
                    // makes pending retries skip their login.
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            if (generation == retryGeneration.get()) loginIm(imId, token)
                        }
                    }, 20 * 1000.toLong())
                } else {
                    // Failure codes outside the retry set end the app session instead of retrying.
                    LoginContext.instance.logout()
                    return
                }

            }

            override fun onException(exception: Throwable) {
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        if (generation == retryGeneration.get()) loginIm(imId, token)
                    }
                }, 20 * 1000.toLong())
            }
        })
    }

    fun logoutIm() {
        // The counter is incremented before the SDK logout, so retries already posted see a new
        // generation and skip their login.
        retryGeneration.incrementAndGet()
        NimUIKit.logout()
    }
}
