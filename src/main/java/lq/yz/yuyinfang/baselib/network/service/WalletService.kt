/*
 * Declares Retrofit calls for recharge settings and tiers, payment requests through several
 * channels, order status checks, the user's asset and bill history, withdrawal, exchange and the
 * gift backpack. Payment calls send a flat map as the request body, and getPayjsData parses its
 * reply into the same PingPPResult model as the Ping++ call. Withdraw and exchange both post to
 * consume/exchange; withdraw adds a type query and ignores the reply, while exchange returns the
 * updated UserAsset. Each call returns a cold Flowable that runs on subscription.
 */
package lq.yz.yuyinfang.baselib.network.service

import io.reactivex.Flowable

import lq.yz.yuyinfang.baselib.model.GiftList
import lq.yz.yuyinfang.baselib.model.OrderPayStatus
import lq.yz.yuyinfang.baselib.model.PingLLPResult
import lq.yz.yuyinfang.baselib.model.PingPPResult
import lq.yz.yuyinfang.baselib.model.Recharge
import lq.yz.yuyinfang.baselib.model.RechargeSetting
import lq.yz.yuyinfang.baselib.model.WalletDetailsList
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo
import lq.yz.yuyinfang.baselib.network.response.BaseResponse
import lq.yz.yuyinfang.baselib.network.response.RxVoid

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletService {

   /**
    * 获取充值设置
    */
    @GET("boot/setting")
    fun getRechargeSetting(@Query("type")type: String):Flowable<BaseResponse<RechargeSetting>>

    /**
     * 充值钻石档次
     */
    @GET("payment/pay_way?os=android")
    fun getRechargeLevel(): Flowable<BaseResponse<Map<String, List<Recharge>>>>

    /**
     * 获取Ping++ 充值结果
     */
    @POST("payment/pingxx")
    fun getPingPPResult(@Body params: Map<String,String>): Flowable<BaseResponse<PingPPResult>>


    /**
     * 获取连连支付 充值结果
     */
    @POST("payment/llpay")
    fun getPingLLPResult(@Body params: Map<String,String>): Flowable<BaseResponse<PingLLPResult>>

    /**
     * 钻石购买服务
     */
    @POST("payment/service")
    fun payUserService(@Body map: Map<String,Int>): Flowable<BaseResponse<RxVoid>>

    /**
     * 获取充值回调
     */
    @POST("payment/check")
    fun checkOrderStatus(@Body params: Map<String,String>): Flowable<BaseResponse<OrderPayStatus>>

    /**
     * payjs支付 获取充值结果
     */
    @POST("payment/payjs")
    fun getPayjsData(@Body map: Map<String,@JvmSuppressWildcards Any>): Flowable<BaseResponse<PingPPResult>>


    /**
     * 获取用户资产
     */
    @GET("user/asset")
    fun getUserAsset(): Flowable<BaseResponse<UserInfo.UserAsset>>


    /**
     * Paged bill history filtered by type; page is passed as a String, so the caller formats the
     * number.
     */
    @GET("user/bill")
    fun getDetailsList(@Query("type")type: String,@Query("page")page: String):Flowable<BaseResponse<WalletDetailsList>>

    /**
     * 申请提现
     */
    @POST("consume/exchange")
    fun withdraw(@Query("type")type: String,@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 兑换语音和钻石
     */

    @POST("consume/exchange")
    fun exchange(@Body params: Map<String, String>): Flowable<BaseResponse<UserInfo.UserAsset>>

    /**
     * Fetches the gift backpack as a GiftList with no paging or filter parameters.
     */
    @GET("user/gifts")
    fun giftBackpackList():Flowable<BaseResponse<GiftList>>
}
