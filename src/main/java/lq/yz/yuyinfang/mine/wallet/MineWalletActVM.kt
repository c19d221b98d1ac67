/*
 * Backs the wallet screen: it loads recharge tiers per payment channel, refreshes and exchanges
 * the user's coin balance and diamond income, and requests payment charge objects and order status
 * from the wallet repository. Each method subscribes to a walletRepo call through applyAsync and a
 * ResponseObserver, then hands the result to caller-supplied callbacks instead of returning it.
 * Asset values are not stored here; they are written into the shared WalletObs singleton, so any
 * screen observing it updates too. The three recharge lists start empty and the channel flags
 * start GONE until getRechargeLevel succeeds, so callers read them only after its success
 * callback.
 */
package lq.yz.yuyinfang.mine.wallet

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.GiftList
import lq.yz.yuyinfang.baselib.model.OrderPayStatus
import lq.yz.yuyinfang.baselib.model.PingLLPResult
import lq.yz.yuyinfang.baselib.model.PingPPResult
import lq.yz.yuyinfang.baselib.model.Recharge
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.ResponseCode
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.mine.wallet.obs.WalletObs
import lq.yz.yuyinfang.mine.widgets.toString2
import lq.yz.yuyinfang.utils.chat.Chat

class MineWalletActVM(val app: Application) : BaseViewModel(app) {

    val balance1= MutableLiveData<String>("0")

    /**
     * These flags hold View visibility constants; only getRechargeLevel changes them, and only to
     * VISIBLE, so a later empty or missing channel leaves an earlier VISIBLE in place.
     */
    val isShowAliPay = MutableLiveData<Int>(View.GONE)
    val isShowWeChatPay = MutableLiveData<Int>(View.GONE)
    val isShowYingLianPay = MutableLiveData<Int>(View.GONE)
    /**
     * Plain lists rather than LiveData, so nothing is notified when they change; they are refilled
     * in place, and any adapter holding the same list reference sees the new tiers.
     */
    val aliPayList = mutableListOf<Recharge>()
    val wxPayList = mutableListOf<Recharge>()
    val lyPayList = mutableListOf<Recharge>()

    //会长
    val isAnchor = MutableLiveData<Boolean>(false)

    //普通用户
    val isUser = MutableLiveData<Boolean>(true)

    //家族房主
    val isFangZhu = MutableLiveData<Boolean>(false)

    //钻石
    val income = MutableLiveData<String>()

    //余额
    val balance = MutableLiveData<String>()

