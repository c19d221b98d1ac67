/*
 * Screen where the user types a verification code sent to a phone number, to bind that number to
 * their account. start launches it for a result with the phone number and a serialized
 * UserInfoExt, which loadParas reads back before setup builds the views and starts the view
 * model's resend countdown. A four-character input triggers the view model's verification, and tip
 * dialogs kept in mDialog show progress and outcome. On success it marks the user as bound, sets
 * RESULT_OK and finishes. Resend clicks only act once the countdown has finished.
 */
package lq.yz.yuyinfang.account.inputvercode

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import kotlinx.android.synthetic.main.input_verification_code_act.*

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.widget.roundrectinputbox.RoundRectInputBox
import lq.yz.yuyinfang.databinding.InputVerificationCodeActBinding

class InputVerCodeAct : BaseObsAct<InputVerificationCodeActBinding, InputVerCodeActVM>() {


    companion object {
        private const val INTENT_PHONE_NUMBER = "phone_num"
        /**
         * The caller matches this in onActivityResult to see the RESULT_OK set after a successful
         * binding.
         */
        const val REQ_CODE = 990

        fun start(context: Activity, phoneNum: String, userInfo: UserInfoExt) {
            val intent = Intent(context, InputVerCodeAct::class.java)
            intent.putExtra(INTENT_PHONE_NUMBER, phoneNum)
            intent.putExtra("user_info", userInfo)

            context.startActivityForResult(intent, REQ_CODE)
        }
    }


    override fun getClazz(): Class<InputVerCodeActVM> {
        return InputVerCodeActVM::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.input_verification_code_act
    }

    override fun getVariableId(): Int {
        return BR.inputVerificationCodeActVM
    }

    private var phoneNum = ""
    override fun loadParas() {
        super.loadParas()
        phoneNum = intent.getStringExtra(INTENT_PHONE_NUMBER)?:""
        // Requires the user_info extra that start puts in; the non-null cast throws if it is
        // absent.
        userInfo = intent.getSerializableExtra("user_info") as UserInfoExt
    }

    override fun setup() {
        initViews()
        // The prompt already says a code was sent, so the resend timer starts at once.
        viewModel.startCountDown()
    }


    private lateinit var userInfo: UserInfoExt

    var mDialog: QMUITipDialog? = null

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Example: 13812345678 becomes "138 12345678" after the first insert, then "138 1234
        // 5678", because offset 8 counts the space already added. A number shorter than 7
        // characters makes the second insert throw.
        val changePhNum = StringBuilder(phoneNum)
        changePhNum.insert(3, " ")
        changePhNum.insert(8, " ")

        tv_prompt.text = "验证码已发送至 $changePhNum"

        iv_back.setOnClickListener {
            finish()
        }


        tv_send_ver_code.setOnClickListener {
            // This compares against the label the view model writes when its countdown completes.
            // While counting, the text shows seconds, so clicks do nothing.
            if (tv_send_ver_code.text == "重新发送验证码") {
                mDialog = getDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, "发送中")
                sendVerCode(phoneNum)
            }
        }


        ver_input.setInputCompleteListener(object : RoundRectInputBox.InputCompleteListener {
            override fun inputComplete() {
                // Shorter input is ignored, so verification only runs on a full four-character
                // code.
                if (ver_input.inputContent.length == 4) {
                    mDialog = getDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, "验证中")
                    viewModel.verificationPhone(
                        phoneNum,
                        ver_input.inputContent,
                        userInfo.token,
                        {
                            mDialog?.dismiss()
                            getDialog(
                                QMUITipDialog.Builder.ICON_TYPE_SUCCESS,
                                "绑定手机成功",
                                1500
                            ) {
                                // Marks the in-memory user as having a bound mobile before
                                // returning RESULT_OK.
                                userInfo.approve.bindMobile = 1
                                setResult(Activity.RESULT_OK)
                                finish()
                            }

                        },
                        {
                            mDialog?.dismiss()
                            // The server's error message is shown for 1.5 s and the screen stays
                            // open for another try.
                            getDialog(QMUITipDialog.Builder.ICON_TYPE_FAIL, it.message, 1500)
                        })
                }
            }

            override fun deleteContent() {

            }

        })
    }

    /**
     * Creates and shows a tip, stores it in mDialog and returns it. With a positive delay, that
     * same dialog is dismissed after the delay and then action runs. The default of -1 leaves the
     * dialog open for the caller to dismiss.
     */
    fun getDialog(
        dType: Int,
        title: String,
        delay: Long = -1,
        action: () -> Unit = {}
    ): QMUITipDialog? {
        mDialog = QMUITipDialog.Builder(this)
            .setIconType(dType)
            .setTipWord(title)
            .create()
        mDialog?.show()

        if (delay > 0) {
            // Captures this instance so the delayed dismiss closes it, even if mDialog has been
            // reassigned by then.
            val shown = mDialog
            Handler().postDelayed({
                shown?.dismiss()
                action()
            }, delay)
        }

        return mDialog
    }

    private fun sendVerCode(phoneNum: String) {
        viewModel.sendVerCode(phoneNum, userInfo.token, {
            // Dismisses the "发送中" loading dialog that the click handler stored in mDialog.
            mDialog?.dismiss()
            mDialog = getDialog(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "发送成功 请查收", 2000)

            // After a successful resend, the button is disabled again for another 60-second wait.
            viewModel.startCountDown()
        }, {

            mDialog?.dismiss()
            mDialog = getDialog(QMUITipDialog.Builder.ICON_TYPE_FAIL, "发送失败 请重试！", 1500)

        })
    }

}
