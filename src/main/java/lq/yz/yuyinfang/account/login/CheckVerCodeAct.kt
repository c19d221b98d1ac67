/*
 * Drives the verification-code screen for a phone number passed in by start. It shows the number,
 * runs a resend countdown, sends a new code on request and checks a four-digit code. The work is
 * handed to CheckVerCodeActVM, whose callbacks come back here to dismiss the current tip dialog
 * and show a result. The dialog field holds the dialog the next callback will dismiss, so each
 * request creates its loading dialog through getDialog before the call starts.
 */
package lq.yz.yuyinfang.account.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IntRange

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tendcloud.appcpa.TalkingDataAppCpa

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.account.perfectuserinfo.PerfectUserInfoAct
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.widget.roundrectinputbox.RoundRectInputBox
import lq.yz.yuyinfang.databinding.CheckVerCodeActBinding
import lq.yz.yuyinfang.utils.LoginUtil

class CheckVerCodeAct :
    BaseObsAct<CheckVerCodeActBinding, CheckVerCodeActVM>() {
    
    companion object {
        private const val EXTRA_PHONE_NUMBER = "phone_number"
        
        fun start(context: Activity, phoneNum: String) {
            val intent = Intent(context, CheckVerCodeAct::class.java)
            intent.putExtra(EXTRA_PHONE_NUMBER, phoneNum)
            context.startActivity(intent)
        }
    }
    
    var dialog: QMUITipDialog? = null
    private var phoneNum = ""
    
    override fun getClazz(): Class<CheckVerCodeActVM> {
        return CheckVerCodeActVM::class.java
    }
    
    override fun getLayoutId(): Int {
        return R.layout.check_ver_code_act
    }
    
    override fun loadParas() {
        super.loadParas()
        // Falls back to an empty string when the extra is missing.
        phoneNum = intent.getStringExtra(EXTRA_PHONE_NUMBER) ?: ""
    }
    
    override fun getVariableId(): Int {
        return BR.checkVerCodeActVM
    }
    
    override fun setup() {
        // Keeps the soft keyboard visible so the code can be typed at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        initViews()
        // 开始倒计时
        viewModel.startCountDown()
    }
    
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Formats an 11-digit number as 3-4-4, so 13812345678 becomes "138 1234 5678". The second
        // offset counts the space already inserted, and the number needs at least 7 characters or
        // insert throws.
        StringBuilder(phoneNum).apply {
            insert(3, " ")
            insert(8, " ")
        }.let {
            findViewById<TextView>(R.id.tv_prompt).text = "验证码已发送至 $it"
        }
        findViewById<ImageView>(R.id.iv_toolbar_back).setOnClickListener {
            finish()
        }
        
        findViewById<Button>(R.id.btn_get_ver_code_again).setOnClickListener {
            findViewById<Button>(R.id.btn_get_ver_code_again).run {
                // Taps do nothing until the button text equals the string that startCountDown
                // writes into second when its countdown completes.
                if (this.text != "重新发送验证码")
                    return@setOnClickListener
            }
            dialog = getDialog(1, "发送中")
            sendVerCode(phoneNum)
        }
        findViewById<RoundRectInputBox>(R.id.ver_input).setInputCompleteListener(object :
            RoundRectInputBox.InputCompleteListener {
            override fun inputComplete() {
                // Only a full four-character code is sent, and shorter content does nothing.
                if (findViewById<RoundRectInputBox>(R.id.ver_input).inputContent.length == 4) {
                    dialog = getDialog(1, "验证中")
                    viewModel.checkVerCode(phoneNum,
                        findViewById<RoundRectInputBox>(R.id.ver_input).inputContent,
                        success = {
                            dialog?.dismiss()
                            handleLoginSuccess(it)
                        },
                        error = {
                            dialog?.dismiss()
                            getDialog(3, it.message, 1500)
                        })
                }
            }
            
            override fun deleteContent() {
            
            }
            
        })
    }
    
    internal fun handleLoginSuccess(user: UserInfoExt) {
        // The IM pre-login starts at once, before the success dialog and its delayed action.
        LoginUtil.preLoginIm(user.imid, user.imToken)
        // An isRegister value of 1 takes the registration branch, and any other value is handled
        // as a login to an existing account.
        if (user.isRegister != 1) {
            getDialog(2, msg = "登录成功", delay = 1500) {
                TalkingDataAppCpa.onLogin(user.uid)
                LoginContext.instance.login(user)
                
                finish()
            }
        } else {
            getDialog(2, msg = "登录成功", delay = 1500) {
                TalkingDataAppCpa.onRegister(user.uid)
                LoginContext.instance.login(user)
                //跳转完善资料的界面
                val intent = Intent(this, PerfectUserInfoAct::class.java)
                // This branch leaves the screen open under the profile completion screen, while
                // the login branch finishes it.
                startActivity(intent)
            }
        }
    }
    
    private fun sendVerCode(phoneNum: String) {
        // The loading dialog stored in dialog by the caller is dismissed in both callbacks. A
        // successful resend restarts the countdown, and the error text from the view model is
        // ignored in favour of a fixed message.
        viewModel.getVerCode(phoneNum,
            success = {
                dialog?.dismiss()
                dialog = getDialog(2, "发送成功 请查收", 2000)
                viewModel.startCountDown()
            }, error = {
                dialog?.dismiss()
                dialog = getDialog(3, "发送失败 请重试！", 1500)
            })
    }
    
    /**
     * @param action 动作执行在dialog退出之后
     */
    private fun getDialog(
        @IntRange(from = 1, to = 3)
        dType: Int,
        msg: String,
        delay: Long = -1,
        action: () -> Unit = {}
    ): QMUITipDialog? {
        // This replaces the shared dialog field. The delayed dismiss closes the dialog created
        // here, even if the field has since been replaced.
        dialog = QMUITipDialog.Builder(this)
            .setIconType(dType)
            .setTipWord(msg)
            .create()
        // dType went to setIconType, where QMUITipDialog.Builder uses 1, 2 and 3 for the loading,
        // success and fail icons.
        dialog?.show()
        // With the default delay of -1, the dialog stays until a caller dismisses it and action
        // never runs, as with the "发送中" and "验证中" loading dialogs.
        if (delay > 0) {
            val shown = dialog
            // Handler() uses the calling thread's looper, which is the main thread here, so the
            // dismiss and action run there after delay milliseconds. For example, a delay of 1500
            // runs them 1.5 s after show.
            Handler().postDelayed({
                shown?.dismiss()
                action()
            }, delay)
        }
        return dialog
    }
}
