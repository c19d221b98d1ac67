package lq.yz.yuyinfang.blacklist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.Blacklist
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

/**
 * Wraps the chat-room repository calls that fetch and remove blacklist entries, runs them through
 * applyAsync, and returns results through callbacks. Fetches also update three LiveData flags for
 * the empty, loading and retry states. Removal changes no flags and leaves all UI handling to its
 * caller.
 */
class BlacklistActVM (app: Application) : BaseViewModel(app) {

    /**
     * This is set to true only when page 0 comes back empty, and nothing here sets it back to
     * false.
     */
    val notHaveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val isShowLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val isShowRefresh: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    fun getBlacklist(
        roomId:String,
        type:String,
        page:Int,
        showLoading:Boolean,
        succ: (Blacklist) -> Unit,
        error: (String) -> Unit
    ) {
        // Only first-page loads show the spinner and hide the retry view.
        if (showLoading) {
            isShowLoading.value = true
            isShowRefresh.value = false
        }

        RepositoryFactory.chatRoomRepo
            .getBlacklist(roomId, type, page)
            .compose(applyAsync())
            .subscribe(object :
                ResponseObserver<Blacklist>() {
                override fun onSuccess(t: Blacklist) {
                    // Success clears both flags for every page, not only for loads that turned
                    // them on.
                    isShowLoading.value = false
                    isShowRefresh.value = false
                    if (page == 0 && t.data.isEmpty()) {
                        notHaveData.value = true
                    }
                    succ(t)
                }

                override fun onError(rxError: RxError) {
                    // The retry view appears only for first-page failures. Load-more errors reach
                    // only the error callback.
                    if (showLoading) {
                        isShowLoading.value = false
                        isShowRefresh.value = true
                    }
                    error(rxError.message)
                }
            })
    }

    fun removedOnBlacklist(
        roomId:String,
        uid:String,
        isSpecial:Boolean,
        succ: () -> Unit,
        error: (String) -> Unit
    ) {
        // isSpecial is forwarded to the repository as given.
        RepositoryFactory.chatRoomRepo
            .removedOnBlacklist(roomId, uid,isSpecial)
            .compose(applyAsync())
            .subscribe(object :
                ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    succ()
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }
            })
    }
}
