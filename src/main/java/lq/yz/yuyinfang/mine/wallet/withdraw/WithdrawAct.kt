/*
 * Runs the withdrawal screen. It binds WithdrawActVM to the withdraw_act layout, copies the shared
 * income value into the view model, and asks for a fresh asset fetch during setup. Each of the
 * four input fields pushes its text into a matching view-model LiveData after every edit, so the
 * view model holds what is on screen when the submit card is tapped and takeOut checks and sends
 * it. The back icon only finishes the activity.
 */
package lq.yz.yuyinfang.mine.wallet.withdraw

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.databinding.WithdrawActBinding
import lq.yz.yuyinfang.mine.wallet.obs.WalletObs

/**
 * Gives the BaseObsAct base type the layout, the binding variable and the view-model class.
 */
class WithdrawAct : BaseObsAct<WithdrawActBinding, WithdrawActVM>() {
    override fun getLayoutId() = R.layout.withdraw_act
    override fun getVariableId() = BR.withdrawActVM
    override fun getClazz() = WithdrawActVM::class.java

    override fun setup() {
        // This activity is the lifecycle owner, so updates stop once it is destroyed. Each income
        // string, e.g. "12.50", is shown as "12.50(元)".
        WalletObs.instance.mIncomeObs.observe(this, Observer {
            viewModel.mIncome.value = "$it(元)"
        })

        // Starts the asset request. Its result goes into WalletObs and, through the observer
        // above, into mIncome.
        viewModel.updateUserAsset()

        findViewById<ImageView>(R.id.iv_toolbar_back).setOnClickListener { finish() }

        // Only afterTextChanged does any work. It copies the whole current text into
        // mTakeOutCount, so takeOut reads exactly what is typed. A null Editable leaves the
        // previous value in place.
        findViewById<EditText>(R.id.edt_take_out_count).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                s?.let { viewModel.mTakeOutCount.value = "$it" }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })


        // The same pattern is used for the account, its confirmation and the real name. takeOut
        // compares the two account values exactly.
        findViewById<EditText>(R.id.edt_a_li_account).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                s?.let { viewModel.mALiAccount.value = "$it" }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })


        findViewById<EditText>(R.id.edt_a_li_account_again).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                s?.let { viewModel.mALiAccountAgain.value = "$it" }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })


        findViewById<EditText>(R.id.edt_actual_name).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                s?.let { viewModel.mActualName.value = "$it" }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Checking the input and the network call both happen in the view model. The tap itself
        // passes no data.
        findViewById<CardView>(R.id.btn_take_out_now).setOnClickListener { viewModel.takeOut() }
    }

    companion object {
        /**
         * No extras are put on the Intent. The screen builds its state from WalletObs and the
         * asset request.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, WithdrawAct::class.java))
        }

    }

}
