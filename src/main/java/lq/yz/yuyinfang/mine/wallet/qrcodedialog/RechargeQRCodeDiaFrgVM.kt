/*
 * Holds the recharge dialog's UI state as LiveData and performs the QR data request for it.
 * getQRData sends pid and channel to the wallet repository, passes the result or the error message
 * to the caller's callbacks, and updates the prompt fields. On success it leaves isShowLoading
 * unchanged, so the fragment's image loading decides when the loading state ends.
 */
package lq.yz.yuyinfang.mine.wallet.qrcodedialog

import android.app.Application

import androidx.lifecycle.MutableLiveData

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.PingPPResult
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

class RechargeQRCodeDiaFrgVM(app: Application) : BaseViewModel(app) {

    /**
     * Starts as true so the loading state shows from the moment the dialog opens, before any
     * request returns.
     */
    val isShowLoading = MutableLiveData(true)
    val isShowRefresh = MutableLiveData(false)

    /**
     * 显示充值提示
     */
    val showRechargePrompt = MutableLiveData(false)

    /**
     * 充值注意事项
     */
    val remind = MutableLiveData("")

    /**
     * 充值金额
     */
    val amount = MutableLiveData("")

    /**
     * 充值文案
     */
    val copywriting = MutableLiveData("1.截图保存到手机\n2.用微信扫描二维码支付")

    fun getQRData(pid: String, channel: String, success: (PingPPResult) -> Unit, error: (String) -> Unit) {
        val map = mutableMapOf<String, Any>()
        map["pid"] = pid
        map["channel"] = channel

        RepositoryFactory.walletRepo.getPayjsData(map)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<PingPPResult>() {
                override fun onSuccess(t: PingPPResult) {
                    // The callback is invoked first, so the fragment starts loading the image
                    // before remind, amount and the prompt flag change.
                    success.invoke(t)
                    remind.value = t.remind
                    amount.value = t.amount
                    showRechargePrompt.value = true
                }

                override fun onError(rxError: RxError) {
                    // On error the refresh view appears and the prompt hides. The fragment's
                    // callback only records which step to retry.
                    error.invoke(rxError.message)
                    isShowLoading.value = false
                    isShowRefresh.value = true
                    showRechargePrompt.value = false
                }
            })
    }
}
