/*
 * Declares the Retrofit endpoints behind voice chat rooms: listing and fetching rooms, joining and
 * leaving, seats and the mic queue, blacklists, settings and passwords, collections, rankings,
 * gift flow, banners and activity switches. Every method returns a Flowable, so nothing is sent
 * until it is subscribed, and all but one wrap their payload in BaseResponse. Several paths carry
 * a fixed query such as with=switch or type=anchor, which Retrofit keeps and joins with any @Query
 * arguments. Paths that start with a slash resolve against the host root, and the others against
 * the base URL's path.
 */
package lq.yz.yuyinfang.baselib.network.service

import com.google.gson.JsonObject
import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.Banner
import lq.yz.yuyinfang.baselib.model.BaseActiveSwitch
import lq.yz.yuyinfang.baselib.model.Blacklist
import lq.yz.yuyinfang.baselib.model.ChatRoom
import lq.yz.yuyinfang.baselib.model.ChatRoomBg
import lq.yz.yuyinfang.baselib.model.ChatRoomList
import lq.yz.yuyinfang.baselib.model.ChatRoomSeatResp
import lq.yz.yuyinfang.baselib.model.ChatRoomSettings
import lq.yz.yuyinfang.baselib.model.HomeWealthHandLucky
import lq.yz.yuyinfang.baselib.model.IsCollect
import lq.yz.yuyinfang.baselib.model.ModifyRoomSettingsSwitch
import lq.yz.yuyinfang.baselib.model.OpenFlag
import lq.yz.yuyinfang.baselib.model.ReceiveRankInfo
import lq.yz.yuyinfang.baselib.model.RewardDetails
import lq.yz.yuyinfang.baselib.model.RoomCategoryList
import lq.yz.yuyinfang.baselib.model.RoomWealthListModel
import lq.yz.yuyinfang.baselib.model.UserRoomList
import lq.yz.yuyinfang.baselib.model.meiyuan.Tag
import lq.yz.yuyinfang.baselib.network.response.BaseResponse
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatRoomService {

    /**
     * 获取聊天室列表
     */
    @GET("room")
    fun getChatRoomList(
        @Query("page") page: Int,
        @Query("category_id") cate_id: Int
    ): Flowable<BaseResponse<ChatRoomList>>

    /**
     * 获取语聊房类型列表
     */
    @GET("tag")
    fun getRoomType(@Query("type") type: String): Flowable<BaseResponse<List<Tag>>>

    /**
     * 加入聊天室
     */
    @POST("room/{roomId}/join")
    fun joinRoom(
        @Path("roomId") roomId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<BaseResponse<OpenFlag>>

    /**
     * 获取聊天室settings
     */
    @GET("room/{roomId}?with=switch")
    fun getChatRoomSettings(@Path("roomId") roomId: String): Flowable<BaseResponse<ChatRoomSettings>>

    /**
     * 获取指定直播间
     */
    @GET("room/{roomId}")
    fun getRoomInfo(@Path("roomId") roomId: String): Flowable<BaseResponse<ChatRoom>>

    /**
     * 修改聊天室settings
     */
    @PUT("room/{roomId}/switch")
    fun modifyRoomSettingsSwitch(
        @Path("roomId") roomId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<BaseResponse<ModifyRoomSettingsSwitch>>

    /**
     * 修改聊天室settings
     */
    @PUT("room/{roomId}")
    fun modifyRoomSettingsForOther(
        @Path("roomId") roomId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<BaseResponse<RxVoid>>

    /**
     * 获取个人房间
     */
    @GET("/user/room?type=single")
    fun getMyRoom(): Flowable<BaseResponse<ChatRoom>>


    /**
     *  获取聊天室座位
     */
    @GET("room/{roomId}/seat")
    fun getRoomSeatInfo(@Path("roomId") roomId: String): Flowable<BaseResponse<ChatRoomSeatResp>>

    /**
     * 黑名单相关
     */
    @GET("room/{roomId}/blacklist")
    fun getBlacklist(
        @Path("roomId") roomId: String,
        @Query("type") type: String,
        @Query("page") page: Int
    ): Flowable<BaseResponse<Blacklist>>

    @HTTP(method = "DELETE", path = "room/{roomId}/blacklist", hasBody = true)
    fun removedOnBlacklist(
        @Path("roomId") roomId: String,
        @Body originAfterSplit: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<BaseResponse<RxVoid>>

    /**
     * 主持人上麦
     */
    @POST("room/{roomId}/seat?type=preside")
    fun upToCompereSeat(@Path("roomId") roomId: String): Flowable<BaseResponse<RxVoid>>

    /**
     * 换座位
     */
    @POST("room/{roomId}/seat?type=anchor")
    fun changeSeat(
        @Path("roomId") roomId: String,
        @Body originAfterSplit: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<BaseResponse<RxVoid>>


    /**
     *向下麦
     */
    @HTTP(method = "DELETE", path = "room/{roomId}/seat", hasBody = true)
    fun downFromSeat(@Path("roomId") roomId: String,@Body body: RequestBody): Flowable<BaseResponse<RxVoid>>
    /**
     * This overload of downFromSeat has no body, and Kotlin picks it when only roomId is passed.
     * The other overload sends a caller-built RequestBody to the same DELETE path.
     */
    @HTTP(method = "DELETE", path = "room/{roomId}/seat", hasBody = true)
    fun downFromSeat(@Path("roomId") roomId: String): Flowable<BaseResponse<RxVoid>>

    /**
     * 聊天室队列相关
     */
    @POST("room/{roomId}/line")
    fun addToQueue(
        @Path("roomId") roomId: String,
        @Body  params: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<BaseResponse<RxVoid>>

    /**
     * Leaves the mic queue with a plain DELETE on the path that addToQueue posts to. It sends no
     * body, so the room id is its only input.
     */
    @DELETE("room/{roomId}/line")
    fun removeFromQueue(@Path("roomId") roomId: String): Flowable<BaseResponse<RxVoid>>

    /**
     * 锁/解锁麦
     */
    @POST("room/{roomId}/seat/banned")
    fun banSeat(
        @Path("roomId") roomId: String,
        @Body originAfterSplit: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<BaseResponse<RxVoid>>

    /**
     * 开/关麦
     */
    @PUT("room/{roomId}/voice_switch")
    fun switchMic(
        @Path("roomId") roomId: String,
        @Query("type") type: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<BaseResponse<RxVoid>>

    /**
     * 踢人下麦
     */
    @POST("room/{roomId}/blacklist")
    fun kickUser(
        @Path("roomId") roomId: String,
        @Query("type") type: String,
        @Body originAfterSplit: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<BaseResponse<RxVoid>>

    /**
     * 离开房间
     */
    @DELETE("room/{roomId}/quit")
    fun leaveRoom(@Path("roomId") roomId: String): Flowable<BaseResponse<RxVoid>>

    /**
     * 开/关聊天室
     */
    @PUT("room/{roomId}/on_off")
    fun onOrOffRoom(
        @Path("roomId") roomId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<BaseResponse<RxVoid>>

    /**
     * 聊天室皮肤
     */
    @GET("room_bg")
    fun getChatRoomBg(): Flowable<BaseResponse<MutableList<ChatRoomBg>>>

    /**
     * 认证主播
     */
    @POST("/user/auth/anchor")
    fun renZhenZhuBo(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResponse<RxVoid>>

    /**
     * 取消主播身份
     */
    @POST("/user/cancel/anchor")
    fun quXiaoZhuBo(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResponse<RxVoid>>

    /**
     * 打招呼
     */
    @POST("user/seen")
    fun greet(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * Undoes greet with a DELETE that carries a body on the same user/seen path. Unlike every
     * other method in this interface, its result is Flowable<RxVoid> directly, so the response
     * converts straight to RxVoid rather than through BaseResponse.
     */
    @HTTP(method = "DELETE", path = "user/seen", hasBody = true)
    fun greetForDelete(@Body params: Map<String, String>): Flowable<RxVoid>

    /**
     * 清空聊天室音浪贡献值排行榜
     */
    @HTTP(method = "DELETE", path = "room/{roomId}/clean_income", hasBody = true)
    fun cleanIncome(
        @Path("roomId") roomId: String,
        @Body originAfterSplit: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<BaseResponse<RxVoid>>

    /**
     * 当前活动开关
     */
    @GET("lottery/status")
    fun getActiveStatus(@Query("type") type: String?): Flowable<BaseResponse<Map<String, BaseActiveSwitch>>>

    /**
     * 获取轮播图列表
     */
    @GET("banner")
    fun getBannerList(): Flowable<BaseResponse<MutableList<Banner>>>

    /**
     * 获取首页中奖信息
     */
    @GET("rank/lottery_latest")
    fun getHomeWealthHandLucky(): Flowable<BaseResponse<List<HomeWealthHandLucky>>>

    /**
     * 设置房间密码
     */
    @PUT("room/{roomId}/password")
    fun updateRoomLock(@Path("roomId") roomId: String, @Body map: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResponse<JsonObject>>

    /**
     * 获取财富值排行榜
     */
    @GET("room/{roomId}/rank")
    fun getRoomWealthList(
        @Path("roomId") roomId: String,
        @Query("type") type: String,
        @Query("date") date: String
    ): Flowable<BaseResponse<List<RoomWealthListModel>>>

    /**
     * 获取房间分类列表
     */
    @GET("category/room")
    fun getRoomCateList(): Flowable<BaseResponse<RoomCategoryList>>

    /**
     * Checks whether a room is collected. The argument named type is sent as room_id, and if it is
     * null Retrofit leaves the query out. It pairs with getCollectRoom and cancelCollectRoom
     * below, whose body maps allow null values. The leading slash makes this path resolve against
     * the host root.
     */
    @GET("/room/user/is_collection")
    fun getIsCollect(@Query("room_id") type: String?): Flowable<BaseResponse<IsCollect>>

    /**
     * 圈子-收藏房间
     */
    @POST("room/user/add_collection")
    fun getCollectRoom(@Body params: Map<String, String?>): Flowable<BaseResponse<RxVoid>>

    /**
     * 圈子-取消收藏房间
     */
    @HTTP(method = "DELETE", path = "room/user/cancel_collection", hasBody = true)
    fun cancelCollectRoom(@Body params: Map<String, String?>): Flowable<BaseResponse<RxVoid>>

    /**
     *  收礼榜
     */
    @GET("room/{roomId}/rank")
    fun getRoomWealthListForCharm(
        @Path("roomId") roomId: String,
        @Query("type") type: String,
        @Query("date") date: String,
        @Query("page") page: String,
        @Query("limit") limit:Int
    ): Flowable<BaseResponse<ReceiveRankInfo>>

    /**
     * 房间内礼物流水
     */
    @GET("room/{roomId}/gift_flow")
    fun getRewardDetails(@Path("roomId") roomId: String, @Query("page") page: Int): Flowable<BaseResponse<RewardDetails>>

    /**
     * 用户房间列表
     */
    @GET("user/room")
    fun getUserRoomList(@Query("type") type: String): Flowable<BaseResponse<UserRoomList>>

    /**
     *  超级消费榜
     */
    @GET("rank/top_cost")
    fun getRoomWealthListForCost(@Query("type") type: String): Flowable<BaseResponse<List<RoomWealthListModel>>>

    /**
     *  超级收礼榜
     */
    @GET("rank/top_income")
    fun getRoomWealthListForCharm(
        @Query("type") type: String,
        @Query("date") date: String
    ): Flowable<BaseResponse<List<RoomWealthListModel>>>

}
