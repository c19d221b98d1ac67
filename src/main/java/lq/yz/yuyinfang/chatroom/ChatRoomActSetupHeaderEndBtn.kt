/*
 * Header end button handler: a compere, the owner or whoever holds the compere seat sees the
 * settings dialog, whose callback opens the leave dialog. Everyone else gets the leave dialog
 * directly.
 */
package lq.yz.yuyinfang.chatroom

import android.view.View
import lq.yz.yuyinfang.chatroom.dialog.setting.ChatRoomSettingsDiaFrg
import lq.yz.yuyinfang.utils.chat.Chat

class ChatRoomActSetupHeaderEndBtn(private val act: ChatRoomAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (Chat.viewModel.isMeCompere.value == true || Chat.viewModel.isMeOwner.value == true || Chat.viewModel.isZhuChiOneSeat.value == true) { //主持、房主或在主持麦位时打开设置弹窗
            ChatRoomSettingsDiaFrg.getInstance {
                act.showLeaveDialog()
            }.show(act)
        } else {
            act.showLeaveDialog()
        }
    }
}
