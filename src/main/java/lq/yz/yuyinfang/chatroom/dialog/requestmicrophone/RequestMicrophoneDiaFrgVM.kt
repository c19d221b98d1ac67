/*
 * Backs a microphone request dialog with three boolean LiveData flags, all starting false, and one
 * network action that forwards roomId, uid and oneSeat to the chat room repository's
 * embraceMicrophone call.
 */
package lq.yz.yuyinfang.chatroom.dialog.requestmicrophone

import android.app.Application

import androidx.lifecycle.MutableLiveData

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast

class RequestMicrophoneDiaFrgVM(app: Application) : BaseViewModel(app) {
    val notHaveData = MutableLiveData(false)
    val isShowLoading = MutableLiveData(false)
    val isShowRefresh = MutableLiveData(false)


    /**
     * The repository call runs through applyAsync; success is invoked only when the response
     * succeeds, while an error shows its message as a toast and never calls success.
     */
    fun embraceMicrophone(roomId: String, uid: Int, oneSeat: Boolean, success: () -> Unit) {
        RepositoryFactory.chatRoomRepo
            .embraceMicrophone(roomId, uid, oneSeat)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success.invoke()
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                }
            })
    }
}
