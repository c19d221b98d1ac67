/*
 * Click handler that launches the chat room screen straight away with the bound room's number and
 * room id, sending no request first.
 */
package lq.yz.yuyinfang.videochat

import android.view.View
import androidx.fragment.app.FragmentActivity
import lq.yz.yuyinfang.baselib.model.ChatRoom
import lq.yz.yuyinfang.chatroom.ChatRoomAct

class EnterRoomClickListener(private val activity: FragmentActivity, private val owner: CheckMyRoomObserver, private val room: ChatRoom) : View.OnClickListener {
    override fun onClick(v: View?) {
        ChatRoomAct.launch(activity, room.number, room.nimRoomId)
    }
}
