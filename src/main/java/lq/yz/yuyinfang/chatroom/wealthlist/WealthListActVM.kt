/*
 * Loads ranking lists for a screen and reports progress through three LiveData flags. Each request
 * first turns loading on and refresh off. On success it clears both flags, sets notHaveData from
 * whether the returned data is empty, and passes the result to the caller's callback. On failure
 * it clears loading and turns refresh on without calling the callback.
 */
package lq.yz.yuyinfang.chatroom.wealthlist

import android.app.Application

import androidx.lifecycle.MutableLiveData

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.HomeWealthHandLuckyList
import lq.yz.yuyinfang.baselib.model.RoomWealthList
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

class WealthListActVM(app: Application) : BaseViewModel(app) {

    /**
     * notHaveData is only updated on success, so after a failure it keeps its previous value.
     */
    val notHaveData = MutableLiveData<Boolean>(false)
    val isShowLoading = MutableLiveData<Boolean>(false)
    val isShowRefresh = MutableLiveData<Boolean>(false)

    /**
     * 获取消费排行，第一页用消费榜，其余用财富榜
     *
     */
    fun getWealthList(pagePos: Int, type: String, isLoading: Boolean, succ: (RoomWealthList) -> Unit) {
        isShowLoading.value = true
        isShowRefresh.value = false

        // Page 0 queries getRoomWealthListForCost; any other page calls getRoomWealthList with
        // empty first and third arguments, so pagePos only picks the endpoint and is not sent. For
        // example, pagePos 2 with type "x" requests getRoomWealthList("", "x", "").
        val repo = if (pagePos == 0) {
            RepositoryFactory.chatRoomRepo.getRoomWealthListForCost(type)
        } else {
            RepositoryFactory.chatRoomRepo.getRoomWealthList("", type, "")
        }
        repo.compose(applyAsync())
                .subscribe(object : ResponseObserver<RoomWealthList>() {
                    override fun onSuccess(t: RoomWealthList) {
                        isShowLoading.value = false
                        isShowRefresh.value = false
                        notHaveData.value = t.data.isEmpty()
                        succ(t)
                    }

                    override fun onError(rxError: RxError) {
                        isShowLoading.value = false
                        isShowRefresh.value = true
                    }
                })
    }

    /**
     * 手气大奖
     *
     */
    fun getWealthListForHandLucky(success: (HomeWealthHandLuckyList) -> Unit) {
        isShowLoading.value = true
        isShowRefresh.value = false

        RepositoryFactory.chatRoomRepo.getHomeWealthHandLucky()
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<HomeWealthHandLuckyList>() {
                    override fun onSuccess(t: HomeWealthHandLuckyList) {
                        isShowLoading.value = false
                        isShowRefresh.value = false
                        notHaveData.value = t.data.isEmpty()

                        success(t)
                    }

                    override fun onError(rxError: RxError) {
                        isShowLoading.value = false
                        isShowRefresh.value = true
                    }
                })
    }
}
