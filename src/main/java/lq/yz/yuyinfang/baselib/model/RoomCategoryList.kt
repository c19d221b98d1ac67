/*
 * Wraps a list of RoomCategory items under the JSON key data.
 */
package lq.yz.yuyinfang.baselib.model

class RoomCategoryList : BaseModel() {

    var data: List<RoomCategory> = ArrayList()

}
