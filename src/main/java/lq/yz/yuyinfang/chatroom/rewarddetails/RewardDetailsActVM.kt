/*
 * Fetches one page of reward details for a room and drives the loading, retry and empty-state
 * flags that the bound layout observes. It hands the result, or the error message, back to the
 * caller's callbacks.
 */
package lq.yz.yuyinfang.chatroom.rewarddetails

import android.app.Application

import androidx.lifecycle.MutableLiveData

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.RewardDetails
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

class RewardDetailsActVM(app: Application) : BaseViewModel(app) {

    val notHaveData = MutableLiveData<Boolean>(false)
    val isShowLoading = MutableLiveData<Boolean>(false)
    val isShowRefresh = MutableLiveData<Boolean>(false)

    fun getRewardDetailsList(
            roomId: String,
            page: Int,
            showLoading: Boolean,
            succ: (RewardDetails) -> Unit,
            error: (String) -> Unit
    ) {
        // Only a first-page or retry load shows the loading state. Load-more calls leave the flags
        // untouched until the response arrives.
        if (showLoading) {
            this.isShowLoading.value = true
            this.isShowRefresh.value = false
        }
        RepositoryFactory.chatRoomRepo.getRewardDetails(roomId, page).compose(applyAsync())
                .subscribe(object : ResponseObserver<RewardDetails>() {
                    override fun onSuccess(t: RewardDetails) {
                        this@RewardDetailsActVM.isShowLoading.value = false
                        this@RewardDetailsActVM.isShowRefresh.value = false
                        // The empty state is flagged only when the first page comes back with no
                        // rows.
                        if (page == 0 && t.data.isEmpty()) {
                            notHaveData.value = true
                        }
                        succ.invoke(t)
                    }

                    override fun onError(rxError: RxError) {
                        // A failed load-more leaves the current list in place. Only a failed full
                        // load swaps the loading view for the refresh view.
                        if (showLoading) {
                            this@RewardDetailsActVM.isShowLoading.value = false
                            this@RewardDetailsActVM.isShowRefresh.value = true
                        }
                        error.invoke(rxError.message)
                    }
                })
    }
}
