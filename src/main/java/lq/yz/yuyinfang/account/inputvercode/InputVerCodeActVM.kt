/*
 * View model holding the resend countdown state and forwarding verification and resend requests to
 * the account repository. second and tvEnabled are LiveData for the screen, updated by
 * startCountDown on the main thread. Network calls go through applyAsync and report back only
 * through the callbacks passed in. onCleared disposes the countdown subscription.
 */
package lq.yz.yuyinfang.account.inputvercode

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

class InputVerCodeActVM(app: Application) : BaseViewModel(app) {

    val second = MutableLiveData("60s后可重新发送")
    val tvEnabled = MutableLiveData<Boolean>(false)
    /**
     * Keeps the latest countdown subscription so onCleared can stop it.
     */
    private var countDownDisposable: Disposable? = null

    companion object {
        const val S_SUCCESS = 0
        const val S_FAILED = 1
    }

    /**
     * 验证手机号
     */
    fun verificationPhone(mobile: String, code: String, token: String, success : ()->Unit, error : (RxError)->Unit ) {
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

    fun startCountDown() {
        // interval emits 0, 1, 2… with no initial delay. take(61) keeps 0..60, and map turns these
        // into 60 down to 0, so the label reads 60s through 0s over 60 seconds before onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(61)
            .map { aLong -> 60 - aLong }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs at subscribe time and disables resend for the whole countdown.
                tvEnabled.value = false
            }
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    countDownDisposable = d
                }

                override fun onNext(t: Long) {
                    second.value = "${t}s后可重新发送"
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    // The "重新发送验证码" text written here is what the activity's click handler checks
                    // for before resending.
                    tvEnabled.value = true;
                    second.value = "重新发送验证码"
                }
            })
    }

    override fun onCleared() {
        // Stops the timer, so it no longer writes LiveData after the view model is gone.
        countDownDisposable?.dispose()
        super.onCleared()
    }

    fun sendVerCode(mobile: String, token: String, succ: () -> Unit, error: () -> Unit){
        RepositoryFactory.accountRepo.sendVerificationCode(mobile, token)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    succ()
                }

                override fun onError(rxError: RxError) {
                    // The RxError is dropped here; the caller only learns that sending failed.
                    error()
                }
            })
    }
}
