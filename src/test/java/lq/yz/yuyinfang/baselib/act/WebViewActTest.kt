/*
 * Starts WebViewAct through its start helper, as another screen would, and checks that its web
 * view loads the given URL. The Intent is read from the caller's shadow and replayed into a fresh
 * activity, so the extras travel the real way.
 */
package lq.yz.yuyinfang.baselib.act

import android.webkit.WebView
import android.app.Activity
import lq.yz.yuyinfang.baselib.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActTest {

    @Test
    fun startedWithAUrlItLoadsThatUrl() {
        // A plain Activity serves only as a caller whose started Intent can be read back.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewAct.start("Room", "12", caller, "https://h5.example/active?id=3")
        val intent = shadowOf(caller).nextStartedActivity

        val act = Robolectric.buildActivity(WebViewAct::class.java, intent).setup().get()

        val webView = act.findViewById<WebView>(R.id.web_view)
        assertEquals("https://h5.example/active?id=3", shadowOf(webView).lastLoadedUrl)
    }
}
