package lq.yz.yuyinfang.baselib.repository.api

import com.google.gson.JsonObject
import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.BannerList
import lq.yz.yuyinfang.baselib.model.BaseActiveSwitch
import lq.yz.yuyinfang.baselib.model.Blacklist
import lq.yz.yuyinfang.baselib.model.ChatRoom
import lq.yz.yuyinfang.baselib.model.ChatRoomBgList
import lq.yz.yuyinfang.baselib.model.ChatRoomList
import lq.yz.yuyinfang.baselib.model.ChatRoomSeatResp
import lq.yz.yuyinfang.baselib.model.ChatRoomSettings
import lq.yz.yuyinfang.baselib.model.HomeWealthHandLuckyList
import lq.yz.yuyinfang.baselib.model.IsCollect
import lq.yz.yuyinfang.baselib.model.ModifyRoomSettingsSwitch
import lq.yz.yuyinfang.baselib.model.OpenFlag
import lq.yz.yuyinfang.baselib.model.ReceiveRankInfo
import lq.yz.yuyinfang.baselib.model.RewardDetails
import lq.yz.yuyinfang.baselib.model.RoomCategoryList
import lq.yz.yuyinfang.baselib.model.RoomWealthList
import lq.yz.yuyinfang.baselib.model.UserRoomList
import lq.yz.yuyinfang.baselib.model.meiyuan.Tags
import lq.yz.yuyinfang.baselib.network.response.RxVoid

/**
 * Chat room calls, all returning RxJava Flowable. Room ids are Strings, but seat numbers are Int,
 * and embraceMicrophone takes uid as an Int while every other uid here is a String. is_special
 * rides along on moderation calls (kick, unblock, lock, down seat, embrace) and must be passed
 * explicitly. The collect methods accept a null roomId. In the documented seat fields, is_manager
 * is inverted (0 means manager, 1 means not), unlike is_mute and is_ban, where 1 is the active
 * state. downFromSeat declares uid = null here; Kotlin forbids overriding methods from redeclaring
 * defaults, so implementations inherit this one. The params maps allow null values, so each
 * implementation decides how null entries are sent. switchMic and banSeat carry state as an Int
 * value, where 0 clears and 1 sets for banSeat.
 */
interface ChatRoomRepo {

    /**
     * 获取分类
     */
    fun getRoomCateList(): Flowable<RoomCategoryList>

    /**
     * 获取直播间列表
     *
     */
    fun getChatRoomList(page: Int, category_id: Int): Flowable<ChatRoomList>

    /**
     * 退出直播间
     */
    fun quXiaoZhuBo(id: String): Flowable<RxVoid>

    /**
     * 弹框-认证主播
     */
    fun renZhenZhuBo(id: String): Flowable<RxVoid>

    /**
     * 直播间设置开关
     */
    fun modifyRoomSettingsSwitch(roomId: String, params: Map<String, Any>): Flowable<ModifyRoomSettingsSwitch>

    /**
     * 为他人修改直播间设置
     */
    fun modifyRoomSettingsForOther(roomId: String, params: Map<String, Any>): Flowable<RxVoid>

    /**
     * 获取聊天室分类标签
     */
    fun getRoomType(type: String): Flowable<Tags>

    /**
     * 设置直播间对别人可见
     */
    fun onOrOffRoom(roomId: String, params: Map<String, Any>): Flowable<RxVoid>

    /**
     * 获取指定直播间
     */
    fun getRoomInfo(roomId: String): Flowable<ChatRoom>

    /**
     * 发布/更新直播间
     */
    fun getMyRoom(): Flowable<ChatRoom>

    /**
     * 修改直播间壁纸
     */
    fun getChatRoomBg(): Flowable<ChatRoomBgList>

    /**
     * 获取直播间幸运礼物排行榜
     * @param type day week month room
     * @param roomId 直播间roomId type为room时需要
     * @param date 日期
     * @param limit 每页几条
     */
    fun getRoomWealthList(roomId: String, type: String, date: String, page: String, limit: Int): Flowable<ReceiveRankInfo>
    /**
     * Overload without page and limit. It returns RoomWealthList, not ReceiveRankInfo, so the
     * argument count picks the result type.
     */
    fun getRoomWealthList(roomId: String, type: String, date: String): Flowable<RoomWealthList>
    /**
     * Needs its own name: its parameters match the overload above, and Kotlin cannot overload on
     * return type alone.
     */
    fun getRoomWealthListForRoomInside(roomId: String, type: String, date: String): Flowable<RoomWealthList>

    /**
     * 获取直播间消费值排行榜
     * @param type day week month
     */
    fun getRoomWealthListForCost(type: String): Flowable<RoomWealthList>

    /**
     * 获取打赏信息
     */
    fun getRewardDetails(roomId: String, page: Int): Flowable<RewardDetails>

