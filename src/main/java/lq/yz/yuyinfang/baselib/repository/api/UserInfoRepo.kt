/*
 * Declares the user-account calls, each returning an RxJava Flowable: profile reads and edits,
 * follow, block and report actions, order handling, uploads and user switches. Several write calls
 * emit RxVoid, but the toggles followOrUnFollow and blockOrUnBlock emit a String map, and
 * canBeChatWithU emits a String-to-Int map. The uploads take OkHttp MultipartBody.Part values, so
 * callers build multipart parts before calling uploadLog or uploadSingleImage. Page arguments
 * differ in type: getMyFollow, getMyFans, getUserList and getUserVideoList take an Int, while
 * getOrderList and getFansOrFollow take a String.
 */
package lq.yz.yuyinfang.baselib.repository.api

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
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import okhttp3.MultipartBody

/**
 * getMineUserInfo and getOtherUserInfo both emit UserInfoExt and take a with argument, which is
 * non-null for oneself and nullable for others. The two single-order lookups, one by uid and one
 * by order number, emit the nested OrderList.OrderInfo rather than a whole OrderList.
 * modifyUserImage takes its payload as a JSON string instead of a map.
 */
interface UserInfoRepo {
    /**
     * 获取用户设置开关
     */
    fun getUserSecret(roomId: String): Flowable<UserSecret>

    /**
     * 修改用户设置
     */
    fun modifyUserInfo(params: Map<String, Any>): Flowable<RxVoid>

    /**
     * 屏蔽某人
     */
    fun blockOrUnBlock(uid: String): Flowable<Map<String, String>>

    /**
     * 关注黑名单
     */
    fun getUserList(type: String, page: Int): Flowable<UserList>

    /**
     * 服务状态
     */
    fun setServiceQuietHoursStatus(map: Map<String, Int>): Flowable<RxVoid>

    /**
     * 派单
     */
    fun getSingleOrderForUid(uid: String): Flowable<OrderList.OrderInfo>

    /**
     * 改变订单状态
     */
    fun setOrderStatus(type: String, params: Map<String, Any>): Flowable<RxVoid>

    /**
     * 获取用户订单
     */
    fun getOrderList(type: String, page: String): Flowable<OrderList>

    /**
     * 获取单个订单
     */
    fun getOrderInfoForOrderNo(orderNo: String): Flowable<OrderList.OrderInfo>

    /**
     * 关注/取消关注
     */
    fun followOrUnFollow(uid: String): Flowable<Map<String, String>>

    /**
     * 获取我关注的主播
     */
    fun getMyFollow(page: Int): Flowable<UserFollowers>

    /**
     * 获取我的粉丝
     */
    fun getMyFans(page: Int): Flowable<UserFollowers>

    /**
     * 获取粉丝/关注信息
     */
    fun getFansOrFollow(type: String, page: String): Flowable<UserFollowers>

    /**
     * 查看自己信息
     */
    fun getMineUserInfo(with: String): Flowable<UserInfoExt>

    /**
     * 查看别人信息
     */
    fun getOtherUserInfo(uid: String, with: String?): Flowable<UserInfoExt>

    /**
     * 上传日志
     */
    fun uploadLog(type: String, channel: MultipartBody.Part, file: MultipartBody.Part): Flowable<UploadSingleLog>

    /**
     * 注销（审核模式用）
     */
    fun modifySwitch(map: Map<String, String>): Flowable<Map<String, String>>

    /**
     * 用户前台提示
     */
    fun getUserNotice(): Flowable<Map<String, JsonObject>>

    /**
     * 用户视频
     */
    fun getUserVideoList(uid: String, page: Int): Flowable<VideoList>

    /**
     * 用户首充
     */
    fun isRecharge(): Flowable<UserBehavior>

    /**
     * 自由中心 邀请好友
     */
    fun getUserBehavior(): Flowable<UserBehavior>


    /**
     * 上传用户图片
     */
    fun uploadSingleImage(type: String, file: MultipartBody.Part): Flowable<UploadSingleImageResult>

    /**
     * 修改单个个人资料
     */
    fun modifyUserImage(type: String, json: String): Flowable<RxVoid>

    /**
     * 单独验证是否可以跟我发消息(语音通话)
     */
    fun canBeChatWithU(uid: String): Flowable<Map<String, Int>>

    /**
     * 举报用户
     */
    fun report(uid: String, reason: String): Flowable<RxVoid>
}
