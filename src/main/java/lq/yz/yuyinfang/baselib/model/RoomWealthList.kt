/*
 * Wraps the RoomWealthListModel entries found under the JSON key data.
 */
package lq.yz.yuyinfang.baselib.model

class RoomWealthList : BaseModel() {
    var data: List<RoomWealthListModel> = ArrayList()
}
