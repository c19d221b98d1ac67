/*
 * Implements UserInfoRepo as a single shared instance that forwards every call to a
 * Retrofit-generated UserInfoService. Each returned Flowable goes through flatMap with
 * BaseResponseFunc, so callers receive the typed payload instead of the raw service reply. The
 * service proxy is built once, on first use, from RetrofitBuilder.instance, and it is the only
 * state the class keeps. Most methods pass their arguments straight through. A few reshape them
 * first: one fixes a page size, one wraps a JSON string in a request body, some put a value into a
 * one-entry map, and one chooses between two endpoints.
 */
package lq.yz.yuyinfang.baselib.repository.impl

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
import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.BaseResponseFunc
import lq.yz.yuyinfang.baselib.network.service.UserInfoService
import lq.yz.yuyinfang.baselib.repository.api.UserInfoRepo

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class UserInfoRepoImpl private constructor() : UserInfoRepo {

    /**
     * The JVM initializes this nested object on first access, so the single UserInfoRepoImpl is
     * created only when instance is first read; the private constructor leaves this as the only
     * way to get one.
     */
    private object UserInfoRepoImplHolder {
        internal val holder = UserInfoRepoImpl()
    }

    companion object {
        val instance: UserInfoRepoImpl
            get() = UserInfoRepoImplHolder.holder
    }

    /**
     * The Retrofit proxy is created on the first call to any repository method, and Kotlin's
     * default lazy initializes it once even if several threads make that first call together.
     */
    private val mService: UserInfoService by lazy {
        RetrofitBuilder.instance.create(UserInfoService::class.java)
    }

    /**
     *查询用户是否已经充值
     */
    override fun isRecharge(): Flowable<UserBehavior> {
        return mService.isRecharge().flatMap(BaseResponseFunc())
    }

    override fun uploadLog(
        type: String,
        channel: MultipartBody.Part,
        file: MultipartBody.Part
    ): Flowable<UploadSingleLog> {
        return mService.uploadLog(type, channel, file).flatMap(BaseResponseFunc())
    }

    /**
     * Calls a different service method from isRecharge, even though both emit UserBehavior.
     */
    override fun getUserBehavior(): Flowable<UserBehavior> {
        return mService.getUserBehavior().flatMap(BaseResponseFunc())
    }

    override fun getOrderInfoForOrderNo(orderNo: String): Flowable<OrderList.OrderInfo> {
        return mService.getOrderInfoForOrderNo(orderNo).flatMap(BaseResponseFunc())
    }

    override fun getSingleOrderForUid(uid: String): Flowable<OrderList.OrderInfo> {
        return mService.getSingleOrderForUid(uid).flatMap(BaseResponseFunc())
    }

    override fun setOrderStatus(type: String, params: Map<String, Any>): Flowable<RxVoid> {
        return mService.setOrderStatus(type, params).flatMap(BaseResponseFunc())
    }

    override fun setServiceQuietHoursStatus(map: Map<String, Int>): Flowable<RxVoid> {
        return mService.setServiceQuietHoursStatus(map).flatMap(BaseResponseFunc())
    }

    override fun modifySwitch(map: Map<String, String>): Flowable<Map<String, String>> {
        return mService.modifySwitch(map).flatMap(BaseResponseFunc())
    }

    /**
     * The page size is always sent as "20"; callers choose only type and page and cannot change
     * how many orders are asked for.
     */
    override fun getOrderList(type: String, page: String): Flowable<OrderList> {
        return mService.getOrderList(type, page, "20").flatMap(BaseResponseFunc())
    }

    override fun getUserList(type: String, page: Int): Flowable<UserList> {
        return mService.getUserList(type, page).flatMap(BaseResponseFunc())
    }

    /**
     * The JSON string is sent unchanged as the request body, with media type
     * application/json;charset=UTF-8, next to the type argument.
     */
    override fun modifyUserImage(type: String, json: String): Flowable<RxVoid> {
        return mService.modifyUserImage(
            type,
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
            .flatMap(BaseResponseFunc())
    }

    override fun getMyFans(page: Int): Flowable<UserFollowers> {
        return mService.getMyFans(page).flatMap(BaseResponseFunc())
    }

    override fun getMyFollow(page: Int): Flowable<UserFollowers> {
        return mService.getMyFollow(page).flatMap(BaseResponseFunc())
    }

    override fun getFansOrFollow(type: String, page: String): Flowable<UserFollowers> {
        return mService.getFansOrFollow(type, page).flatMap(BaseResponseFunc())
    }

    override fun getMineUserInfo(with: String): Flowable<UserInfoExt> {
        return mService.getMineUserInfo(with).flatMap(BaseResponseFunc())
    }

    /**
     * A non-null with selects the endpoint that also takes it; null falls through to the uid-only
     * endpoint, so getOtherUserInfo("42", null) ends up calling mService.getOtherUserInfo("42").
     */
    override fun getOtherUserInfo(uid: String, with: String?): Flowable<UserInfoExt> {
        return with?.let {
            mService.getOtherUserInfoForWith(uid, it).flatMap(BaseResponseFunc())
        } ?: run {
            mService.getOtherUserInfo(uid).flatMap(BaseResponseFunc())
        }
    }

    /**
     * The room id is sent as the single map entry "channel" to getAgoraSecret, and the result is
     * unwrapped as UserSecret.
     */
    override fun getUserSecret(roomId: String): Flowable<UserSecret> {
        return mService.getAgoraSecret(mutableMapOf("channel" to roomId))
            .flatMap(BaseResponseFunc())
    }

    override fun followOrUnFollow(uid: String): Flowable<Map<String, String>> {
        return mService.followOrUnFollow(uid).flatMap(BaseResponseFunc())
    }

    override fun blockOrUnBlock(uid: String): Flowable<Map<String, String>> {
        return mService.blockOrUnBlock(uid).flatMap(BaseResponseFunc())
    }

    /**
     * The uid goes as its own argument, while reason is wrapped in a one-entry map under the key
     * "reason".
     */
    override fun report(uid: String, reason: String): Flowable<RxVoid> {
        return mService.report(uid, mutableMapOf("reason" to reason)).flatMap(BaseResponseFunc())
    }

    override fun uploadSingleImage(
        type: String,
        file: MultipartBody.Part
    ): Flowable<UploadSingleImageResult> {
        return mService.uploadSingleImage(type, file).flatMap(BaseResponseFunc())
    }

    override fun modifyUserInfo(params: Map<String, Any>): Flowable<RxVoid> {
        return mService.modifyUserInfo(params).flatMap(BaseResponseFunc())
    }

    override fun getUserVideoList(uid: String, page: Int): Flowable<VideoList> {
        return mService.getUserVideoList(uid, page).flatMap(BaseResponseFunc())
    }

    /**
     * The payload maps string keys to Gson JsonObject values, which are left unparsed for the
     * caller to read.
     */
    override fun getUserNotice(): Flowable<Map<String, JsonObject>> {
        return mService.getUserNotice().flatMap(BaseResponseFunc())
    }

    override fun canBeChatWithU(uid: String): Flowable<Map<String, Int>> {
        return mService.canBeChatWithU(uid).flatMap(BaseResponseFunc())
    }
}
