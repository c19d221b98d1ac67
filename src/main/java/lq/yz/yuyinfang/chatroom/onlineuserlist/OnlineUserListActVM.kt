/*
 * Holds the activity's screen flags as LiveData, each starting false; the activity sets them on
 * loads, failures and reset.
 */
package lq.yz.yuyinfang.chatroom.onlineuserlist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import lq.yz.yuyinfang.baselib.base.BaseViewModel

class OnlineUserListActVM(app:Application) : BaseViewModel(app) {
    /**
     * 是否没有数据
     */
    val notHaveData = MutableLiveData<Boolean>(false)

    /**
     * 是否显示加载框
     */
    val isShowLoading = MutableLiveData<Boolean>(false)

    /**
     * 是否显示刷新
     */
    val isShowRefresh = MutableLiveData<Boolean>(false)
}
