/*
 * Loads one page of followed users through the user-info repository and hands it to the caller's
 * callbacks. Three LiveData flags for loading, retry and empty state are kept in step with each
 * request.
 */
package lq.yz.yuyinfang.account.myfollow

import android.app.Application
import androidx.lifecycle.MutableLiveData
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserFollowers
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

class MyFollowActVM(app: Application) : BaseViewModel(app){

    val notHaveData = MutableLiveData<Boolean>(false)
    val isShowLoading = MutableLiveData<Boolean>(false)
    val isShowRefresh = MutableLiveData<Boolean>(false)

    /**
     * Only first loads pass showLoading. They show the loading state and hide retry, and only they
     * turn retry on when the request fails.
     */
    fun getFollowList(page : Int, showLoading: Boolean, success: (UserFollowers) -> Unit, error: (String) -> Unit){
        if (showLoading) {
            isShowLoading.value = true
            isShowRefresh.value = false
        }

        RepositoryFactory.userInfoRepo.getMyFollow(page)
            .compose(applyAsync<UserFollowers>())
            .subscribe(object : ResponseObserver<UserFollowers>() {
                override fun onSuccess(t: UserFollowers) {
                    isShowLoading.value = false
                    isShowRefresh.value = false

                    // The empty state is flagged only for an empty first page, and it is never set
                    // back to false here.
                    if (page == 0 && t.data.isEmpty()){
                        notHaveData.value = true
                    }

                    success.invoke(t)
                }

                override fun onError(rxError: RxError) {
                    if (showLoading){
                        isShowLoading.value = false
                        isShowRefresh.value = true
                    }
                    error.invoke(rxError.message)
                }
            })
    }

}
