/*
 * Loads a room's ranking list through the chat-room repository and exposes loading, retry and
 * empty-data flags as LiveData. The loading flag is raised only until the first request finishes,
 * whether it succeeds or fails. The caller's callback runs only on success.
 */
package lq.yz.yuyinfang.wealthlist

import android.app.Application

import androidx.lifecycle.MutableLiveData

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.RoomWealthList
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

class WealthListForRoomActVM(app: Application) : BaseViewModel(app) {
    val notHaveData = MutableLiveData(false)
    val isShowLoading = MutableLiveData(false)
    val isShowRefresh = MutableLiveData(false)
    var isFirst = true;

    fun getWealthList(roomId: String, type: String, date: String, succ: (RoomWealthList) -> Unit) {

        // After the first response or error, isFirst is false, so later fetches show no loading
        // indicator.
        if (isFirst) {
            isShowLoading.value = true
            isShowRefresh.value = false
        }
        RepositoryFactory.chatRoomRepo.getRoomWealthListForRoomInside(roomId, type, date)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RoomWealthList>() {
                override fun onSuccess(t: RoomWealthList) {
                    isShowLoading.value = false
                    isShowRefresh.value = false
                    // An empty result sets notHaveData, and the callback still runs with the empty
                    // data.
                    notHaveData.value = t.data.isEmpty()
                    isFirst = false
                    succ(t)
                }

                // On error the callback is not called, so the caller's lists stay as they were,
                // and the refresh flag is raised.
                override fun onError(rxError: RxError) {
                    isFirst = false
                    isShowLoading.value = false
                    isShowRefresh.value = true
                }
            })
    }
}
