/*
 * Wraps wallet, recharge, payment and withdrawal endpoints of a lazily created Retrofit
 * WalletService. It builds the parameter maps each endpoint takes and passes every response
 * through BaseResponseFunc with flatMap. Callers share one instance from the companion's instance
 * property, which is created lazily inside a private holder object.
 */
package lq.yz.yuyinfang.baselib.repository.impl

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.GiftList
import lq.yz.yuyinfang.baselib.model.OrderPayStatus
import lq.yz.yuyinfang.baselib.model.PingLLPResult
import lq.yz.yuyinfang.baselib.model.PingPPResult
import lq.yz.yuyinfang.baselib.model.Recharge
import lq.yz.yuyinfang.baselib.model.RechargeSetting
import lq.yz.yuyinfang.baselib.model.WalletDetailsList
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo
import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.BaseResponseFunc
import lq.yz.yuyinfang.baselib.network.service.WalletService
import lq.yz.yuyinfang.baselib.repository.api.WalletRepo

class WalletRepoImpl : WalletRepo {

    private val mService: WalletService by lazy {
        RetrofitBuilder.instance.create(WalletService::class.java)
    }

    private object WalletRepoImplHolder {
        /**
         * Loading of the holder is deferred until instance is first read. The default synchronized
         * mode of by lazy builds the repository at most once, even if the first accesses happen
         * concurrently.
         */
        val holder by lazy {
            WalletRepoImpl()
        }
    }

    override fun getPayjsData(map: Map<String, Any>): Flowable<PingPPResult> {
        return mService.getPayjsData(map).flatMap(BaseResponseFunc())
    }

    override fun getRechargeSetting(type: String): Flowable<RechargeSetting> {
        return mService.getRechargeSetting(type).flatMap(BaseResponseFunc())
    }

    override fun giftBackpackList(): Flowable<GiftList> {
        return mService.giftBackpackList().flatMap(BaseResponseFunc())
    }

    override fun payUserService(map: Map<String, Int>): Flowable<RxVoid> {
        return mService.payUserService(map).flatMap(BaseResponseFunc())
    }

    override fun getRechargeLevel(): Flowable<Map<String, List<Recharge>>> {
        return mService.getRechargeLevel().flatMap(BaseResponseFunc())
    }

    override fun getPingPPResult(channel: String, pid: String, scene: String?, sceneId: String?): Flowable<PingPPResult> {
        // Only channel and pid are always sent. scene and scene_id are added only when non-null,
        // so scene = null and sceneId = "7" give {channel, pid, scene_id=7}.
        val params = mutableMapOf<String, String>().also {
            it.put("channel", channel)
            it.put("pid", pid)
            scene?.apply {
                it.put("scene", this)
            }
            sceneId?.apply {
                it.put("scene_id", this)
            }
        }
        return mService.getPingPPResult(params).flatMap(BaseResponseFunc())
    }

    override fun getPingLYPResult(channel: String, pid: String): Flowable<PingLLPResult> {
        // flag_chnl is always sent with the fixed value "1", alongside channel and pid.
        val map = mutableMapOf("channel" to channel, "pid" to pid, "flag_chnl" to "1")
        return mService.getPingLLPResult(map).flatMap(BaseResponseFunc())
    }

    override fun checkOrderStatus(orderId: String): Flowable<OrderPayStatus> {
        // The order id is sent under the key order_no.
        return mService.checkOrderStatus(mutableMapOf("order_no" to orderId)).flatMap(BaseResponseFunc())
    }

    override fun getUserAsset(): Flowable<UserInfo.UserAsset> {
        return mService.getUserAsset().flatMap(BaseResponseFunc())
    }

    override fun exchange(amount: String): Flowable<UserInfo.UserAsset> {
        return mService.exchange(mutableMapOf("amount" to amount)).flatMap(BaseResponseFunc())
    }

    override fun withdraw(type: String, amount: String, account: String, accountConfirmation: String, name: String): Flowable<RxVoid> {
        // type goes to the service as its own argument. The four form values go in this map under
        // snake_case keys such as account_confirmation.
        val apply = mutableMapOf<String, String>().apply {
            put("amount", amount)
            put("account", account)
            put("account_confirmation", accountConfirmation)
            put("name", name)
        }
        return mService.withdraw(type, apply).flatMap(BaseResponseFunc())
    }

    override fun getDetailsList(type: String, page: String): Flowable<WalletDetailsList> {
        // page stays a String and is passed through unchanged.
        return mService.getDetailsList(type, page).flatMap(BaseResponseFunc())
    }

    companion object {
        val instance: WalletRepoImpl
            get() = WalletRepoImplHolder.holder
    }
}
