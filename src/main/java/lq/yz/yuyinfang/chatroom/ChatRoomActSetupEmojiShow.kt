/*
 * Observer that forwards each Boolean change, null included, to the fragment's emoji visibility
 * switch.
 */
package lq.yz.yuyinfang.chatroom

import androidx.lifecycle.Observer
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment

class ChatRoomActSetupEmojiShow(private val frg: ChatRoomMessageFragment):Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        frg.isShowEmoji(t)
    }
}
