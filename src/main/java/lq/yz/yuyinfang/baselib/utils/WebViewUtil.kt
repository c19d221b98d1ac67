package lq.yz.yuyinfang.baselib.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.Gson

import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import lq.yz.yuyinfang.baselib.utils.login.LoginContext

/**
 * WebView 的设置、标题回调以及与页面的 JS 桥。
 * The page posts `AppBridge.postMessage('{"func":"…","args":{…}}')` (a [NavigateModel]) and reads
 * its [ConfigModel] with `AppBridge.getConfig()`. Every call returns this util for chaining.
 */
class WebViewUtil(private val webView: WebView) {

    private val main = Handler(Looper.getMainLooper())
    private val gson = Gson()
    private var roomId = ""
    private var roomName = ""
    @Volatile private var trustedUrl: String? = null
    @Volatile private var pageUrl: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(url: String): WebViewUtil {
        webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Links open inside this WebView instead of an outside browser.
        trustedUrl = url
        pageUrl = url
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pageUrl = url
                super.onPageStarted(view, url, favicon)
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                pageUrl = url
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }
        webView.loadUrl(url)
        return this
    }

    /**
     * May come before or after initWebView: the page reads the values only when it asks for its
     * config.
     */
    fun initRoomId(roomId: String, roomName: String): WebViewUtil {
        this.roomId = roomId
        this.roomName = roomName
        return this
    }

    fun addReceivedTitleListener(listener: (String) -> Unit): WebViewUtil {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                title?.let(listener)
            }
        }
        return this
    }

    /**
     * [onCall] runs on the main thread with the func name and args the page posted.
     */
    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    fun addJavascriptInterface(onCall: (func: String?, args: Map<String, Any>?) -> Unit): WebViewUtil {
        webView.addJavascriptInterface(Bridge(onCall), BRIDGE_NAME)
        return this
    }

    /**
     * Calls a global function of the page, if it has one; args are passed as JSON values, e.g.
     * ("pay", 1, "") runs pay(1,"").
     */
    fun callJavaScriptFunc(func: String, vararg args: Any) {
        val params = args.joinToString(",") { gson.toJson(it) }
        webView.evaluateJavascript("if (typeof $func === 'function') { $func($params) }", null)
    }

    private fun sameOrigin(a: String?, b: String?): Boolean {
        if (a == null || b == null) return false
        val x = Uri.parse(a)
        val y = Uri.parse(b)
        return x.scheme != null && x.host != null &&
            x.scheme.equals(y.scheme, ignoreCase = true) &&
            x.host.equals(y.host, ignoreCase = true) && x.port == y.port
    }

    fun destroy() {
        main.removeCallbacksAndMessages(null)
        webView.stopLoading()
        webView.removeJavascriptInterface(BRIDGE_NAME)
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }

    /**
     * JS calls arrive on a WebView background thread; results are handed to the main thread.
     */
    private inner class Bridge(private val onCall: (func: String?, args: Map<String, Any>?) -> Unit) {

        @JavascriptInterface
        fun postMessage(json: String?) {
            // Anything that is not a NavigateModel JSON object is ignored.
            val model = try {
                gson.fromJson(json, NavigateModel::class.java)
            } catch (e: Exception) {
                null
            } ?: return
            main.post { onCall(model.func, model.args) }
        }

        @JavascriptInterface
        fun getConfig(): String {
            val host = RetrofitBuilder.instance.baseUrl().toString()
            val token = if (sameOrigin(trustedUrl, pageUrl)) LoginContext.instance.getToken() ?: "" else ""
            return gson.toJson(ConfigModel(host, token, roomId, roomName))
        }
    }

    companion object {
        const val BRIDGE_NAME = "AppBridge"
    }
}
