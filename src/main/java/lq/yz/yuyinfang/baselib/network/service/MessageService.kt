/*
 * Declares the Retrofit endpoints for the messages area: paged greeting and call-record lists, the
 * greeting log, and reading or submitting the rating of a single call. Each returns a Flowable of
 * BaseResponse that sends its request when subscribed.
 */
package lq.yz.yuyinfang.baselib.network.service

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.RecordEvaluation
import lq.yz.yuyinfang.baselib.model.RecordList
import lq.yz.yuyinfang.baselib.model.TouristList
import lq.yz.yuyinfang.baselib.model.TouristLog
import lq.yz.yuyinfang.baselib.network.response.BaseResponse
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * call/evaluate is read by GET, with the call's channel as a query, and written by POST with a
 * body map. user/seen here is the list side of the same path that ChatRoomService posts greetings
 * to.
 */
interface MessageService {

    /**
     * 获取打招呼列表
     */
    @GET("user/seen")
    fun getTouristList(@Query("page") page: Int): Flowable<BaseResponse<TouristList>>

    /**
     * 获取通话记录列表
     */
    @GET("consume/call")
    fun getRecordList(@Query("page") page: Int): Flowable<BaseResponse<RecordList>>

    /**
     * 获取打招呼日志
     */
    @GET("user/say_hi")
    fun getTouristLog(): Flowable<BaseResponse<TouristLog>>

    /**
     * 查询单个通话评价
     */
    @GET("call/evaluate")
    fun getRecordEvaluationDetail(
        @Query("channel") channel: String
    ): Flowable<BaseResponse<RecordEvaluation>>

    /**
     * 提交通话评价
     */
    @POST("call/evaluate")
    fun submitRecordEvaluation(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResponse<RxVoid>>
}
