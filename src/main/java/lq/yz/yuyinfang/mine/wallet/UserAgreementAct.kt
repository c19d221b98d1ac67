/*
 * Shows an agreement page in a WebView, and its toolbar title follows the loaded page's title.
 * Tapping agree stores acceptance in the cache and returns RESULT_OK, while tapping back just
 * closes the screen.
 */
package lq.yz.yuyinfang.mine.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseAct
import lq.yz.yuyinfang.baselib.utils.BaseCacheUtils
import lq.yz.yuyinfang.baselib.utils.SettingUtil
import lq.yz.yuyinfang.baselib.utils.WebViewUtil
import lq.yz.yuyinfang.baselib.utils.login.LoginContext

class UserAgreementAct : BaseAct() {
    override fun loadParas() {
        super.loadParas()
    }

    companion object {
        /**
         * From an Activity, the screen starts for a result with requestCode, which defaults to 0,
         * so the caller learns whether the user agreed. From any other Context it starts normally,
         * and no result is delivered.
         */
        fun launch(context: Context, requestCode: Int = 0) {
            if (context is Activity) {
                val intent = Intent(context, UserAgreementAct::class.java)
                context.startActivityForResult(intent, requestCode)
            } else
                context.startActivity(Intent(context, UserAgreementAct::class.java))
        }
    }

    private var webUtil: WebViewUtil? = null

    override fun setup() {
        initWebView()
    }

    private fun initWebView() {
        // The URL comes from the shared settings, and each title the page reports replaces the
        // toolbar title text.
        webUtil = WebViewUtil(findViewById<WebView>(R.id.web_view)).initWebView(SettingUtil.setting.agreementPartnerUrl)
            .addReceivedTitleListener {
                findViewById<TextView>(R.id.tv_toolbar_title).text = it
            }
        // the agreement flag is cached per login token
        val token = LoginContext.instance.getToken() ?: "agree"
        // The cache key is the current login token, or the literal "agree" when there is no token.
        // This means acceptance is recorded per token, and logged-out acceptance shares one key.
        // The flag is saved before the result is set and the screen finishes.
        findViewById<Button>(R.id.agree_btn).setOnClickListener {
            BaseCacheUtils.saveCache(token, true)
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Going back finishes without calling setResult, so a caller that started this screen for
        // a result receives RESULT_CANCELED.
        findViewById<ImageView>(R.id.iv_toolbar_back).setOnClickListener {
            finish()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.user_agreement_act
    }


}