    fun getRechargeLevel(success: () -> Unit, failed: () -> Unit) {
        RepositoryFactory.walletRepo.getRechargeLevel()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Map<String, List<Recharge>>>() {
                override fun onSuccess(t: Map<String, List<Recharge>>) {

                    // The response map is keyed by channel name; a missing key leaves that list
                    // and flag as they were, while an empty list clears the list without showing
                    // the channel.
                    t["alipay"]?.let {
                        if (it.isNotEmpty()) isShowAliPay.value = View.VISIBLE
                        aliPayList.clear()
                        aliPayList.addAll(it)
                    }

                    t["wechat"]?.let {
                        if (it.isNotEmpty()) isShowWeChatPay.value = View.VISIBLE
                        wxPayList.clear()
                        wxPayList.addAll(it)
                    }

                    t["llpay"]?.let {
                        if (it.isNotEmpty()) isShowYingLianPay.value = View.VISIBLE
                        lyPayList.clear()
                        lyPayList.addAll(it)
                    }
                    // success runs after all three channels are applied, so the caller sees the
                    // updated lists and flags.
                    success()
                }

                override fun onError(rxError: RxError) {
                    // Codes inside the inclusive range ERROR_EOF_DETAILS..UNKONW_CODE get a fixed
                    // message; any other code shows the server's message.
                    when (rxError.code) {
                        in ResponseCode.ERROR_EOF_DETAILS..ResponseCode.UNKONW_CODE -> {
                            showToast("获取充值选项失败~")
                        }
                        else -> showToast(rxError.message)
                    }
                    failed()
                }
            })
    }


    //更新用户资产
    fun updateUserAsset(result: () -> Unit) {
        RepositoryFactory.walletRepo.getUserAsset().compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfo.UserAsset>() {
                override fun onSuccess(t: UserInfo.UserAsset) {
                    // An exact zero is shown as "0.00"; any other balance is cut toward zero by
                    // toInt, so 12.9 shows "12" and 0.5 shows "0". exchange formats the same field
                    // with toString2, so the two paths can display it differently.
                    if (t.balance==0.00){
                        WalletObs.instance.mBalanceObs.value="0.00"
                    }else{
                        WalletObs.instance.mBalanceObs.value=t.balance.toInt().toString()
                    }

                    WalletObs.instance.mIncomeObs.value= t.income.toString2()
                    result()
                }

                override fun onError(rxError: RxError) {
                    when (rxError.code) {
                        in ResponseCode.ERROR_EOF_DETAILS..ResponseCode.UNKONW_CODE -> {
                            showToast("更新用户资产失败,请重试~")
                        }
                        else -> showToast(rxError.message)
                    }
                    // result runs on both success and error, so the caller can always end a
                    // refresh or loading state.
                    result()
                }
            })
    }

    //钻石兑换金币
    fun exchange(amount: String, result: () -> Unit) {
        // amount is passed to the repository unchanged; on success both balance and income are
        // replaced from the returned asset.
        RepositoryFactory.walletRepo.exchange(amount)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfo.UserAsset>() {
                override fun onSuccess(t: UserInfo.UserAsset) {
                    WalletObs.instance.mBalanceObs.value= t.balance.toString2()
                    WalletObs.instance.mIncomeObs.value= t.income.toString2()

                    showToast("兑换成功")
                    result()
                }

                override fun onError(rxError: RxError) {
                    when (rxError.code) {
                        in ResponseCode.ERROR_EOF_DETAILS..ResponseCode.UNKONW_CODE -> {
                            showToast("兑换失败,请重试~")
                        }
                        else -> showToast(rxError.message)
                    }
                    result()
                }
            })

    }

    fun getPingPPResult(
        channel: String,
        pid: String,
        success: (PingPPResult) -> Unit,
        failed: () -> Unit
    ) {
        // linkType and channelType are both set only while a chat with chatType 4 is active;
        // otherwise both go to the repository as null.
        val linkType = if (Chat.isChatting() && Chat.chatType == 4) {
            "chat_video"
        } else {
            null
        }
        val channelType= if (Chat.isChatting() && Chat.chatType == 4) {
            // This channel is read from the active chat's sender, so it applies only under the
            // same chat condition as linkType.
            Chat.viewModel.sender.channel
        } else {
            null
        }

        RepositoryFactory.walletRepo.getPingPPResult(channel, pid, linkType,channelType)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<PingPPResult>() {
                override fun onSuccess(t: PingPPResult) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    failed()
                }
            })
    }

    fun giftBackpackList(success: (GiftList)->Unit) {
        RepositoryFactory.walletRepo.giftBackpackList().compose(applyAsync())
            .subscribe(object :ResponseObserver<GiftList>(){
                override fun onSuccess(t: GiftList) {
                    success(t)
                }
                // Errors are dropped here: no toast is shown and success is never called, so the
                // caller gets no signal.
                override fun onError(rxError: RxError) {}
            })
    }


    fun getYLPResult(
        channel: String,
        pid: String,
        success: (PingLLPResult) -> Unit,
        failed: () -> Unit
    ) {
        // Unlike getPingPPResult, this request sends no chat context, only channel and pid.
        RepositoryFactory.walletRepo.getPingLYPResult(channel, pid)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<PingLLPResult>() {
                override fun onSuccess(t: PingLLPResult) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    failed()
                }
            })
    }

    /**
     * Passes the server's status to success untouched; reading paid or unpaid from it is left to
     * the caller.
     */
    fun checkOrder(
        orderId: String,
        success: (OrderPayStatus) -> Unit,
        failed: () -> Unit
    ) {
        RepositoryFactory.walletRepo.checkOrderStatus(orderId).compose(applyAsync())
            .subscribe(object : ResponseObserver<OrderPayStatus>() {
                override fun onSuccess(t: OrderPayStatus) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    failed()
                }
            })
    }

}
