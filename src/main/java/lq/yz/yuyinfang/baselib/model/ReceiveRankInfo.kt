/*
 * Pairs room data with a list of RoomWealthListModel user entries.
 */
package lq.yz.yuyinfang.baselib.model

class ReceiveRankInfo : BaseModel() {
    var roomData: RoomData = RoomData()
    var usersInfo: MutableList<RoomWealthListModel> = mutableListOf()
}
