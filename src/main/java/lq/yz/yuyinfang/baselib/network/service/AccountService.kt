/*
 * Declares the Retrofit endpoints for signing in and for binding a phone number. Each returns a
 * Flowable of BaseResponse that issues its HTTP call when subscribed. The two POSTs to auth/sms
 * differ only in their fixed type query, mobile_login or bind_mobile. Each is followed by its own
 * check call, auth/mobile or auth/bind_mobile.
 */
package lq.yz.yuyinfang.baselib.network.service

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.UserBehavior
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.network.response.BaseResponse
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Both sign-in calls, the SMS code check and WeChat, ask for the same with list and return
 * UserInfoExt. The leading slash on authApprove's path resolves against the host root rather than
 * the base URL's path.
 */
interface AccountService {

    /**
     * 获取验证码
     */
    @POST("auth/sms?type=mobile_login")
    fun getVerCode(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 验证验证码
     */
    @POST("auth/mobile?with=api:approve,user_role,user_level")
    fun checkVerCode(@Body params: Map<String, String>): Flowable<BaseResponse<UserInfoExt>>

    /**
     * 验证授权
     */
    @GET("/auth/approve")
    fun authApprove(@QueryMap params: Map<String, String>): Flowable<BaseResponse<UserBehavior>>

    /**
     * 微信登录
     */
    @POST("auth?type=wechat&with=api:approve,user_role,user_level")
    fun wxLogin(
        @Body map: Map<String, String>,
        @Query(
            "channel"
        ) channel: String
    ): Flowable<BaseResponse<UserInfoExt>>

    /**
     * 验证手机号前的发送验证码
     */
    @POST("auth/sms?type=bind_mobile")
    fun sendVerificationCode(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 确认绑定
     */
    @POST("auth/bind_mobile")
    fun verificationBindPhoneNum(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>
}
