/*
 * Holds the list of room backgrounds read from the data key.
 */
package lq.yz.yuyinfang.baselib.model

class ChatRoomBgList : BaseModel() {
    var data: MutableList<ChatRoomBg> = mutableListOf()
}
