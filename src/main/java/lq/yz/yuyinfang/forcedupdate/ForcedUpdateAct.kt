/*
 * Shows a dialog that cannot be dismissed, with a message and an upgrade action that opens a URL
 * through an ACTION_VIEW intent. start puts the message and URL into the launching intent.
 * loadParas reads them into mMes and mUrl before setup builds the dialog. onStart sets the window
 * to full opacity each time the screen becomes visible.
 */
package lq.yz.yuyinfang.forcedupdate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.alibaba.android.arouter.facade.annotation.Route
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.ForcedUpdateActBinding

@Route(path = "/app/forcedupdate/ForcedUpdateAct")
class ForcedUpdateAct : BaseObsAct<ForcedUpdateActBinding,ForcedUpdateActVM>(){
    companion object {
        private const val INTENT_MES = "mes"
        private const val INTENT_URL = "url"
        /**
         * mes becomes the dialog message and url becomes the address the upgrade action opens.
         */
        fun start(context: Context, mes: String, url: String) {
            context.startActivity(Intent(context, ForcedUpdateAct::class.java).apply {
                putExtra(INTENT_MES, mes)
                putExtra(INTENT_URL, url)
            })
        }
    }

    /**提示*/
    private var mMes: String = ""

    /**更新路径*/
    private var mUrl: String = "http://"

    override fun getClazz(): Class<ForcedUpdateActVM> = ForcedUpdateActVM::class.java

    override fun onStart() {
        super.onStart()
        // Sets the window's alpha to 1.0 each time the activity starts, so the screen is fully
        // opaque.
        window!!.run {
            val attributes = attributes
            attributes.alpha = 1.0f
            window.attributes = attributes
        }
    }

    override fun loadParas() {
        super.loadParas()
        intent?.apply {
            mMes = getStringExtra(INTENT_MES) ?: ""
            mUrl = getStringExtra(INTENT_URL) ?: ""
        }
    }

    override fun setup() {
        // Back presses and touches outside the dialog do not close it. The action does not dismiss
        // d, so the dialog is still shown when the user returns from the browser.
        QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage(mMes)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .addAction(0, "立即升级", 2) { d, _ ->
                    try {
                        // Builds a VIEW intent for mUrl. If no installed app can handle it,
                        // startActivity throws ActivityNotFoundException, and the catch below
                        // shows a toast instead.
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val uri = Uri.parse(mUrl)
                        intent.data = uri
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {//用户手机没有浏览器
                        showToast("未检测到手机浏览器，请检查权限")
                    }
                }
                .show()

    }

    override fun getLayoutId(): Int = R.layout.forced_update_act

    override fun getVariableId(): Int  = BR.forcedUpdateActVM
}
