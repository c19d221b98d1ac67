/*
 * Drives the recharge screen: it loads the recharge options for each payment channel, asks for a
 * PingPP payment result for a chosen option, checks an order's pay status and refreshes the wallet
 * balance. Each request goes through RepositoryFactory.walletRepo and is composed with applyAsync.
 * Results go back through the caller's success and failure lambdas, while screen state goes into
 * LiveData fields the view observes. getRechargeLevel and getRechargeSetting both write
 * isShowAliPay and isShowWeChatPay, so whichever response arrives last decides which channels are
 * visible. Balance results go to the shared WalletObs singleton, not to this model's balance
 * field.
 */
package lq.yz.yuyinfang.mine.wallet.recharge

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.OrderPayStatus
import lq.yz.yuyinfang.baselib.model.PingPPResult
import lq.yz.yuyinfang.baselib.model.Recharge
import lq.yz.yuyinfang.baselib.model.RechargeSetting
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.ResponseCode
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.utils.chat.Chat
import lq.yz.yuyinfang.mine.wallet.obs.WalletObs
import lq.yz.yuyinfang.mine.widgets.toString2

class RechargeActVM(app: Application) : BaseViewModel(app) {
    val balance = MutableLiveData("0")
    val isShowAliPay = MutableLiveData(View.GONE)//是否显示阿里支付
    val isShowWeChatPay = MutableLiveData(View.GONE)//是否显示微信支付

    /**
     * 后台配置的支付宝通道
     */
    val aliPayList = mutableListOf<Recharge>()

    /**
     * 后台配置的微信通道
     */
    val wxPayList = mutableListOf<Recharge>()

    /**
     * 获取充值项目展示，显示loading界面
     */
    val isShowLoading = MutableLiveData(false)

    /**
     * 获取充值项目展示，显示刷新界面
     */
    val isShowRefresh = MutableLiveData(false)


    /**
     * 获取充值项目
     */
    fun getRechargeLevel(success: () -> Unit, failed: () -> Unit) {
        // Hides the retry view and shows loading before the request. onSuccess clears both flags,
        // while onError turns the retry view back on.
        isShowRefresh.value = false
        isShowLoading.value = true
        RepositoryFactory.walletRepo
            .getRechargeLevel()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Map<String, List<Recharge>>>() {
                override fun onSuccess(t: Map<String, List<Recharge>>) {
                    // The keys "alipay" and "wechat" pick the two channel lists. A missing key
                    // leaves that list and its visibility untouched. An empty list replaces the
                    // cached list but does not set the channel to GONE, so a channel shown earlier
                    // stays VISIBLE.
                    t["alipay"]?.let {
                        if (it.isNotEmpty()) {
                            isShowAliPay.value = View.VISIBLE
                        }
                        aliPayList.clear()
                        aliPayList.addAll(it)
                    }
                    t["wechat"]?.let {
                        if (it.isNotEmpty()) {
                            isShowWeChatPay.value = View.VISIBLE
                        }
                        wxPayList.clear()
                        wxPayList.addAll(it)
                    }
                    // success runs before the loading flags are cleared, and after aliPayList and
                    // wxPayList are already filled, so the caller can read them at once.
                    success.invoke()

                    isShowRefresh.value = false
                    isShowLoading.value = false
                }

                override fun onError(rxError: RxError) {
                    // Codes in the inclusive range ResponseCode.ERROR_EOF_DETAILS..UNKONW_CODE get
                    // a fixed toast instead of rxError.message. Any other code shows its message
                    // as is.
                    if (rxError.code in ResponseCode.ERROR_EOF_DETAILS..ResponseCode.UNKONW_CODE) {
                        showToast("获取充值选项失败~")
                    } else {
                        showToast(rxError.message)
                    }
                    failed.invoke()

                    // Showing the retry view lets the user call getRechargeLevel again, which
                    // hides it at its start.
                    isShowRefresh.value = true
                    isShowLoading.value = false
                }
            })
    }

    /**
     * 获取PingPP的充值支付信息
     */
    fun getPingPPResult(
        channel: String,
        pid: String,
        success: (PingPPResult) -> Unit,
        failed: () -> Unit
    ) {
        // Both stay null outside a video chat, so no chat context is sent. During one, key is the
        // sender's channel and chatType is "chat_video".
        var chatType: String? = null
        var key: String? = null
        // chat type 4 is a video chat
        if (Chat.isChatting() && Chat.chatType == 4) {
            key = Chat.viewModel.sender.channel
            chatType = "chat_video"
        }
        RepositoryFactory.walletRepo
            .getPingPPResult(channel, pid, chatType, key)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<PingPPResult>() {
                override fun onSuccess(t: PingPPResult) {
                    success.invoke(t)
                }

                override fun onError(rxError: RxError) {
                    // Each failure shows the message and calls failed. No retry is made here.
                    showToast(rxError.message)
                    failed.invoke()
                }
            })
    }

    /**
     * 检查订单支付状态
     */
    fun checkOrder(orderId: String, success: (OrderPayStatus) -> Unit, failed: () -> Unit) {
        // Makes one status query per call, so any repeated checking is left to the caller.
        RepositoryFactory.walletRepo
            .checkOrderStatus(orderId)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<OrderPayStatus>() {
                override fun onSuccess(t: OrderPayStatus) {
                    success.invoke(t)
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    failed.invoke()
                }
            })
    }


    /**
     * 更新钻石余额
     */
    fun updateUserAsset() {
        RepositoryFactory.walletRepo
            .getUserAsset()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfo.UserAsset>() {
                override fun onSuccess(t: UserInfo.UserAsset) {
                    // A zero balance shows "0.00". Any other value is truncated to a whole number,
                    // so 12.9 shows "12".
                    if (t.balance == 0.0) {
                        WalletObs.instance.mBalanceObs.value = "0.00"
                    } else {
                        WalletObs.instance.mBalanceObs.value = t.balance.toInt().toString()
                    }
                    // Income is formatted with toString2 and written to the same WalletObs
                    // singleton.
                    WalletObs.instance.mIncomeObs.value = t.income.toString2()
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                }
            })
    }

    /**
     * 获取充值配置
     */
    fun getRechargeSetting(success: () -> Unit, error: () -> Unit) {
        // Requests the "pay_way" setting. A null payWay or a null channel entry leaves the current
        // visibility unchanged. isOpen == 1 is the only value that shows a channel, and any other
        // value sets it to GONE.
        RepositoryFactory.walletRepo.getRechargeSetting("pay_way")
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RechargeSetting>() {
                override fun onSuccess(t: RechargeSetting) {
                    t.payWay?.let { payWay ->
                        payWay.aliPay?.let {
                            isShowAliPay.value = if (it.isOpen == 1) View.VISIBLE else View.GONE
                        }
                        payWay.weChat?.let {
                            isShowWeChatPay.value = if (it.isOpen == 1) View.VISIBLE else View.GONE
                        }
                    }
                    // success is called even when payWay is null and nothing changed.
                    success()
                }

                override fun onError(rxError: RxError) {
                    // Shows this fixed toast whatever the error code, then calls error.
                    showToast("网络异常，无法获取充值，请尝试重新进入页面")
                    error()
                }

            })
    }

}
