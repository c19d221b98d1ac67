/*
 * Fetches one page of fans from the repository, applies applyAsync before subscribing, and reports
 * the result through the caller's success and error callbacks. Three public LiveData flags record
 * the loading, retry and empty states along the way.
 */
package lq.yz.yuyinfang.account.myfans

import android.app.Application
import androidx.lifecycle.MutableLiveData
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserFollowers
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

/**
 *  描述:我的粉丝
 */
class MyFansActVM(app: Application) : BaseViewModel(app) {

    /**
     * Set to true only when page 0 comes back empty. Nothing in this class sets it back to false.
     */
    val notHaveData: MutableLiveData<Boolean> = MutableLiveData(false)

    val isShowLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val isShowRefresh: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getFansList(
        page: Int,
        showLoading: Boolean,
        success: (UserFollowers) -> Unit,
        error: (String) -> Unit
    ) {
        // On success both flags are cleared whatever showLoading was. On error the refresh flag is
        // raised only for showLoading requests.
        if (showLoading) {
            isShowLoading.value = true
            isShowRefresh.value = false
        }
        RepositoryFactory.userInfoRepo.getMyFans(page)
            .compose(applyAsync()).subscribe(object : ResponseObserver<UserFollowers>() {

            override fun onSuccess(it: UserFollowers) {
                isShowLoading.value = false
                isShowRefresh.value = false
                if (page == 0 && it.data.isEmpty()) {
                    notHaveData.value = true
                }
                success.invoke(it)
            }

            override fun onError(e: RxError) {
                if (showLoading) {
                    isShowLoading.value = false
                    isShowRefresh.value = true
                }
                // The caller gets only the error's message text.
                error.invoke(e.message)
            }
        })
    }
}
