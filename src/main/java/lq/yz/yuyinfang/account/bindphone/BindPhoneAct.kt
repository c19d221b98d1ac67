/*
 * Binds a phone number to the user passed in the intent: one button requests an SMS code, and
 * confirm submits the number, code and the user's token. Both call BindPhoneActVM with success and
 * failure lambdas, and the activity answers with QMUI tip dialogs. A successful send starts the
 * view model's resend countdown. All dialogs go through getDialog, which records the newest in
 * mDialog so callbacks and onDestroy can dismiss it.
 */
package lq.yz.yuyinfang.account.bindphone

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.BindPhoneActBinding

class BindPhoneAct : BaseObsAct<BindPhoneActBinding, BindPhoneActVM>() {

    /**
     * Replaced on every getDialog call, so only the most recent dialog is reachable for dismissal.
     */
    var mDialog: QMUITipDialog? = null
    private lateinit var userInfo: UserInfoExt

    override fun loadParas() {
        super.loadParas()
        // start() always supplies this extra; if it is missing, the cast to a non-null UserInfoExt
        // throws and the screen fails to open.
        userInfo = intent.getSerializableExtra(INTENT_USER_INFO) as UserInfoExt
    }

    override fun getClazz(): Class<BindPhoneActVM> = BindPhoneActVM::class.java

    override fun getLayoutId(): Int = R.layout.bind_phone_act

    override fun getVariableId(): Int = BR.bindPhoneActVM

    override fun setup() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_get_ver_code).setOnClickListener {
            val phoneNum = findViewById<EditText>(R.id.et_phone_num).text.toString()
            // Only the length is checked, so any 11-character entry is sent and anything else just
            // shows a toast.
            if (phoneNum.length != 11) {
                showToast("请输入正确的手机号码")
                return@setOnClickListener
            }

            mDialog = getDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, "发送中")
            // The countdown begins only after the server accepts the request, so a failed send
            // does not start the countdown.
            viewModel.sendVerCode(phoneNum, userInfo.token, {
                mDialog?.dismiss()
                showToast("验证码发送成功")
                viewModel.startCountDown()
            }, {
                mDialog?.dismiss()
                mDialog = getDialog(QMUITipDialog.Builder.ICON_TYPE_FAIL, it.message, 1500)
            })
        }

        findViewById<LinearLayout>(R.id.confirm).setOnClickListener {
            mDialog = getDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, "验证中")
            val mobile = findViewById<EditText>(R.id.et_phone_num).text.toString()
            val distributeCode = findViewById<EditText>(R.id.et_checkCodeBind).text.toString()
            viewModel.verificationPhone(mobile, distributeCode, userInfo.token, {
                mDialog?.dismiss()
                // The result is not assigned here, but getDialog stores it in mDialog itself. The
                // user is marked bound and RESULT_OK returned only after the 1.5 s delay.
                getDialog(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "绑定手机成功", 1500) {
                    userInfo.apply { approve.bindMobile = 1 }
                    setResult(RESULT_OK)
                    finish()
                }
            }, {
                mDialog?.dismiss()
                getDialog(QMUITipDialog.Builder.ICON_TYPE_FAIL, it.message, 1500)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // close this screen once the activity started with request code 990 reports success
        if (requestCode == 990 && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDialog?.dismiss()
    }

    /**
     * A delay of zero or less (default -1) leaves the dialog up until dismissed elsewhere and
     * never runs action. With delay 1500 the dialog shows, then 1.5 s later is dismissed and
     * action runs.
     */
    private fun getDialog(type: Int, title: String, delay: Long = -1, action: () -> Unit = {}): QMUITipDialog? {
        mDialog = QMUITipDialog.Builder(this).setIconType(type).setTipWord(title).create().apply {
            show()
            if (delay > 0) {
                Handler().postDelayed({
                    // dismisses the dialog created by this call
                    dismiss()
                    action()
                }, delay)
            }
        }
        return mDialog
    }

    companion object {
        const val INTENT_USER_INFO = "user_info"

        fun start(context: Context, userInfo: UserInfoExt) {
            Intent(context, BindPhoneAct::class.java).apply {
                putExtra(INTENT_USER_INFO, userInfo)
                context.startActivity(this)
            }
        }
    }
}
