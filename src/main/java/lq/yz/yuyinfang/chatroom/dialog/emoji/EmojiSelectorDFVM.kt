/*
 * Holds the indicator view id of the current emoji page for the dialog's data binding.
 */
package lq.yz.yuyinfang.chatroom.dialog.emoji

import android.app.Application
import androidx.lifecycle.MutableLiveData
import lq.yz.yuyinfang.baselib.base.BaseViewModel

class EmojiSelectorDFVM(app: Application) : BaseViewModel(app) {

    val indicator = MutableLiveData<Int>()


}
