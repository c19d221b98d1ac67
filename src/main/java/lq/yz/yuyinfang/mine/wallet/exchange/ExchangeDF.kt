/*
 * Shows a full-screen dialog where the user types an amount, sees ten times that amount as a
 * preview, and on confirm hands the amount to a callback from the caller. Each text edit writes
 * the parsed amount into rmb. The observer of rmb updates the preview, and the confirm button
 * reads the same value. Tapping outside the content dismisses the dialog.
 */
package lq.yz.yuyinfang.mine.wallet.exchange

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseDialogFrg
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.mine.wallet.getElse

class ExchangeDF : BaseDialogFrg() {
    private val rmb = MutableLiveData<Long>(0)

    override fun getLayoutId(): Int = R.layout.exchange_dialog_frg

    /**
     * Does nothing until getInstance replaces it, so a dialog built by calling the constructor
     * directly confirms into nothing.
     */
    private var exchange: (Long)->Unit = {

    }

    companion object{
        fun getInstance(pExchange: (Long) -> Unit): ExchangeDF{
            return ExchangeDF().apply {
                exchange = pExchange
            }
        }
    }

    override fun getWidth(): Int =  ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.CENTER

    @SuppressLint("SetTextI18n")
    override fun setup(){
        view!!.findViewById<FrameLayout>(R.id.flayout_root).setOnClickListener {
            dismiss()
        }
        // consumes clicks on the content so they don't reach the dismissing root
        view!!.findViewById<ConstraintLayout>(R.id.clayout_content).setOnClickListener {

        }
        rmb.observe(this, Observer {
            view!!.findViewById<TextView>(R.id.tv_duihuan_txt).text = "兑换"
            // The preview is the amount times ten. For example, typing 5 shows 50.
            view!!.findViewById<TextView>(R.id.txt_exchange_count).text = (it * 10).toString()
        })
        view!!.findViewById<EditText>(R.id.edt_exchange_count).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if(p0 == null) return
                // The text passes through getElse and toLong. The result becomes the current
                // amount for both the preview and the confirm check.
                rmb.value = p0.toString().getElse("0").toLong()
            }

        })
        view!!.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        view!!.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // Zero or negative amounts, and an unset value, are rejected with a toast, and the
            // dialog stays open.
            if((rmb.value?:0L) <= 0){
                "请输入正确金额~".showToast()
                return@setOnClickListener
            }
            // The callback runs before dismiss and gets the same positive amount that was just
            // checked.
            exchange((rmb.value?:0L))
            dismiss()
        }
    }

}
