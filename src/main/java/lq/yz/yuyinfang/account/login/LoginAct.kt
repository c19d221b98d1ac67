/*
 * Runs the login screen, which offers phone-number login by verification code and WeChat login
 * through the Umeng share SDK. A phone number is sent to the view model for a code and, on
 * success, the flow moves on to CheckVerCodeAct. For WeChat, authListener receives the SDK's
 * result, doLogin routes it to weChatLogin, and the returned OAuth code goes to the view model.
 * mDialog is the shared progress and result dialog that each step replaces or dismisses, and
 * onDestroy dismisses it and releases the SDK hooks.
 */
package lq.yz.yuyinfang.account.login

import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tendcloud.appcpa.TalkingDataAppCpa
import com.torvirel.wave.wxapi.WxLoginUtilForUM
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.account.perfectuserinfo.PerfectUserInfoAct
import lq.yz.yuyinfang.baselib.act.WebViewAct
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.utils.ChannelUtils
import lq.yz.yuyinfang.baselib.utils.SettingUtil
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.utils.logE
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.LoginActBinding
import lq.yz.yuyinfang.utils.LoginUtil

/**
 * ARouter registers this activity under this path, so other modules can open it by route.
 */
@Route(path = "/app/account/login/login_act")
class LoginAct : BaseObsAct<LoginActBinding, LoginActVM>() {

  companion object {
    private val TAG = LoginAct::class.java.simpleName
    private const val K_CODE = "code"
  }

  /**
   * Holds the dialog that was opened last; getDialog and the request callbacks overwrite it, so a
   * dismiss only reaches the newest one.
   */
  var mDialog: QMUITipDialog? = null

  override fun getClazz() = LoginActVM::class.java

