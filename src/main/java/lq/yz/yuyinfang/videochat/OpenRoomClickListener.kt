/*
 * Click handler that passes the bound room's number and room id to openRoom on the owner
 * observer's frg.
 */
package lq.yz.yuyinfang.videochat

import android.view.View
import lq.yz.yuyinfang.baselib.model.ChatRoom

class OpenRoomClickListener(private val owner: CheckMyRoomObserver, private val room: ChatRoom) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.frg.openRoom(room.number, room.nimRoomId)
    }
}
