/*
 * Implements the chat-room repository by turning each call into a request on a lazily created
 * Retrofit ChatRoomService and handing back the resulting Flowable. Most methods pass the response
 * through BaseResponseFunc with flatMap to turn it into the model type. Several list calls instead
 * map the raw response into a fresh model, swapping a missing data list for an empty one. Methods
 * that need a request body build a map of fields, adding or leaving out keys depending on the
 * arguments. One shared instance is reached through the companion's instance property, which is
 * backed by a holder object.
 */
package lq.yz.yuyinfang.baselib.repository.impl

import com.google.gson.Gson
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
import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.BaseResponseFunc
import lq.yz.yuyinfang.baselib.network.service.ChatRoomService
import lq.yz.yuyinfang.baselib.repository.api.ChatRoomRepo

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ChatRoomRepoImpl : ChatRoomRepo {

    /**
     * Built by Kotlin's default synchronized lazy, so the Retrofit service is created once, on the
     * first repository call, and then reused by every method.
     */
    private val mService: ChatRoomService by lazy {
        RetrofitBuilder.instance.create(ChatRoomService::class.java)
    }

    /**
     * The JVM initializes this nested object only when holder is first read, so the shared
     * repository is created on first access to instance and not when the class loads.
     */
    private object ChatRoomRepoImplHolder {
        internal val holder = ChatRoomRepoImpl()
    }

    companion object {
        /**
         * Every read returns the same holder object, so all callers share one repository and its
         * one service.
         */
        val instance: ChatRoomRepoImpl
            get() = ChatRoomRepoImplHolder.holder
    }

    /**
     * The response does not go through BaseResponseFunc. Only its data is copied into a new
     * RoomWealthList, and a null list becomes an empty ArrayList, so callers never see a null
     * list.
     */
    override fun getRoomWealthListForRoomInside(roomId: String, type: String, date: String): Flowable<RoomWealthList> {
        return mService.getRoomWealthList(roomId, type, date).map { d ->
            RoomWealthList().apply {
                data = d.data ?: arrayListOf()
            }
        }
    }

    override fun getMyRoom(): Flowable<ChatRoom> {
        return mService.getMyRoom().flatMap(BaseResponseFunc())
    }

    override fun greet(params: Map<String, String>): Flowable<RxVoid> {
        return mService.greet(params).flatMap(BaseResponseFunc())
    }

    /**
     * Unlike greet, the service Flowable is returned as it is, without BaseResponseFunc.
     */
    override fun greetForDelete(params: Map<String, String>): Flowable<RxVoid> {
        return mService.greetForDelete(params)
    }

    /**
     * Follows the same pattern as the wealth list: a null data list from the server becomes an
     * empty list.
     */
    override fun getBannerList(): Flowable<BannerList> {
        return mService.getBannerList().map { d ->
            BannerList().apply {
                data = d.data ?: arrayListOf()
            }
        }
    }

    override fun getChatRoomList(page: Int, category_id: Int): Flowable<ChatRoomList> {
        return mService.getChatRoomList(page, category_id).flatMap(BaseResponseFunc())
    }

    override fun getRoomInfo(roomId: String): Flowable<ChatRoom> {
        return mService.getRoomInfo(roomId).flatMap(BaseResponseFunc())
    }

    override fun getChatRoomBg(): Flowable<ChatRoomBgList> {
        return mService.getChatRoomBg().map { d ->
            ChatRoomBgList().apply {
                data = d.data ?: arrayListOf()
            }
        }
    }

    override fun joinRoom(roomId: String, pwd: String?): Flowable<OpenFlag> {
        val body: MutableMap<String, Any> = mutableMapOf()
        // The password key is added only for a non-blank value, so null, "" or "   " all send an
        // empty body.
        if (!pwd.isNullOrBlank()) {
            body["password"] = pwd
        }
        return mService.joinRoom(roomId, body).flatMap(BaseResponseFunc())
    }

    override fun leaveRoom(roomId: String): Flowable<RxVoid> {
        return mService.leaveRoom(roomId).flatMap(BaseResponseFunc())
    }

    override fun getRoomSeatInfo(roomId: String): Flowable<ChatRoomSeatResp> {
        return mService.getRoomSeatInfo(roomId).flatMap(BaseResponseFunc())
    }

    override fun addToQueue(roomId: String, seatNo: Int): Flowable<RxVoid> {
        val body: MutableMap<String, Any> = mutableMapOf()
        // seat_no is sent only for seats 1 to 8. For example, 3 gives {seat_no=3}, while 0 or 9
        // sends an empty map.
        if (seatNo in 1..8) body["seat_no"] = seatNo
        return mService.addToQueue(roomId, body).flatMap(BaseResponseFunc())
    }

    override fun removeFromQueue(roomId: String): Flowable<RxVoid> {
        return mService.removeFromQueue(roomId).flatMap(BaseResponseFunc())
    }

    override fun getRoomCateList(): Flowable<RoomCategoryList> {
        return mService.getRoomCateList().flatMap(BaseResponseFunc())
    }

    override fun upToCompereSeat(roomId: String): Flowable<RxVoid> {
        return mService.upToCompereSeat(roomId).flatMap(BaseResponseFunc())
    }

    override fun changeSeat(roomId: String, seatNo: Int): Flowable<RxVoid> {
        val body: MutableMap<String, Any> = mutableMapOf("seat_no" to seatNo)

        return mService.changeSeat(roomId, body).flatMap(BaseResponseFunc())
    }

    /**
     * Uses the same changeSeat endpoint as changeSeat, but the body names a user by uid and
     * is_special instead of giving a seat_no.
     */
    override fun embraceMicrophone(roomId: String, uid: Int, is_special: Boolean): Flowable<RxVoid> {
        val body: MutableMap<String, Any> = mutableMapOf(
            "uid" to uid,
            "is_special" to is_special
        )
        return mService.changeSeat(roomId, body).flatMap(BaseResponseFunc())
    }

    override fun renZhenZhuBo(id: String): Flowable<RxVoid> {
        return mService.renZhenZhuBo(mutableMapOf("id" to id)).flatMap(BaseResponseFunc())
    }

    override fun quXiaoZhuBo(id: String): Flowable<RxVoid> {
        return mService.quXiaoZhuBo(mutableMapOf("id" to id)).flatMap(BaseResponseFunc())
    }

    override fun downFromSeat(roomId: String, uid: String?, is_special: Boolean): Flowable<RxVoid> {
        val map = mutableMapOf<String, Any>()
        map.run {
            // The map is filled before the blank check below, but it is only serialized when uid
            // is non-blank.
            this["uid"] = uid ?: ""
            this["is_special"] = is_special
        }

        // Without a uid the request is sent with no body at all
        val requestBody = if (uid.isNullOrBlank()) {
            null
        } else {
            // Gson serializes the LinkedHashMap in insertion order. For example, uid "12" with
            // is_special true gives {"uid":"12","is_special":true}, sent as a JSON request body.
            Gson().toJson(map)
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }


        // A null body selects the one-argument service overload rather than passing null into the
        // body-taking one.
        return if (requestBody != null) {
            mService.downFromSeat(roomId, requestBody).flatMap(BaseResponseFunc())
        } else {
            mService.downFromSeat(roomId).flatMap(BaseResponseFunc())
        }
    }

    override fun getChatRoomSettings(roomId: String): Flowable<ChatRoomSettings> {
        return mService.getChatRoomSettings(roomId).flatMap(BaseResponseFunc())
    }

    /**
     * The params map is forwarded unchanged. This variant returns a ModifyRoomSettingsSwitch
     * model, while modifyRoomSettingsForOther below only signals completion.
     */
    override fun modifyRoomSettingsSwitch(
        roomId: String,
        params: Map<String, Any>
    ): Flowable<ModifyRoomSettingsSwitch> {
        return mService.modifyRoomSettingsSwitch(roomId, params).flatMap(BaseResponseFunc())
    }

    override fun modifyRoomSettingsForOther(roomId: String, params: Map<String, Any>): Flowable<RxVoid> {
        return mService.modifyRoomSettingsForOther(roomId, params).flatMap(BaseResponseFunc())
    }

    /**
     * Tags is built the same way as the other map-based lists, with an empty list standing in for
     * missing data.
     */
    override fun getRoomType(type: String): Flowable<Tags> {
        return mService.getRoomType(type).map { d ->
            Tags().apply {
                data = d.data ?: arrayListOf()
            }
        }
    }

    /**
     * Fetches through getRoomWealthListForCharm with type and date. The wrapping matches
     * getRoomWealthListForRoomInside, with no BaseResponseFunc step.
     */
    override fun getRoomWealthList(roomId: String, type: String, date: String): Flowable<RoomWealthList> {
        return mService.getRoomWealthListForCharm(type, date).map { d ->
            RoomWealthList().apply {
                data = d.data ?: arrayListOf()
            }
        }
    }

    override fun getRoomWealthListForCost(type: String): Flowable<RoomWealthList> {
        return mService.getRoomWealthListForCost(type).map { d ->
            RoomWealthList().apply {
                data = d.data ?: arrayListOf()
            }
        }
    }

    /**
     * This five-argument overload uses the paged charm endpoint, sending page as a string and
     * limit as an int. Unlike the shorter overloads, it unwraps a ReceiveRankInfo through
     * BaseResponseFunc.
     */
    override fun getRoomWealthList(
        roomId: String,
        type: String,
        date: String,
        page: String,
        limit: Int
    ): Flowable<ReceiveRankInfo> {
        return mService.getRoomWealthListForCharm(roomId, type, date, page, limit).flatMap(BaseResponseFunc())
    }

    /**
     * A null data list again becomes an empty list in the new HomeWealthHandLuckyList.
     */
    override fun getHomeWealthHandLucky(): Flowable<HomeWealthHandLuckyList> {
        return mService.getHomeWealthHandLucky().map { d ->
            HomeWealthHandLuckyList().apply {
                data = d.data ?: arrayListOf()
            }
        }
    }

    override fun cleanIncome(roomId: String, params: Map<String, Any>): Flowable<RxVoid> {
        return mService.cleanIncome(roomId, params).flatMap(BaseResponseFunc())
    }

    override fun getBlacklist(roomId: String, type: String, page: Int): Flowable<Blacklist> {
        return mService.getBlacklist(roomId, type, page).flatMap(BaseResponseFunc())
    }

    /**
     * The body always carries both uid and is_special, in that order.
     */
    override fun removedOnBlacklist(roomId: String, uid: String, is_special: Boolean): Flowable<RxVoid> {
        return mService.removedOnBlacklist(
            roomId, mutableMapOf(
                "uid" to uid,
                "is_special" to is_special
            )
        )
            .flatMap(BaseResponseFunc())
    }

    /**
     * type travels as its own service argument, separate from the uid and is_special body.
     */
    override fun kickUser(roomId: String, type: String, uid: String, is_special: Boolean): Flowable<RxVoid> {
        return mService.kickUser(
            roomId, type, mutableMapOf(
                "uid" to uid,
                "is_special" to is_special
            )
        )
            .flatMap(BaseResponseFunc())
    }

    override fun switchMic(roomId: String, type: String, uid: String?, value: Int): Flowable<RxVoid> {
        val map = mutableMapOf<String, Any>()
        map.run {
            // Unlike addToQueue and joinRoom, this only checks for null, so an empty uid string is
            // still sent. value is always included.
            if (uid != null) this["uid"] = uid
            this["value"] = value
        }
        return mService.switchMic(roomId, type, map).flatMap(BaseResponseFunc())
    }

    override fun getUserRoomList(type: String): Flowable<UserRoomList> {
        return mService.getUserRoomList(type).flatMap(BaseResponseFunc())
    }

    override fun onOrOffRoom(roomId: String, params: Map<String, Any>): Flowable<RxVoid> {
        return mService.onOrOffRoom(roomId, params).flatMap(BaseResponseFunc())
    }

    override fun getRewardDetails(roomId: String, page: Int): Flowable<RewardDetails> {
        return mService.getRewardDetails(roomId, page).flatMap(BaseResponseFunc())
    }

    /**
     * Both seat_no and value are sent as given, with no range check like the one in addToQueue.
     */
    override fun banSeat(roomId: String, seatNo: Int, value: Int): Flowable<RxVoid> {
        return mService.banSeat(
            roomId, mutableMapOf(
                "seat_no" to seatNo,
                "value" to value
            )
        )
            .flatMap(BaseResponseFunc())
    }

    /**
     * The unwrapped result is a map from string keys to BaseActiveSwitch entries. A null type is
     * passed to the service unchanged.
     */
    override fun getActiveStatus(type: String?): Flowable<Map<String, BaseActiveSwitch>> {
        return mService.getActiveStatus(type).flatMap(BaseResponseFunc())
    }

    /**
     * The body map's value type is nullable, so a null roomId stays in the map as a null room_id
     * entry.
     */
    override fun getCollectRoom(roomId: String?): Flowable<RxVoid> {
        return mService.getCollectRoom(
            mutableMapOf(
                "room_id" to roomId
            )
        ).flatMap(BaseResponseFunc())
    }

    /**
     * A null roomId is forwarded to the service as it is.
     */
    override fun getIsCollect(roomId: String?): Flowable<IsCollect> {
        return mService.getIsCollect(roomId).flatMap(BaseResponseFunc())
    }

    /**
     * Uses the same room_id body shape as getCollectRoom.
     */
    override fun cancelCollectRoom(roomId: String?): Flowable<RxVoid> {
        return mService.cancelCollectRoom(
            mutableMapOf(
                "room_id" to roomId
            )
        ).flatMap(BaseResponseFunc())
    }

    /**
     * The body pairs the password with is_special. The unwrapped result stays a raw JsonObject
     * instead of a model class, so callers read its fields themselves.
     */
    override fun updateRoomLock(roomId: String, pwd: String, is_special: Boolean): Flowable<JsonObject> {
        return mService.updateRoomLock(
            roomId, mutableMapOf(
                "password" to pwd,
                "is_special" to is_special
            )
        )
            .flatMap(BaseResponseFunc())
    }
}
