/*
 * Wraps the account endpoints of AccountService (authorization, verification codes, phone binding,
 * WeChat login and phone-code login) as RxJava Flowable streams. Each method builds a form map
 * from its arguments and calls the matching service method. It then flat-maps that response
 * through BaseResponseFunc to get the Flowable type the method declares. The service proxy is
 * created lazily from the shared RetrofitBuilder instance, and callers reach a shared object
 * through the companion's instance property.
 */
package lq.yz.yuyinfang.baselib.repository.impl

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.UserBehavior
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.BaseResponseFunc
import lq.yz.yuyinfang.baselib.network.service.AccountService
import lq.yz.yuyinfang.baselib.repository.api.AccountRepo

class AccountRepoImpl : AccountRepo {

    /**
     * The Retrofit proxy is built on first use rather than at construction, so creating the
     * repository does no network setup.
     */
    private val mService: AccountService by lazy {
        RetrofitBuilder.instance.create(AccountService::class.java)
    }

    /**
     * A Kotlin object is initialized on first access, so holder is created only when instance is
     * first read.
     */
    private object AccountRepoImplHolder {
        internal val holder = AccountRepoImpl()
    }

    companion object {
        val instance: AccountRepoImpl
                get() = AccountRepoImplHolder.holder
    }

    override fun authApprove(params: Map<String, String>): Flowable<UserBehavior> {
        return mService
            .authApprove(params)
            .flatMap(BaseResponseFunc())
    }

    override fun sendVerificationCode(
        mobile: String,
        token: String
    ): Flowable<RxVoid> {
        return mService
            .sendVerificationCode(mutableMapOf("mobile" to mobile))
            .flatMap(BaseResponseFunc())
    }

    override fun verificationBindPhoneNum(mobile: String, code: String, token: String): Flowable<RxVoid> {
        return mService
            .verificationBindPhoneNum(mutableMapOf("mobile" to mobile, "code" to code))
            .flatMap(BaseResponseFunc())
    }

    override fun loginWeChat(code: String, channel: String): Flowable<UserInfoExt> {
        return mService
            .wxLogin(mutableMapOf("code" to code), channel)
            .flatMap(BaseResponseFunc())
    }

    /**
     * The key argument travels under the form field client_id, next to mobile.
     */
    override fun getVerCode(phoneNumber: String, key: String): Flowable<RxVoid> {
        return mService
            .getVerCode(mutableMapOf("mobile" to phoneNumber, "client_id" to key))
            .flatMap(BaseResponseFunc())
    }

    /**
     * A successful code check yields UserInfoExt, the same model that loginWeChat returns.
     */
    override fun checkVerCode(phoneNumber: String, verCode: String): Flowable<UserInfoExt> {
        return mService
            .checkVerCode(mutableMapOf("mobile" to phoneNumber, "code" to verCode))
            .flatMap(BaseResponseFunc())
    }

}
