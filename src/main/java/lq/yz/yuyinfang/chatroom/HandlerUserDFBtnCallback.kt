/*
 * Reports the result of a kick-from-mic request with a toast, and on failure restores the button
 * label.
 */
package lq.yz.yuyinfang.chatroom

import android.widget.TextView

import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.utils.chat.IChat

internal class HandlerUserDFBtnCallback(private val textView: TextView?) :
        (Int, Any?) -> Unit {
    override fun invoke(code: Int, data: Any?) {
        if (code == IChat.STATUS_OK) {
            showToast("踢麦成功")
        } else {
            // The label is reset only on failure. With a null TextView the reset is skipped, but
            // the failure toast still shows.
            textView?.text = "踢麦"
            showToast("踢麦失败，请重试")
        }
    }

}
