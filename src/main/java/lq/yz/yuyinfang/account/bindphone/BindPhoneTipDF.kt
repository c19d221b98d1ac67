/*
 * Centered, wrap-width dialog registered as an ARouter route that prompts the user to bind a phone
 * number and sends them to login or to the binding screen.
 */
package lq.yz.yuyinfang.account.bindphone

import android.content.Intent
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.account.login.LoginAct
import lq.yz.yuyinfang.baselib.base.BaseDialogFrg
import lq.yz.yuyinfang.baselib.utils.login.LoginContext

@Route(path = "/lq/yz/yuyinfang/account/bindphone")
class BindPhoneTipDF : BaseDialogFrg() {

    override fun setup() {
        view!!.findViewById<TextView>(R.id.intent_bind_phone).setOnClickListener {
            context?.let { ctx ->
                val user = LoginContext.instance.getUser()
                // Without a logged-in user, the login screen opens instead, because BindPhoneAct
                // needs a user to read the token from. confirmAction runs in both branches.
                if (user == null) {
                    ctx.startActivity(Intent(ctx, LoginAct::class.java))
                } else {
                    BindPhoneAct.start(ctx, user)
                }
                confirmAction(this, null)
            }
        }

        // The close icon only dismisses and skips confirmAction.
        view!!.findViewById<ImageView>(R.id.iv_close_bind).setOnClickListener {
            dismiss()
        }

    }

    override fun getLayoutId(): Int = R.layout.bind_phone_tip_df

    override fun getWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.CENTER

    companion object {
        fun newInstance(): BindPhoneTipDF {
            return BindPhoneTipDF()
        }
    }

}
