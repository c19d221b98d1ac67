/*
 * Declares Retrofit calls for the banner list, the paged video feed, video details, likes and
 * comments; each returns a cold Flowable that sends its request only on subscription. Calls about
 * one video put its id in the {id} path segment.
 */
package lq.yz.yuyinfang.baselib.network.service

import io.reactivex.Flowable

import lq.yz.yuyinfang.baselib.model.Banner
import lq.yz.yuyinfang.baselib.model.Video
import lq.yz.yuyinfang.baselib.model.VideoCommentResp
import lq.yz.yuyinfang.baselib.model.VideoList
import lq.yz.yuyinfang.baselib.network.response.BaseResponse
import lq.yz.yuyinfang.baselib.network.response.RxVoid

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoShowService {


    /**
     * 获取banner列表
     */
    @GET("banner")
    fun getBannerList(): Flowable<BaseResponse<List<Banner>>>

    /**
     * 获取视频说说列表
     */

    @GET("video")
    fun getVideoList(@Query("type") type: String, @Query("page") page: Int): Flowable<BaseResponse<VideoList>>

    /**
     * 获取说说详情
     */
    @GET("video/{id}")
    fun getVideoDetail(@Path("id") id: String): Flowable<BaseResponse<Video>>

    /**
     * 说说点赞
     */
    @POST("video/{id}/follow")
    fun followVideo(@Path("id")id: String): Flowable<BaseResponse<Map<String, String>>>


    /**
     * Comments are fetched page by page for the video id; sendComment posts to this same path.
     */
    @GET("video/{id}/comment")
    fun getComments(@Path("id") id: String, @Query("page") page: Int): Flowable<BaseResponse<VideoCommentResp>>


    @POST("video/{id}/comment")
    fun sendComment(@Path("id") id: String, @Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * Posts to the same video/{id}/follow path as followVideo, but reads the reply body as RxVoid
     * instead of a Map.
     */
    @POST("video/{id}/follow")
    fun switchLikeStatus(@Path("id") vid: String): Flowable<BaseResponse<RxVoid>>


}
