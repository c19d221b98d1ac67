/*
 * Holds the message screen's selected tab id, the notice text and the notice's visibility, which
 * starts hidden.
 */
package lq.yz.yuyinfang.message

import android.app.Application

import androidx.lifecycle.MutableLiveData

import lq.yz.yuyinfang.baselib.base.BaseViewModel

class MessageFrgVM(
    app: Application
) : BaseViewModel(app) {
    val frgSelectObs = MutableLiveData<Int>()
    val attentionOaNotice = MutableLiveData<String>()
    val attentionOaNoticeVisible = MutableLiveData<Boolean>(false)
}
