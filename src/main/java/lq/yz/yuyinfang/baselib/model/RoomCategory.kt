/*
 * Room category with an id that starts at -2, a name and a selection flag.
 */
package lq.yz.yuyinfang.baselib.model

class RoomCategory : BaseModel() {

    var id = -2
    var name = ""
    var isSelected = false

}