  override fun setup() {
    val umShare = UMShareAPI.get(this)

    // Asks the share SDK to run authorization when user info is requested, which makes
    // getPlatformInfo return the auth data that weChatLogin reads.
    umShare.setShareConfig(UMShareConfig().apply {
      isNeedAuthOnGetUserInfo(true)
    })

    findViewById<LinearLayout>(R.id.ll_turn_back).setOnClickListener {
      finish()
    }
    findViewById<EditText>(R.id.et_phone_num_login).addTextChangedListener(object : TextWatcher{
      override fun afterTextChanged(s: Editable?) {

      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      // The clear icon shows only while the field has text, and clearing the field hides it again
      // through this same callback.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if(s.toString().isNotEmpty()){
          findViewById<ImageView>(R.id.iv_clear).visibility = View.VISIBLE

        }else{
          findViewById<ImageView>(R.id.iv_clear).visibility = View.GONE
        }
      }

    })
    findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
      findViewById<EditText>(R.id.et_phone_num_login).setText("")
    }
    findViewById<TextView>(R.id.layout_phone_login).setOnClickListener {
      val phoneNum = findViewById<EditText>(R.id.et_phone_num_login).text.toString()
      // Only the length is checked: "1380013800" (10 digits) gets the toast, while any 11
      // characters go on to the request.
      if(phoneNum.length != 11){
        showToast("请输入正确的手机号码")
      }else {
        mDialog = getDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, "发送中...")
        // The first lambda runs on success and opens the code-entry screen with the number; the
        // second swaps the loading dialog for a failure dialog that closes itself after 1500 ms.
        viewModel.getVerCode(phoneNum, {
          mDialog?.dismiss()
          showToast("验证码发送成功")
          CheckVerCodeAct.start(this, phoneNum)
        }, {
          mDialog?.dismiss()
          mDialog = getDialog(QMUITipDialog.Builder.ICON_TYPE_FAIL, it.message, 1500)
        })
      }
    }

    findViewById<ImageView>(R.id.llayout_we_chat_login).setOnClickListener {
      // Without the WeChat client the flow stops before any dialog opens, so nothing needs
      // dismissing.
      if (!umShare.isInstall(this, SHARE_MEDIA.WEIXIN)) {
        showToast("请安装微信客户端")
        return@setOnClickListener
      }
      // The same listener goes to WxLoginUtilForUM and to getPlatformInfo; onDestroy releases both
      // hooks.
      WxLoginUtilForUM.setListener(authListener)
      umShare.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
      mDialog = getDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, "登录中")
    }
    findViewById<TextView>(R.id.see_user_agreement).setOnClickListener {
      WebViewAct.start("", "", this@LoginAct, SettingUtil.setting.userAgreementUrl)
    }
    findViewById<TextView>(R.id.see_user_agreement2).setOnClickListener {
      WebViewAct.start("", "", this@LoginAct, SettingUtil.setting.userPrivacy)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The SDK's authorization result comes back through this activity, and passing it on is what
    // fires authListener's callbacks.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
  }

  /**
   * When isRegister is 1 the user is new: the registration is reported and the profile screen
   * opens while this screen stays open. Any other value counts as a returning login and closes
   * this screen once the success dialog ends.
   */
  private fun handleLoginSuccess(user: UserInfoExt) {
    LoginUtil.preLoginIm(user.imid, user.imToken)
    if (user.isRegister != 1) {
      getDialog(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "登录成功", 1500) {
        TalkingDataAppCpa.onLogin(user.uid)
        LoginContext.instance.login(user)
        finish();
      }

    } else {
      getDialog(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "登录成功", 1500) {
        TalkingDataAppCpa.onRegister(user.uid)
        LoginContext.instance.login(user);
        val intent = Intent(this@LoginAct, PerfectUserInfoAct::class.java)
        startActivity(intent)
      }
    }

  }

  override fun onDestroy() {
    super.onDestroy()
    mDialog?.dismiss()
    // Releases the share SDK and the WeChat helper, then drops the listener so neither keeps a
    // reference to this activity.
    UMShareAPI.get(this).release()
    WxLoginUtilForUM.release()
    authListener = null
  }

  /**
   * The type is nullable so that onDestroy can clear it; onCancel and onError close the loading
   * dialog opened by the WeChat button.
   */
  private var authListener: UMAuthListener? = object : UMAuthListener {
    override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
      logV(TAG, "onComplete $action $data")
      logV("weixininfo", "onComplete")
      doLogin(platform, data)
    }

    override fun onCancel(platform: SHARE_MEDIA, action: Int) {
      mDialog?.dismiss()
      logE(TAG, "$platform 取消登录")
    }

    override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
      mDialog?.dismiss()
      getDialog(QMUITipDialog.Builder.ICON_TYPE_FAIL, "登录失败", 1500)
      logV("weixininfo", "onError")

    }

    override fun onStart(platform: SHARE_MEDIA) {
      logV("weixininfo", "onStart")
    }
  }

  /**
   * Only WeChat results are handled; results for any other platform are ignored and leave the
   * loading dialog open.
   */
  private fun doLogin(platform: SHARE_MEDIA, data: Map<String, String>) {
    when (platform) {
      SHARE_MEDIA.WEIXIN -> {
        weChatLogin(data)
      }
      else -> {}
    }
  }

  private fun weChatLogin(data: Map<String, String>) {
    // The authorization code arrives under the "code" key. If it is missing or blank, login fails
    // here without a network call.
    data[K_CODE].let {
      if (it.isNullOrBlank()) {
        mDialog?.dismiss()
        getDialog(QMUITipDialog.Builder.ICON_TYPE_FAIL, "登录失败", 1500)
        return@let
      }

      // The distribution channel is sent with the code so the server gets both together.
      val channel = ChannelUtils.getDistributeChannel(this)
      // The success branch repeats handleLoginSuccess but first dismisses the loading dialog;
      // isRegister 1 leads to the profile screen, and any other value finishes this screen.
      viewModel.onLoginByWeChat(it, channel, { user ->
        mDialog?.dismiss()
        LoginUtil.preLoginIm(user.imid, user.imToken)
        if (user.isRegister != 1) {
          getDialog(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "登录成功", 1500) {
            TalkingDataAppCpa.onLogin(user.uid)
            LoginContext.instance.login(user);
            this@LoginAct.finish()
          }

        } else {
          getDialog(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "登录成功", 1500) {
            TalkingDataAppCpa.onRegister(user.uid)
            LoginContext.instance.login(user);
            val intent = Intent(this@LoginAct, PerfectUserInfoAct::class.java)
            startActivity(intent)
          }
        }
      }, {
        mDialog?.dismiss()
        getDialog(QMUITipDialog.Builder.ICON_TYPE_FAIL, "登录失败", 1500)
      })
    }
  }

  // Shows a tip dialog; with a positive delay it is dismissed after that time and the action runs.
  fun getDialog(dType: Int, title: String?, delay: Long = -1, action: () -> Unit = {}): QMUITipDialog? {
    mDialog = QMUITipDialog.Builder(this)
        .setIconType(dType)
        .setTipWord(title)
        .create()
    mDialog?.show()
    if (delay > 0) {
      // The delayed block dismisses the dialog created by this call, even if mDialog has since
      // been replaced.
      val shown = mDialog
      Handler().postDelayed({
        shown?.dismiss()
        action()
      }, delay)
    }
    return mDialog
  }


  /**
   * Inflates login_act_new, which holds the view ids looked up in setup.
   */
  override fun getLayoutId(): Int = R.layout.login_act_new

  /**
   * Data binding receives the view model under this variable id.
   */
  override fun getVariableId(): Int = BR.loginActVM

}
