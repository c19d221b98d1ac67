package lq.yz.yuyinfang.baselib

import android.os.Looper
import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf

/** One in-process server for the app's HTTP layer, reached through RetrofitBuilder's own setting. */
object Backend {
    val server: MockWebServer by lazy {
        MockWebServer().also {
            it.start()
            RetrofitBuilder.newDomain = it.url("/").toString()
        }
    }

    /** Runs the main looper until [done] or about five seconds have passed. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
