/*
 * Backs a login screen by sending WeChat login, verification-code requests and code checks to the
 * account repository. Each result goes to the caller's success or failure lambda. It also runs a
 * 60-second resend countdown that drives the two LiveData fields, and it keeps that subscription
 * so onCleared can stop it.
 */
package lq.yz.yuyinfang.account.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

class LoginActVM(app: Application) : BaseViewModel(app) {

    /**
     * Label for the send-code control. startCountDown rewrites it every second and puts a resend
     * label in place when the countdown completes.
     */
    val second = MutableLiveData("发送验证码")

    /**
     * False while a countdown runs, so a bound view can keep the send-code control disabled until
     * it finishes.
     */
    val tvEnabled = MutableLiveData(true)

    private var countDownDisposable: Disposable? = null

    fun onLoginByWeChat(
        code: String,
        channel: String,
        success: (UserInfoExt) -> Unit,
        failed: (RxError) -> Unit
    ) {
        RepositoryFactory
            .accountRepo
            .loginWeChat(code, channel)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfoExt>() {
                override fun onSuccess(t: UserInfoExt) {
                    success.invoke(t)
                }

                override fun onError(rxError: RxError) {
                    failed.invoke(rxError)
                }

            })
    }

    fun getVerCode(
        phoneNumber: String,
        success: () -> Unit,
        error: (RxError) -> Unit
    ) {
        // The sign comes from PhoneLoginSign, which reuses its cached value, so repeated requests
        // send the same sign while it stays cached.
        RepositoryFactory
            .accountRepo.getVerCode(phoneNumber, PhoneLoginSign.getSign())
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    error(rxError)
                }

            })
    }

    fun checkVerCode(
        mobile: String,
        code: String,
        success: (UserInfoExt) -> Unit,
        error: (RxError) -> Unit
    ) {
        RepositoryFactory
            .accountRepo.checkVerCode(mobile, code)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfoExt>() {
                override fun onSuccess(t: UserInfoExt) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    error(rxError)
                }
            })
    }

    fun startCountDown() {
        // interval emits 0 at once and then once a second. take(61) with 60 - it yields 60, 59, …
        // 0, so the label counts down for 60 seconds before onComplete. doOnSubscribe sets
        // LiveData.value on the subscribing thread, so this must be called on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(61).map { 60 - it }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { tvEnabled.value = false }
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                    tvEnabled.value = true
                    second.value = "重新发送验证码"
                }

                override fun onSubscribe(d: Disposable) {
                    // Holds the countdown subscription so onCleared can dispose it.
                    countDownDisposable = d
                }

                override fun onNext(t: Long) {
                    second.value = "$t" + "s 后可重新发送"
                }

                override fun onError(e: Throwable) {

                }

            })
    }

    /**
     * Disposes the countdown so it stops writing to the LiveData once the ViewModel is cleared.
     */
    override fun onCleared() {
        countDownDisposable?.dispose()
        super.onCleared()
    }

}
