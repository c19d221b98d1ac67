/*
 * Backs the phone-binding screen: it forwards send-code and verify requests to the account
 * repository and hands each outcome to the caller's lambdas without keeping it. It also runs the
 * resend countdown, publishing the label and enabled flag as LiveData on the main thread. It holds
 * the countdown subscription so onCleared can stop it.
 */
package lq.yz.yuyinfang.account.bindphone

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

class BindPhoneActVM(app: Application) : BaseViewModel(app) {

    val second = MutableLiveData<String>("发送验证码")
    val tvEnabled = MutableLiveData<Boolean>(true)
    private var countDownDisposable: Disposable? = null

    /**
     * Success and RxError outcomes from ResponseObserver go straight to the matching callback;
     * nothing is retained here.
     */
    fun verificationPhone(mobile: String, code: String, token: String, success: () -> Unit, error: (RxError) -> Unit) {
        RepositoryFactory.accountRepo.verificationBindPhoneNum(mobile, code, token)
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

    fun sendVerCode(mobile: String, token: String, complete: () -> Unit, error: (RxError) -> Unit) {
        RepositoryFactory.accountRepo.sendVerificationCode(mobile, token)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        complete()
                    }

                    override fun onError(rxError: RxError) {
                        error(rxError)
                    }
                })
    }

    fun startCountDown() {
        // take(61) gives tick indices 0..60, the first immediately, and map turns them into 60..0.
        // The label therefore reads 60s at once and 0s after 60 seconds, and then onComplete
        // restores the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map { 60 - it }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Set at subscription, so tvEnabled is already false before the first tick
                    // arrives.
                    tvEnabled.value = false
                }
                .subscribe(object : Observer<Long> {
                    override fun onComplete() {
                        tvEnabled.value = true
                        second.value = "重新发送验证码"
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Kept so onCleared can stop the timer instead of letting ticks update
                        // LiveData after the view model is gone.
                        countDownDisposable = d
                    }

                    override fun onNext(t: Long) {
                        second.value = "${t}s 后可重新发送"
                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }

    override fun onCleared() {
        countDownDisposable?.dispose()
        super.onCleared()
    }
}
