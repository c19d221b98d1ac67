/*
 * Declares the Retrofit endpoints for app-wide configuration: boot settings, update info, feedback
 * submission and share settings for a given type.
 */
package lq.yz.yuyinfang.baselib.network.service

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.Setting
import lq.yz.yuyinfang.baselib.model.UpdateInfo
import lq.yz.yuyinfang.baselib.network.response.BaseResponse
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * submitFeedback takes a ready-made okhttp3 RequestBody, so the caller sets its content type.
 * getShareMeiYuan returns an untyped map that callers read by key.
 */
interface SettingService {

    /**
     * 获取配置
     */
    @GET("boot/setting")
    fun getSetting(): Flowable<BaseResponse<Setting>>

    /**
     * 获取软件更新信息
     */
    @GET("app/version")
    fun getUpdateInfo(): Flowable<BaseResponse<UpdateInfo>>

    /**
     * 提交意见反馈
     */
    @POST("feedback")
    fun submitFeedback(@Body body: okhttp3.RequestBody): Flowable<BaseResponse<RxVoid>>

    /**
     * 获取分享配置
     */
    @GET("config/share")
    fun getShareMeiYuan(@Query("type") type: String): Flowable<BaseResponse<Map<String, @JvmSuppressWildcards Any>>>
}
