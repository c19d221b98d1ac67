package lq.yz.yuyinfang.baselib.repository.api

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.GiftList
import lq.yz.yuyinfang.baselib.model.OrderPayStatus
import lq.yz.yuyinfang.baselib.model.PingLLPResult
import lq.yz.yuyinfang.baselib.model.PingPPResult
import lq.yz.yuyinfang.baselib.model.Recharge
import lq.yz.yuyinfang.baselib.model.RechargeSetting
import lq.yz.yuyinfang.baselib.model.WalletDetailsList
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo
import lq.yz.yuyinfang.baselib.network.response.RxVoid

/**
 * Wallet calls. Amounts travel as Strings, not numbers. withdraw takes the account twice (account
 * and accountConfirmation). getRechargeSetting's type is "1" for iOS and "0" otherwise.
 * getPayjsData takes an untyped map, per its doc: user_id, get_type (0 one domain, 1 all) and
 * channel_type (0 or 1). It emits the same PingPPResult type as getPingPPResult.
 */
interface WalletRepo {
    /**
     * 获取用户资产
     */
    fun getUserAsset(): Flowable<UserInfo.UserAsset>

    /**
     * 兑换金币
     */
    fun exchange(amount: String): Flowable<UserInfo.UserAsset>

    /**
     * 派单冻结金币
     */
    fun payUserService(map: Map<String, Int>): Flowable<RxVoid>

    /**
     * 收益 冻结记录
     */
    fun getDetailsList(type: String, page: String): Flowable<WalletDetailsList>

    /**
     * 钻石背包
     */

    fun giftBackpackList(): Flowable<GiftList>

    /**
     * 提现
     */
    fun withdraw(
        type: String,
        amount: String,
        account: String,
        accountConfirmation: String,
        name: String
    ): Flowable<RxVoid>

    /**
     * 获取充值设置
     * @param type 是否IOS (1是0否)
     */
    fun getRechargeSetting(type: String): Flowable<RechargeSetting>

    /**
     * 获取充值设置
     * @param channel 充值方式
    pid 商品ID
     */
    fun getPingPPResult(channel: String, pid: String, scene: String?,sceneId: String?): Flowable<PingPPResult>

    /**
     * 获取充值设置
     * @param channel 充值方式
    pid 商品ID
     */
    fun getPingLYPResult(channel: String, pid: String): Flowable<PingLLPResult>

    /**
     * 获取充值列表
     */
    fun getRechargeLevel(): Flowable<Map<String, List<Recharge>>>

    /**
     * 订单支付状态
     */
    fun checkOrderStatus(orderId: String): Flowable<OrderPayStatus>

    /**
     * /**
    user_id : int 用户id，整型
    get_type : int 获取方式 0获取单个域名 1获取所有域名，整型
    channel_type : int 获取支付通道方式 0敏感渠道 1正常渠道，整型
     */
     */
    fun getPayjsData(map: Map<String, Any>): Flowable<PingPPResult>
}
