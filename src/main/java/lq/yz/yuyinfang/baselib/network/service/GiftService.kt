/*
 * Declares the Retrofit endpoints for gifts: the full catalogue as a List<Gift>, the user's bag as
 * a GiftList, and sending a gift with a free-form body map.
 */
package lq.yz.yuyinfang.baselib.network.service

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.Gift
import lq.yz.yuyinfang.baselib.model.GiftList
import lq.yz.yuyinfang.baselib.network.response.BaseResponse
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface GiftService {

    /**
     * 获取礼物列表
     */
    @GET("gift")
    fun getGiftList(): Flowable<BaseResponse<List<Gift>>>

    /**
     * 获取背包礼物列表
     */
    @GET("user/gifts")
    fun getGiftListOfBag(): Flowable<BaseResponse<GiftList>>

    /**
     * 发送礼物
     */
    @POST("consume/gift")
    fun sendGift(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResponse<RxVoid>>

}
