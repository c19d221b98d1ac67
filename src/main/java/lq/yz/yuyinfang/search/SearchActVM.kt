/*
 * Runs the keyword search through RepositoryFactory.searchRepo and reports the Search result or an
 * error message back to the caller's callbacks. It also holds the LiveData flags that the screen
 * binds to for the empty, loading and refresh states.
 */
package lq.yz.yuyinfang.search

import android.app.Application

import androidx.lifecycle.MutableLiveData

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.Search
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

class SearchActVM(app: Application): BaseViewModel(app) {
    /**
     * All three flags start false; the activity sets notHaveData, and the success or error path
     * sets the other two.
     */
    val notHaveData = MutableLiveData(false)
    val isShowLoading = MutableLiveData(false)
    val isShowRefresh = MutableLiveData(false)
    /**
     * The request is composed with the base class's applyAsync() before it is subscribed.
     */
    fun search(keyword: String,success:(Search)->Unit,error:(String)->Unit) {

        RepositoryFactory.searchRepo.search(keyword)
            .compose(applyAsync())
            .subscribe(object: ResponseObserver<Search>(){
                override fun onSuccess(t: Search) {
                    isShowLoading.value = false
                    isShowRefresh.value = false
                    success(t)
                }

                // Only the message is passed on; the caller's error callback resets the flags.
                override fun onError(rxError: RxError) {

                    error(rxError.message)
                }
            })
    }
}
