/*
 * Screen where the user enters a phone number to request a verification code. Tapping the get-code
 * card checks the number, shows a loading dialog and calls the view model. On success it opens
 * CheckVerCodeAct with the number. On failure it shows a fail dialog with the error message, which
 * closes itself after 1.5 seconds.
 */
package lq.yz.yuyinfang.account.login

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.widget.EditText
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.PhoneLoginActBinding

class PhoneLoginAct : BaseObsAct<PhoneLoginActBinding, PhoneLoginActVM>() {

    override fun getLayoutId(): Int = R.layout.phone_login_act

    override fun getVariableId(): Int = BR.phoneLoginActVM

    override fun getClazz(): Class<PhoneLoginActVM> = PhoneLoginActVM::class.java

    override fun setup() {
        findViewById<ImageView>(R.id.iv_toolbar_back).setOnClickListener { finish() }
        findViewById<CardView>(R.id.cv_get_ver_code).setOnClickListener {
            val text = findViewById<EditText>(R.id.et_phone_num)
            val phoneNum = text.text.toString()
            // Only the length is checked, so any 11-character input passes and other lengths stop
            // here with a toast.
            if (phoneNum.length != 11) {
                showToast("请输入正确的手机号码")
                return@setOnClickListener
            }
            mDialog = getDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, "发送中...")
            viewModel.getVerCode(phoneNum, {
                mDialog?.dismiss()
                CheckVerCodeAct.start(this, phoneNum)
            }, {
                mDialog?.dismiss()
                mDialog = getDialog(
                    QMUITipDialog.Builder.ICON_TYPE_FAIL,
                    it.message,
                    1500L
                )
            })
        }
    }

    /**
     * The tip dialog currently shown. Each new dialog replaces it, and the callbacks dismiss it
     * before opening the next one.
     */
    var mDialog: QMUITipDialog? = null

    override fun onDestroy() {
        // Dismisses any remaining dialog so it is not left showing for a destroyed activity.
        super.onDestroy()
        mDialog?.dismiss()
    }

    /**
     * Creates, shows and stores the dialog in mDialog. With the default delay of -1 it stays until
     * something dismisses it. A positive delay such as 1500 dismisses it after that many
     * milliseconds and then runs action.
     */
    private fun getDialog(type: Int, title: String?, delay: Long = -1L, action: () -> Unit = {}): QMUITipDialog? {
        mDialog = QMUITipDialog.Builder(this)
            .setIconType(type)
            .setTipWord(title)
            .create().apply { show() }
        if (delay > 0) {
            Handler().postDelayed({
                mDialog?.dismiss()
                action.invoke()
            }, delay)
        }
        return this.mDialog
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, PhoneLoginAct::class.java))
        }

    }

}
