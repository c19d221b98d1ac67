/*
 * Fetches another user's info through the user-info repository. On success it first hands the
 * result to the caller's callback, then copies the avatar, nickname, formatted id and level
 * prompts into LiveData fields. On failure it shows a toast and calls the error callback.
 */
package lq.yz.yuyinfang.account.mylevel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast

class MyLevelActVM(app: Application):BaseViewModel(app) {

    val avatarUrl = MutableLiveData<String>()
    val nickname = MutableLiveData<String>()
    val id = MutableLiveData<String>()
    val isShowLeftLevel = MutableLiveData<Boolean>(true)
    val levelPrompt = MutableLiveData<String>()
    val levelPrompt1 = MutableLiveData<String>()


    /**
     * with is passed unchanged to getOtherUserInfo; MyLevelAct sends "user_level".
     */
    fun getUserInfo(uid: String, with: String, success: (UserInfoExt) -> Unit, error: () -> Unit){
        RepositoryFactory.userInfoRepo.getOtherUserInfo(uid,with).compose(applyAsync()).subscribe(object:ResponseObserver<UserInfoExt>(){
            override fun onSuccess(t: UserInfoExt) {
                // The caller's callback runs before the LiveData fields below are updated.
                success(t)

                avatarUrl.value = t.avatar
                nickname.value = t.nickname
                id.value = "ID:${t.number}"
                t.userLevel?.apply {
                    // This only ever sets false; nothing here sets it back to true, so it stays
                    // false after any level-0 result.
                    if(currentLevel==0)
                        isShowLeftLevel.value = false
                    levelPrompt.value = "${nextLevel}"
                    // Experience still needed, e.g. nextExp 500 and currentExp 320 give "180".
                    levelPrompt1.value = "${nextExp-currentExp}"
                }
            }
            override fun onError(rxError: RxError) {
                showToast(rxError.message)
                error()
            }
        })
    }
}
