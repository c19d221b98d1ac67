/*
 * Declares the Retrofit endpoints for a one-to-one call: getting a call secret, pushing the
 * invite, reporting the call as started, pinging while it lasts, and ending it. Each returns a
 * Flowable of BaseResponse that sends its request when subscribed.
 */
package lq.yz.yuyinfang.baselib.network.service

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.CallSecret
import lq.yz.yuyinfang.baselib.network.response.BaseResponse
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface CallService {

    /**
     * 申请一对一电话
     */
    @POST("/consume/call/secret")
    fun applyStartCall(
        @Query("type") type: String,
        @Body originAfterSplit: Map<String, String>
    ): Flowable<BaseResponse<CallSecret>>

    /**
     * 推送通话邀请
     */
    @POST("push/call_invite")
    fun push(@Body model: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 上报通话状态
     */
    @PUT("consume/call?type=single")
    fun startCall(@Body map: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 用户挂断触发
     */
    @HTTP(method = "DELETE", path = "consume/call?type=single", hasBody = true)
    fun finishCall(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResponse<RxVoid>>

    /**
     * 通话中心跳上报
     */
    @POST("consume/call/ping")
    fun ping(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>
}