    /**
     * 获取指定用户房间列表-自己和他人主页调这个接口
     */
    fun getUserRoomList(type: String): Flowable<UserRoomList>

    /**
     * 首页直播间列表 - 公告待定
     */
    fun getBannerList(): Flowable<BannerList>

    /**
     * 直播间设置
     */
    fun getChatRoomSettings(roomId: String): Flowable<ChatRoomSettings>

    /**
     * 加入直播间
     */
    fun joinRoom(roomId: String, pwd: String?): Flowable<OpenFlag>

    /**
     * 查看直播间座位列表
     * @return data
     * user_info :
    uid : long 用户 UID
    nickname : string 用户昵称
    avatar : String 用户头像
    age : int 用户年龄
    seat_id : int 坐位 id 值
    is_mute : int 是否静音 0正常 1静音
    is_manager : int 是否是房管 0是 1否
    is_kick : int是否被踢（临时） 0否 1是
    is_ban : int是否被禁麦 0正常 1禁麦
    status : int 当前坐位状态状态 0离开 1正常
    is_master :int 角色 主播为 1 其他为 0
     */
    fun getRoomSeatInfo(roomId: String): Flowable<ChatRoomSeatResp>

    /**
     * 查看直播间指定用户密钥
     * @param type notSay 查询禁言数据
     * notMicrophone 查询禁麦数据
     * manager 查询房管数据
     * blacklist 查询黑名单数据
     */
    fun getBlacklist(roomId: String, type: String, page: Int): Flowable<Blacklist>


    /**
     * 解除直播间指定用户密钥
     */
    fun removedOnBlacklist(roomId: String, uid: String, is_special: Boolean): Flowable<RxVoid>

    /**
     * 踢出直播间
     */
    fun kickUser(roomId: String, type: String, uid: String, is_special: Boolean): Flowable<RxVoid>

    /**
     * 查询房间密码
     */
    fun updateRoomLock(roomId: String, pwd: String, is_special: Boolean): Flowable<JsonObject>

    /**
     * 离开直播间
     */
    fun leaveRoom(roomId: String): Flowable<RxVoid>

    /**
     * 房间触达数据清空
     */
    fun cleanIncome(roomId: String, params: Map<String, Any>): Flowable<RxVoid>

    /**
     * 上座
     */
    fun upToCompereSeat(roomId: String): Flowable<RxVoid>

    /**
     * 开关-房管-麦位等-房间设置
     */
    fun switchMic(roomId: String, type: String, uid: String?, value: Int): Flowable<RxVoid>

    /**
     * 下麦
     */
    fun downFromSeat(roomId: String, uid: String? = null, is_special: Boolean): Flowable<RxVoid>

    /**
     * 结束聊天室的时候
     * 添加/取消常联系人
     */
    fun greet(params: Map<String, String>): Flowable<RxVoid>

    /**
     * Same parameter type as greet, so it cannot be an overload. The method name alone separates
     * the two requests.
     */
    fun greetForDelete(params: Map<String, String>): Flowable<RxVoid>

    /**
     * 更换麦位号
     * @param roomId : string 房间号
    seat_id : int 目标坐位 id 值
     */
    fun changeSeat(roomId: String, seatNo: Int): Flowable<RxVoid>

    /**
     * 管理员抱起麦位
     * @param roomId int 房间号
    uid int 用户 UID
     */
    fun embraceMicrophone(roomId: String, uid: Int, is_special: Boolean): Flowable<RxVoid>

    /**
     * 用户禁麦/解麦-房间设置
     * @param roomId int 房间号
    seat_id int 目标坐位 id 值
    value int 状态值(0取消禁麦 1禁麦)
     */
    fun banSeat(roomId: String, seatNo: Int, value: Int): Flowable<RxVoid>

    /**
     * 直播间添加到待上麦队列
     * @param roomId int 房间号
     */
    fun addToQueue(roomId: String, seatNo: Int): Flowable<RxVoid>

    /**
     * 直播间从待上麦队列移除
     * @param roomId
     */
    fun removeFromQueue(roomId: String): Flowable<RxVoid>

    /**
     * 收藏直播间
     */
    fun getCollectRoom(roomId: String?): Flowable<RxVoid>

    /**
     * 取消收藏直播间
     * @param roomId : string 房间号
     */
    fun cancelCollectRoom(roomId: String?): Flowable<RxVoid>

    /**
     * 是否收藏直播间
     */
    fun getIsCollect(roomId: String?): Flowable<IsCollect>

    /**
     * 查询activeSwitch开关
     */
    fun getActiveStatus(type: String?): Flowable<Map<String, BaseActiveSwitch>>

    /**
     * 查询所有开关
     * value 0关闭 1开启
     */
    fun getHomeWealthHandLucky(): Flowable<HomeWealthHandLuckyList>

}
