/*
 * Sets up the room button on the VideoChatFrg view from the server's answer about the user's own
 * room. The button is shown only when a room number exists, and is labelled and wired either to
 * enter an open room or to open a closed one first. Both click listeners are given this observer
 * along with the room.
 */
package lq.yz.yuyinfang.videochat

import android.view.View
import android.widget.TextView
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.ChatRoom
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver

/**
 * 检测我的房间：有房间号即为房主，显示房间按钮；已开启的房间直接进入，未开启的先开启再进入
 */
class CheckMyRoomObserver(val frg: VideoChatFrg) : ResponseObserver<ChatRoom>() {
    override fun onSuccess(t: ChatRoom) {
        // If the fragment has no view, or the view has no such button, nothing changes.
        val button = frg.view?.findViewById<TextView>(R.id.btn_room_controller) ?: return
        button.visibility = if (t.number.isNotBlank()) View.VISIBLE else View.GONE
        if (t.isOpen == 1) {
            button.text = "回到房间"
            button.setOnClickListener(EnterRoomClickListener(frg.requireActivity(), this, t))
        } else {
            button.text = "开启房间"
            button.setOnClickListener(OpenRoomClickListener(this, t))
        }
    }

    // Without a known room there is nothing to enter or open.
    override fun onError(rxError: RxError) {
        frg.view?.findViewById<View>(R.id.btn_room_controller)?.visibility = View.GONE
    }
}
