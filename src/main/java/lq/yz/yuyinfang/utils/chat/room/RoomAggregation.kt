package lq.yz.yuyinfang.utils.chat.room

/**
 * Groups the room models handed to the voice side.
 */
class RoomAggregation {

    /**
     * The id is the room number, which is also the voice channel name.
     */
    class RoomInfo(private val id: String) {
        fun getId() = id
    }
}
