/*
 * Opens ChatRoomAct for the stored room, carrying both room ids as intent extras; the Int argument
 * is ignored.
 */
package lq.yz.yuyinfang.chatroom

import android.content.Context
import android.content.Intent

internal class LaunchChatRoomLambda(private val context: Context, private val roomId: String?, private val nimRoomId: String?) :
        (Int) -> Unit {
    override fun invoke(value: Int) {
        val context = context
        val intent = Intent(context, ChatRoomAct::class.java)
        // The keys "roomid" and "nimroomid" must match what ChatRoomAct reads, and null ids are
        // stored as null extras.
        intent.putExtra("roomid", roomId)
        intent.putExtra("nimroomid", nimRoomId)
        context.startActivity(intent)
    }
}
