/*
 * Holds the withdrawal form's state as LiveData strings and turns it into a withdrawal request.
 * The activity fills the four input fields as the user types. takeOut checks them in order and
 * calls the private withdraw only when all of them pass. updateUserAsset fetches balance and
 * income and writes them into the shared WalletObs, not into this view model, so mIncome is
 * updated only by the activity's observer.
 */
package lq.yz.yuyinfang.mine.wallet.withdraw

import android.app.Application
import androidx.lifecycle.MutableLiveData
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.mine.wallet.obs.WalletObs
import lq.yz.yuyinfang.mine.widgets.toString2

class WithdrawActVM(app: Application) : BaseViewModel(app) {
    /**
     * Initial text shown until the activity's WalletObs observer writes the fetched income.
     */
    val mIncome = MutableLiveData("0(元)")

    val mTakeOutCount = MutableLiveData("")

    val mALiAccount = MutableLiveData("")

    val mALiAccountAgain = MutableLiveData("")

    val mActualName = MutableLiveData("")


    /**
     * Checks stop at the first failure and show one toast, in this order: amount, then accounts,
     * then name. For example, "abc@x" and "abc@x " differ, so that pair fails the account check
     * even though neither is blank. The amount is only checked for being blank and is never parsed
     * as a number.
     */
    fun takeOut() {
        val amount = mTakeOutCount.value.toString()
        if (amount.isBlank()) {
            showToast("请输入正确的提现金额~")
            return
        }

        val account = mALiAccount.value.toString()
        val accountConfirmation = mALiAccountAgain.value.toString()
        if (account.isBlank() || accountConfirmation.isBlank() || account != accountConfirmation) {
            showToast("两次支付宝账号不一致~")
            return
        }

        val name = mActualName.value.toString()
        if (name.isBlank()) {
            showToast("请输入正确的真实姓名~")
            return
        }

        withdraw(amount, account, accountConfirmation, name)
    }

    /**
     * Results go to the WalletObs singleton, so every observer of it sees them. On error the
     * existing values stay and the error message is shown as a toast.
     */
    fun updateUserAsset() {
        RepositoryFactory.walletRepo.getUserAsset()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfo.UserAsset>() {
                override fun onSuccess(t: UserInfo.UserAsset) {
                    WalletObs.instance.mBalanceObs.value = t.balance.toString2()
                    WalletObs.instance.mIncomeObs.value = t.income.toString2()
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                }
            })
    }


    /**
     * type defaults to "alipay", which is the only value takeOut sends. Both account strings go to
     * the repository exactly as entered. On success only a toast appears: the inputs stay filled
     * and the assets are not fetched again.
     */
    private fun withdraw(
        amount: String,
        account: String,
        accountConfirmation: String,
        name: String,
        type: String = "alipay"
    ) {
        RepositoryFactory.walletRepo.withdraw(type, amount, account, accountConfirmation, name)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    showToast("提现申请已提交, 稍后会人工处理~")
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                }
            })
    }
}
