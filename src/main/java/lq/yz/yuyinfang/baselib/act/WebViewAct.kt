/*
 * Shows a web page in a WebView screen that is opened through start(), which packs the URL,
 * header, room id and room name into Intent extras. loadParas reads these extras back, turning any
 * missing one into an empty string, and setup passes them to WebViewUtil. WebViewUtil sends page
 * titles into the view model's titleObs and sends named function calls from the page back to this
 * activity. Because webUtil is only created in setup, onResume and onDestroy check isInitialized
 * before they use it.
 */
package lq.yz.yuyinfang.baselib.act

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.barlibrary.ImmersionBar
import lq.yz.yuyinfang.baselib.BR
import lq.yz.yuyinfang.baselib.R
import lq.yz.yuyinfang.baselib.base.BaseDialogFrg
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.databinding.WebViewActBinding
import lq.yz.yuyinfang.baselib.utils.WebViewUtil

class WebViewAct : BaseObsAct<WebViewActBinding, WebViewActVM>() {
    override fun getLayoutId(): Int = R.layout.web_view_act
    override fun getVariableId(): Int = BR.webViewActVM
    override fun getClazz(): Class<WebViewActVM> = WebViewActVM::class.java

    override fun initWindow() {
        ImmersionBar.with(this)
            .keyboardEnable(true, 18)
            .transparentBar()    //透明状态栏和导航栏
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun loadParas() {
        super.loadParas()
        url = intent.getStringExtra(EXTRA_URL) ?: ""
        title = intent.getStringExtra(EXTRA_HEADER) ?: ""
        roomId = intent.getStringExtra(EXTRA_ROOMID) ?: ""
        roomName = intent.getStringExtra(EXTRA_ROOMNAME) ?: ""
    }

    override fun setup() {
        // Only the exact header "notitle" hides the title bar, and that same string is still
        // written to titleObs below.
        if (title == "notitle")
            findViewById<RelativeLayout>(R.id.rl_title).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_toolbar_back).setOnClickListener { finish() }
        // This is the starting title taken from the extra, and the listener below replaces it
        // whenever the page reports its own title.
        viewModel.titleObs.value = title
        var webView = findViewById<WebView>(R.id.web_view)
        // The page can call functions by name, and any name other than the two handled below does
        // nothing.
        webUtil = WebViewUtil(webView).initWebView(url)
            .initRoomId(roomId, roomName)
            .addReceivedTitleListener {
                viewModel.titleObs.value = it
            }.addJavascriptInterface { func, args ->
                when (func) {
                    "webckickreturn" -> {
                        finish()
                    }
                    "showActionSheet" -> {
                        showActionSheet(args)
                    }
                }
            }
    }

    private fun showActionSheet(args: Map<String, Any>?) {
        // A null or empty argument map opens no sheet.
        if (args.isNullOrEmpty())
            return
        val gson = Gson()
        // The map is turned into a JSON string and handed to the routed dialog as its "args"
        // string parameter.
        val json = gson.toJson(args)
        val dialog = ARouter.getInstance().build("/lq/yz/yuyinfang/share/sharefrg")
                .withString("args", json)
                .navigation() as BaseDialogFrg
        dialog.show(this)
    }

    override fun onDestroy() {
        // Without this check, reading the lateinit webUtil before setup has assigned it would
        // throw UninitializedPropertyAccessException.
        if (::webUtil.isInitialized) {
            webUtil.destroy()
        }
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }

    override fun onResume() {
        super.onResume()
        if (::webUtil.isInitialized) {
            // On every resume, including the first one after creation, this calls the page's "pay"
            // function with the arguments 1 and "".
            webUtil.callJavaScriptFunc("pay", 1, "")
        }
    }


    /**
     * This is assigned only in setup, once the WebView has been looked up.
     */
    lateinit var webUtil: WebViewUtil

    private var url: String = ""
    private var title: String = ""
    private var roomId :String=""
    private var roomName :String=""

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_HEADER = "header"
        private const val EXTRA_ROOMID = "roomId"
        private const val EXTRA_ROOMNAME = "roomName"
        /**
         * The header defaults to "", so a caller that leaves it out gets a visible title bar and
         * an empty starting title.
         */
        fun start(roomName:String, roomId:String,context: Context,url:String,header:String = "") {
            val starter = Intent(context, WebViewAct::class.java)
                .putExtra(EXTRA_URL,url)
                .putExtra(EXTRA_HEADER,header)
                .putExtra(EXTRA_ROOMID,roomId)
                .putExtra(EXTRA_ROOMNAME,roomName)
            context.startActivity(starter)
        }

    }
}
