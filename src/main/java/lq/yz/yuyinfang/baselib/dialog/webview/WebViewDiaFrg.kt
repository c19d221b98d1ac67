/*
 * Shows a web page inside a dialog fragment. newInstance packs url, header, room id and height
 * into the arguments, and loadParas reads them back with defaults. setup posts work to the main
 * view that sizes the web view, wraps it in WebViewUtil and routes its events: the page title goes
 * to viewModel.titleObs, and the JavaScript calls "webckickreturn" and "showActionSheet" either
 * dismiss the dialog or open a routed share dialog. webUtil is only assigned once that posted
 * block runs, so onResume and onDestroy check isInitialized before using it.
 */
package lq.yz.yuyinfang.baselib.dialog.webview

import android.graphics.Color
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson

import kotlinx.android.synthetic.main.web_view_dialog_frg.*

import lq.yz.yuyinfang.baselib.BR
import lq.yz.yuyinfang.baselib.R
import lq.yz.yuyinfang.baselib.act.WebViewActVM
import lq.yz.yuyinfang.baselib.base.BaseDialogFrg
import lq.yz.yuyinfang.baselib.base.BaseObsDialogFrg
import lq.yz.yuyinfang.baselib.databinding.WebViewDialogFrgBinding
import lq.yz.yuyinfang.baselib.utils.WebViewUtil

class WebViewDiaFrg : BaseObsDialogFrg<WebViewDialogFrgBinding, WebViewActVM>()
{
    private lateinit var webUtil: WebViewUtil
    private var height = 0
    private var url = ""
    private var title = ""
    private var roomId = "0"

    override fun getVariableId() = BR.webViewDialogFrgVM

    override fun getClazz() = WebViewActVM::class.java

    override fun getHeight() = -1

    override fun getLayoutId() = R.layout.web_view_dialog_frg

    override fun loadParas()
    {
        super.loadParas()
        url = arguments?.getString(EXTRA_URL) ?: ""
        title = arguments?.getString(EXTRA_HEADER) ?: ""
        // A missing height falls back to -1, the same default used when reading the Bundle.
        height = arguments?.getInt(EXTRA_HEIGHT, -1) ?: -1
        roomId = arguments?.getString(EXTRA_ROOM_ID) ?: "0"
    }

    override fun setup()
    {
        // The posted block runs later on the main thread's queue, so webUtil stays unassigned
        // until then.
        main.post {
            web_view.run {
                layoutParams = layoutParams.apply {
                    // The this@WebViewDiaFrg qualifier is needed because a bare height inside
                    // apply would refer to layoutParams.height itself.
                    this.height = this@WebViewDiaFrg.height
                }
            }
            web_view.setBackgroundColor(Color.TRANSPARENT)
            webUtil = WebViewUtil(web_view).initRoomId(roomId, "").initWebView(url)
                .addReceivedTitleListener {
                    viewModel.titleObs.value = it
                }
                .addJavascriptInterface { func, args ->
                    when (func)
                    {
                        "webckickreturn"  -> dismiss()
                        "showActionSheet" -> showActionSheet(args)
                    }
                }
        }

        btn_close.setOnClickListener {
            dismiss()
        }
    }

    private fun showActionSheet(args: Map<String, Any?>?)
    {
        // A null or empty argument map opens nothing.
        if (args == null || args.isEmpty())
        {
            return
        }
        // The page's arguments travel to the share route as a single JSON string under the "args"
        // key.
        var json = Gson().toJson(args)
        (ARouter.getInstance().build("/lq/yz/yuyinfang/share/sharefrg").withString("args", json).navigation() as BaseDialogFrg).show(this@WebViewDiaFrg)
    }

    override fun onDestroy()
    {
        if (::webUtil.isInitialized)
        {
            webUtil.destroy()
        }
        super.onDestroy()
    }

    override fun onResume()
    {
        super.onResume()
        if (::webUtil.isInitialized)
        {
            // Each time the dialog resumes after setup, the page's "pay" function is called with 1
            // and an empty string.
            webUtil.callJavaScriptFunc("pay", 1, "")
        }
    }

    companion object
    {
        private const val EXTRA_HEIGHT = "height"
        private const val EXTRA_URL = "url"
        private const val EXTRA_HEADER = "header"
        private const val EXTRA_ROOM_ID = "roomId"
        // The header is optional and defaults to empty, while loadParas defaults a missing roomId
        // to "0".
        fun newInstance(url: String, height: Int, roomId: String, header: String = ""): WebViewDiaFrg
        {
            return WebViewDiaFrg().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_URL, url)
                    putString(EXTRA_HEADER, header)
                    putString(EXTRA_ROOM_ID, roomId)
                    putInt(EXTRA_HEIGHT, height)
                }
            }
        }
    }

}
