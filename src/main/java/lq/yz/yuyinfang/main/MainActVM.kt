/*
 * Backs the main screen with LiveData for the selected bottom tab and the message count, and turns
 * repository and event-bus streams into callbacks. Network results reach the caller's lambda only
 * on success. The login stream is bound to ON_DESTROY through bindLifeCycle.
 */
package lq.yz.yuyinfang.main

import android.app.Application
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.netease.nim.uikit.lq.rxbus.NimChatObs
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel

import io.reactivex.android.schedulers.AndroidSchedulers

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.Setting
import lq.yz.yuyinfang.baselib.model.UpdateInfo
import lq.yz.yuyinfang.baselib.model.UserBehavior
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.SettingUtil
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.utils.login.LoginStatusObs

class MainActVM(app: Application) : BaseViewModel(app) {

    val messageCountObs = MutableLiveData<String>()
    /**
     * Starts as true, so the count reads as empty until something sets it.
     */
    val isMessageCountEmpty = MutableLiveData<Boolean>().apply { value = true }


    private val _tabSelected = MutableLiveData<String>()
    val tabSelected: LiveData<String>
        get() = _tabSelected

    /**
     * Only clicks on a MainBottomTabView publish its flag. Null or other views are ignored, and
     * postValue lets this run off the main thread.
     */
    fun tabOnClick(view: View?) {
        view?.let {
            if (view is MainBottomTabView) {
                _tabSelected.postValue(view.flag)
            }
        }
    }

    /**
     * Saves fetched settings through SettingUtil. On failure nothing is saved and no caller is
     * told.
     */
    fun getSetting() {
        RepositoryFactory.settingRepo.getSetting()
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<Setting>() {
                    override fun onSuccess(t: Setting) {
                        SettingUtil.saveSetting(t)
                    }

                    override fun onError(rxError: RxError) {
                    }

                })
    }

    /**
     * success runs only when the request succeeds. Failures are just logged, so the caller gets no
     * callback then.
     */
    fun checkUpdate(success: (info: UpdateInfo) -> Unit) {
        RepositoryFactory.settingRepo.getUpdateInfo().compose(applyAsync())
                .subscribe(object : ResponseObserver<UpdateInfo>() {
                    override fun onSuccess(t: UpdateInfo) {
                        success(t)
                    }

                    override fun onError(rxError: RxError) {
                        logV("updateInfo", "error : ${rxError.message}")
                    }
                })
    }

    /**
     * Events that arrive while downstream is still busy are dropped rather than queued. The rest
     * are handed to action after applyAsync.
     */
    fun registerNimChatRoomObs(action: (model: NimChatObsModel) -> Unit) {
        NimChatObs.getInstance().tFlowable()
                .onBackpressureDrop()
                .compose(applyAsync())
                .doOnNext { action(it) }
                .doOnError {}
                .subscribe()
    }

    /**
     * Only changes of the login state reach [action]: while logged out, each token error posts
     * STATE_LOGOUT again.
     */
    fun registerLoginObs(action: (LoginStatusObs.EventType) -> Unit) {
        // The current state seeds the stream so distinctUntilChanged compares the first event
        // against it, and skip(1) then removes the seed. Example: when logged in, events LOGIN,
        // LOGOUT, LOGOUT become seed LOGIN followed by one LOGOUT, so action sees a single LOGOUT.
        val now = if (LoginContext.instance.isLogin()) LoginStatusObs.EventType.STATE_LOGIN
        else LoginStatusObs.EventType.STATE_LOGOUT
        LoginStatusObs.instance.tFlowable()
                .startWith(now)
                .distinctUntilChanged()
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifeCycle(Lifecycle.Event.ON_DESTROY))
                .subscribe { action(it) }
    }

    /**
     * success runs only on a successful response. Errors end without any callback.
     */
    fun getUserBehavior(success: (it: UserBehavior) -> Unit) {
        RepositoryFactory.userInfoRepo
                .getUserBehavior()
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<UserBehavior>() {
                    override fun onSuccess(t: UserBehavior) {
                        success(t)
                    }

                    override fun onError(rxError: RxError) {}
                })
    }
}
