/*
 * Loads one page of fans or follows from the user-info repository and returns it to the caller
 * through callbacks. It also publishes loading, retry and empty-list flags as LiveData. The
 * isFirst flag splits the loading state: until a load succeeds, the first load's spinner and the
 * retry view are driven from here. After that, later pages leave both flags alone except for
 * hiding them on success.
 */
package lq.yz.yuyinfang.account.fansandfollow.child

import android.app.Application

import androidx.lifecycle.MutableLiveData

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserFollowers
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast

class FansAndFollowChildFrgVM(app: Application) : BaseViewModel(app) {
    val isEmptyData = MutableLiveData(false)
    val isShowRefresh = MutableLiveData<Boolean>()
    val isShowLoading = MutableLiveData<Boolean>()
    /**
     * Stays true through failed attempts and turns false only in onSuccess.
     */
    var isFirst = true

    fun getFansOrFollow(
        type: String,
        page: String,
        success: (UserFollowers) -> Unit,
        error: (RxError) -> Unit
    ) {
        if (isFirst) {
            isShowRefresh.postValue(false)
            isShowLoading.postValue(true)
        }
        RepositoryFactory.userInfoRepo
            .getFansOrFollow(type, page)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserFollowers>(){
                override fun onSuccess(t: UserFollowers) {
                    success(t)
                    // The list counts as empty only when page zero comes back with no items. An
                    // empty later page means no more data, not an empty list. The page string must
                    // parse as an integer here.
                    isEmptyData.postValue(
                        page.toInt() == 0 && t.data.isEmpty()
                    )
                    isFirst = false
                    isShowRefresh.postValue(false)
                    isShowLoading.postValue(false)
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    error(rxError)
                    // An error before any success swaps the spinner for the retry view. After
                    // that, errors only toast and call the callback.
                    if (isFirst) {
                        isShowRefresh.postValue(true)
                        isShowLoading.postValue(false)
                    }
                }

            })
    }
}
