package lq.yz.yuyinfang.utils.chat.room

import android.content.Context
import lq.yz.yuyinfang.utils.chat.IChatRoomCallback

/**
 * The voice side of a room: entering builds the voice engine, muteMic stops (true) or resumes
 * (false) sending the local audio.
 */
interface IChatingRoom {
    fun enterRoom(chatRoomModel: RoomAggregation.RoomInfo, application: Context, handler: IChatRoomCallback)
    fun muteMic(forSpeaker: Boolean)
    fun muteMic(forSpeaker: Boolean, seatNum: Int)
}
