/*
 * Wraps the data array of a gift list response, which stays an empty list when the key is absent.
 */
package lq.yz.yuyinfang.baselib.model

class GiftList : BaseModel() {

    var data: List<Gift> = ArrayList()
}
