/*
 * Microphone button handler: a seated user leaves the seat, with a toast on any non-OK code. An
 * unseated user who is already queued sees a queue position dialog that can remove them, and
 * anyone else goes through the queue permission check.
 */
package lq.yz.yuyinfang.chatroom

import android.view.View
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.chatroom.dialog.queueposition.QueuePositionDialogFrg
import lq.yz.yuyinfang.utils.chat.Chat
import lq.yz.yuyinfang.utils.chat.IChat

class ChatRoomActSetupMicBtn(private val act: ChatRoomAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (Chat.viewModel.isInSeat.value == true) {
            act.downFromSeat(isZhuChiOneSeat = Chat.viewModel.isZhuChiOneSeat.value!!) { code, _ ->
                if (code != IChat.STATUS_OK) {
                    showToast("下麦失败，请重试")
                }
            }
        } else {
                    // A missing queue count reads as -1, meaning not queued; 0 and above count as
                    // a queue position.
                    if ((Chat.viewModel.myQueueCount.value ?: -1) >= 0) {
                        val nimRoomId = act.nimRoomId ?: return
                        val queue = Chat.viewModel.myQueueCount.value ?: 0
                        val df = QueuePositionDialogFrg.getInstance(nimRoomId,queue){
                            act.removeFromQueue()
                        }
                        df.show(act)
                    } else {
                        act.validQueuePermission()
                    }
        }
    }
}
