/*
 * Declares the Retrofit endpoints for the prize wheel: spinning it, listing its prizes and paging
 * through its history.
 */
package lq.yz.yuyinfang.baselib.network.service

import com.google.gson.JsonElement
import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every result is a raw Gson JsonElement, so callers decode the payload themselves. The page
 * number is sent as a String.
 */
interface LotteryService {

    /**
     * 转轮盘
     */
    @POST("lottery")
    fun lottery(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResponse<JsonElement>>

    /**
     * 抽奖列表
     */
    @GET("lottery/prize")
    fun getLotteryList(): Flowable<BaseResponse<JsonElement>>

    /**
     * 转盘详情
     */
    @GET("lottery/detail")
    fun lotteryDetail(@Query("page") page: String): Flowable<BaseResponse<JsonElement>>
}
