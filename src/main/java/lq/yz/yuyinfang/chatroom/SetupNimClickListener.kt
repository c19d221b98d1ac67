/*
 * Gates public-chat input on the shared Chat view model's panel flag: when enabled, a click opens
 * a text-entry dialog whose submitted text is sent through the message fragment, and the dialog
 * closes either way.
 */
package lq.yz.yuyinfang.chatroom

import android.view.View
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.baselib.widget.EditCommentDiaFrg
import lq.yz.yuyinfang.utils.chat.Chat

internal class SetupNimClickListener(private val act: ChatRoomAct, private val chatRoomMessageFragment: ChatRoomMessageFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // A null flag counts as disabled, since only an exact true passes.
        if (Chat.viewModel.enableChatPanel.value != true) {
            showToast("房主禁止公屏聊天")
            return
        }
        EditCommentDiaFrg.getInstance("和大家聊点什么……") { txt, dia ->
            // The chat panel may have been disabled while the dialog was open
            if (Chat.viewModel.enableChatPanel.value != true) {
                showToast("房主禁止公屏聊天")
                dia.dismiss()
                return@getInstance
            }
            chatRoomMessageFragment.sendTxt(txt)
            dia.dismiss()
            // This logs the clicked view, not the submitted text.
            logV("ChatRoomAct", "edit txt is $view")
        }.show(act)
    }
}
