/*
 * Declares the Retrofit endpoints for orders, profile data, fans and follows, blacklisting,
 * reports, notices and file uploads. Retrofit generates the implementation, and each call returns
 * a cold Flowable of BaseResponse, so no request is sent until something subscribes. Several paths
 * carry fixed query parameters, and Retrofit appends the @Query arguments after them. Some methods
 * share one URL and differ only in the parameters they send, such as the three GET user calls.
 */
package lq.yz.yuyinfang.baselib.network.service

import com.google.gson.JsonObject

import io.reactivex.Flowable

import lq.yz.yuyinfang.baselib.model.OrderList
import lq.yz.yuyinfang.baselib.model.UploadSingleImageResult
import lq.yz.yuyinfang.baselib.model.UploadSingleLog
import lq.yz.yuyinfang.baselib.model.UserBehavior
import lq.yz.yuyinfang.baselib.model.VideoList
import lq.yz.yuyinfang.baselib.model.meiyuan.UserFollowers
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.model.meiyuan.UserList
import lq.yz.yuyinfang.baselib.model.meiyuan.UserSecret
import lq.yz.yuyinfang.baselib.network.response.BaseResponse
import lq.yz.yuyinfang.baselib.network.response.RxVoid

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface UserInfoService {


    /**
     * 获取下令信息
     */
    @GET("user/service/order")
    fun getOrderList(@Query("type") type: String, @Query("page") page: String, @Query("limit") limit: String): Flowable<BaseResponse<OrderList>>

    /**
     * 获取下令信息   orderNo  可以先在getOrderList 拿到orderNo，然后请求下令信息
     */
    @GET("order/service/{orderNo}")
    fun getOrderInfoForOrderNo(@Path("orderNo") orderNo: String): Flowable<BaseResponse<OrderList.OrderInfo>>





    /**
     *  设置下令信息
     */
    @PUT("user/service/order")
    fun setOrderStatus(@Query("type") type: String,@Body params: Map<String,@JvmSuppressWildcards Any>): Flowable<BaseResponse<RxVoid>>

    /**
     * 获取指定用户正在进行中的单个下单信息
     */
    @GET("user/service/order?type=alive")
    fun getSingleOrderForUid(@Query("uid") uid: String): Flowable<BaseResponse<OrderList.OrderInfo>>




    /**
     *  获取用户行为
     */
    @GET("auth/approve?with=bind_mobile,first_free_call")
    fun getUserBehavior(): Flowable<BaseResponse<UserBehavior>>

    /**
     * 获取我的信息
     */

    @GET("user")
    fun getMineUserInfo(@Query("with") with:String): Flowable<BaseResponse<UserInfoExt>>

    /**
     * 获取其他人用户信息
     */
    @GET("user")
    fun getOtherUserInfo(@Query("uid") uid:String): Flowable<BaseResponse<UserInfoExt>>


    /**
     * Same GET user endpoint as getOtherUserInfo, but sends both uid and with, so one request
     * names the target user and the extra data to attach; both values go out URL-encoded as query
     * parameters.
     */
    @GET("user")
    fun getOtherUserInfoForWith(@Query("uid") uid:String , @Query("with") with:String): Flowable<BaseResponse<UserInfoExt>>

    /**
     * 获取我的粉丝数据
     */
    @GET("user/followed")
    fun getMyFans(@Query("page") page:Int): Flowable<BaseResponse<UserFollowers>>

    /**
     * 获取我关注的人
     */
    @GET("user/follow")
    fun getMyFollow(@Query("page") page:Int): Flowable<BaseResponse<UserFollowers>>

    /**
     * 修改基本资料
     */
    @PUT("user")
    fun modifyUserInfo(@Body params: Map<String, @JvmSuppressWildcards Any>) : Flowable<BaseResponse<RxVoid>>

    /**
     * 修改用户图片
     */

    @POST("user/image")
    fun modifyUserImage(@Query("type") type: String,@Body json: RequestBody) : Flowable<BaseResponse<RxVoid>>
    //修改开关设置
    @POST("user/switch")
    fun modifySwitch(@Body map: Map<String, String>): Flowable<BaseResponse<Map<String, String>>>

    /**
     * The type argument fills the {type} segment while with=is_top_up stays fixed; for example,
     * type "followed" with page "2" requests user/followed?with=is_top_up&page=2, which is the
     * path getMyFans uses plus the extra flag. Page is a String here, not an Int.
     */
    @GET("user/{type}?with=is_top_up")
    fun getFansOrFollow(@Path("type") type: String,@Query("page") page: String):Flowable<BaseResponse<UserFollowers>>

    /**
     * 关注或取关某人
     */
    @POST("user/{uid}/follow")
    fun followOrUnFollow(@Path("uid") uid:String):Flowable<BaseResponse<Map<String,String>>>

    /**
     * 我要拉黑或者取消拉黑
     */
    @POST("user/{uid}/blacklist")
    fun blockOrUnBlock(@Path("uid") uid: String):Flowable<BaseResponse<Map<String, String>>>


    /**
     * Paged user listing filtered by type; VideoChatService declares the same request with the
     * same result type.
     */
    @GET("user/list")
    fun getUserList(@Query("type")type :String,@Query("page")page :Int):Flowable<BaseResponse<UserList>>



    /**
     * Lists the videos of the user named in the path; type=show is fixed in the URL and only page
     * varies.
     */
    @GET("user/{uid}/video?type=show")
    fun getUserVideoList(@Path("uid")uid :String,@Query("page")page :Int):Flowable<BaseResponse<VideoList>>

    /**
     * Uses auth/approve like getUserBehavior and canBeChatWithU, with a different fixed with
     * value, and parses the reply into the same UserBehavior model as getUserBehavior.
     */
    @GET("auth/approve?with=is_top_up")
    fun isRecharge():Flowable<BaseResponse<UserBehavior>>
    //获取声网信息
    @POST("user/secret?type=ag_channel_key")
    fun getAgoraSecret(@Body params:Map<String,@JvmSuppressWildcards Any>) : Flowable<BaseResponse<UserSecret>>

    @Multipart
    @POST("upload/single")
    fun uploadSingleImage(@Query("type") type: String,@Part file: MultipartBody.Part): Flowable<BaseResponse<UploadSingleImageResult>>

    /**
     * 举报
     */
    @POST("user/report/{uid}")
    fun report(@Path("uid") uid: String ,@Body params:Map<String,String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 获取系统通知
     */
    @GET("user/notice")
    fun getUserNotice(): Flowable<BaseResponse<Map<String, JsonObject>>>


    /**
     * 我能不能回复
     */

    @GET("auth/approve?with=mutual_fans_chat")
    fun canBeChatWithU(@Query("uid")uid :String) : Flowable<BaseResponse<Map<String,Int>>>


    // 设置服务勿扰状态
    @POST("user/service")
    fun setServiceQuietHoursStatus(@Body map:Map<String,Int>) : Flowable<BaseResponse<RxVoid>>


    /**
     * Sends a multipart body with two parts built by the caller, channel before file in parameter
     * order; type again goes in the query string.
     */
    @Multipart
    @POST("upload/log")
    fun uploadLog(@Query("type")type: String,@Part channel: MultipartBody.Part,@Part file: MultipartBody.Part) : Flowable<BaseResponse<UploadSingleLog>>
}
