/*
 * Fetches one page of users for the set type and hands the result to callbacks. It also drives
 * LiveData flags for the loading view, retry view and empty state. The loading and retry flags
 * change only until the first success; later errors reach only the error callback.
 */
package lq.yz.yuyinfang.videochat

import android.app.Application

import androidx.lifecycle.MutableLiveData

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserList
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

class AbsUserListFrgVM(app: Application) : BaseViewModel(app) {
    /**
     * Stays true until a request succeeds, so repeated failed first loads keep showing the retry
     * view.
     */
    var isFirst = true
    /**
     * Must be set before getUserList, which sends it unchanged as the request type.
     */
    var type = ""

    val emptyText = MutableLiveData<String>("当前列表没有数据")
    val isEmptyList = MutableLiveData<Boolean>(false)
    val isShowLoading = MutableLiveData<Boolean>(false)
    val isShowRefresh = MutableLiveData<Boolean>(false)

    fun getUserList(page: Int, success: (UserList) -> Unit, error: (String?) -> Unit) {
        if (isFirst) {
            isShowLoading.value = true
            isShowRefresh.value = false
        }
        RepositoryFactory.videoChatRepo.getUserList(type, page)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserList>() {
                override fun onSuccess(t: UserList) {
                    isFirst = false

                    isShowLoading.value = false
                    isShowRefresh.value = false
                    // Only page 0 can mark the list empty. An empty page 3, for example, resets
                    // the flag to false.
                    isEmptyList.value = (page == 0 && t.data.isEmpty())

                    success(t)
                }

                override fun onError(rxError: RxError) {
                    if (isFirst) {
                        isShowLoading.value = false
                        isShowRefresh.value = true
                    }
                    error(rxError.message)
                }
            })
    }
}
