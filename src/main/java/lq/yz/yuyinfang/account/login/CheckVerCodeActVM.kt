/*
 * Holds the state and network calls behind the verification-code screen. A 60-second countdown
 * feeds the second and tvEnabled LiveData on the main thread and stays tracked in
 * countDownDisposables until the view model is cleared. checkVerCode and getVerCode pass
 * repository results back through success and error lambdas, so the activity decides what to show.
 */
package lq.yz.yuyinfang.account.login

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

class CheckVerCodeActVM(app: Application) : BaseViewModel(app) {
    /**
     * Countdown text, which is replaced on each tick and set to the resend text when the countdown
     * completes.
     */
    val second = MutableLiveData<String>("60s后可重新发送")
    /**
     * Set to false on subscription and to true only after a full countdown completes.
     */
    val tvEnabled = MutableLiveData<Boolean>(false)
    private val countDownDisposables = CompositeDisposable()
    
    override fun onCleared() {
        // Disposes every running countdown so that no tick writes LiveData after the view model is
        // cleared.
        countDownDisposables.clear()
        super.onCleared()
    }
    
    /**
     * The error lambda receives the whole RxError, while getVerCode passes on only its message.
     */
    fun checkVerCode(
        mobile: String,
        code: String,
        success: (UserInfoExt) -> Unit,
        error: (RxError) -> Unit
    ) {
        RepositoryFactory.accountRepo.checkVerCode(mobile, code)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfoExt>() {
                override fun onSuccess(data: UserInfoExt) {
                    success(data)
                }
                
                override fun onError(err: RxError) {
                    error(err)
                }
            })
    }
    
    
    @SuppressLint("CheckResult")
    fun startCountDown() {
        // Emits 60, 59, … 0, with the first value at once and then one per second, then completes
        // after 60 seconds. Each call starts a new subscription that is disposed when the view model is cleared.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(61)
            .map { 60 - it }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { tvEnabled.value = false }
            .subscribe(object : Observer<Long> {
                // Runs after the value 0 has been shown, about 60 seconds after subscription.
                override fun onComplete() {
                    tvEnabled.value = true
                    second.value = "重新发送验证码"
                }
                
                // Registering the disposable here is what lets onCleared stop this countdown.
                override fun onSubscribe(d: Disposable) {
                    countDownDisposables.add(d)
                }
                // t counts down from 60, so the third emission shows 58.
                override fun onNext(t: Long) {
                    second.value = "${t}s 后可重新发送"
                }
                
                override fun onError(e: Throwable) {}
            })
    }
    
    fun getVerCode(
        mobile: String,
        success: () -> Unit,
        error: (String) -> Unit
    ) {
        // The value from PhoneLoginSign.getSign() is sent with the mobile number on each request.
        RepositoryFactory.accountRepo.getVerCode(mobile, PhoneLoginSign.getSign())
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(data: RxVoid) {
                    success()
                }
                
                override fun onError(err: RxError) {
                    error(err.message)
                }
            })
    }
}
