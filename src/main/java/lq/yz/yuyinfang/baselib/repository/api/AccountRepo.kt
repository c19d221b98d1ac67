package lq.yz.yuyinfang.baselib.repository.api

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.UserBehavior
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.network.response.RxVoid

/**
 * Account calls. getVerCode takes key as a digit string: "0" register, "1" login, "2" bind phone
 * to WeChat. Both login paths emit UserInfoExt. Code requests emit only RxVoid.
 */
interface AccountRepo {

    /**
     * 微信登录
     * @param code 微信授权码
     * @param channel 标识
     */
    fun loginWeChat(code: String, channel: String): Flowable<UserInfoExt>

    /**
     * 获取验证码
     * @param phoneNumber 11位电话号码
     * @param key 0注册用户 1登录验证码 2手机绑定微信验证码
     */
    fun getVerCode(phoneNumber: String, key: String): Flowable<RxVoid>

    /**
     * 手机+验证码登录
     * @param phoneNumber 手机号
     * @param verCode 验证码
     */
    fun checkVerCode(phoneNumber: String, verCode: String): Flowable<UserInfoExt>

    /**
     * 审核模式
     */
    fun authApprove(params: Map<String, String>): Flowable<UserBehavior>

    /**
     * 发送验证码

     * @param mobile 手机号
     */
    fun sendVerificationCode(mobile: String, token: String): Flowable<RxVoid>

    /**
     * 验证绑定手机号
     */
    fun verificationBindPhoneNum(mobile: String, code: String, token: String): Flowable<RxVoid>

}
