/*
 * Click handler that opens an emoji picker. Each chosen emoji becomes a custom chat room message
 * carrying the current user's uid, level and nickname. The message is sent through the message
 * fragment and also posted locally on the NimChatObs bus as an emoji-playing event.
 */
package lq.yz.yuyinfang.chatroom

import android.view.View
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment
import com.netease.nim.uikit.lq.attachment.RoomEmojiAttachment
import com.netease.nim.uikit.lq.rxbus.NimChatObs
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import lq.yz.yuyinfang.baselib.emoji.EmojiExt
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.chatroom.dialog.emoji.EmojiSelectorDF

class ChatRoomActSetupEmojiClick(
    private val act: ChatRoomAct,
    private val frg: ChatRoomMessageFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        EmojiSelectorDF.getInstance { emoji ->
            val user = LoginContext.instance.getUser()
            val uid = user?.uid ?: ""
            val nickname = user?.nickname ?: "无名之辈"
            val currentLevel = user?.userLevel?.currentLevel ?: 0
            val attachment = RoomEmojiAttachment().also {
                it.model = RoomEmojiAttachment.RoomEmojiAnimModel(uid, currentLevel, nickname,emoji.name,emoji.result)
            }
            val message =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(act.nimRoomId, attachment)
            frg.sendMessage(message)
            attachment.model?.run {
                // Reuses the model set above, so the local event matches the sent message.
                val obj = EmojiExt.getObjByName(emojiName, emojiResult).merge(uid)
                NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_EMOJI_PLAYING,obj))
            }
        }.show(act)
    }
}
