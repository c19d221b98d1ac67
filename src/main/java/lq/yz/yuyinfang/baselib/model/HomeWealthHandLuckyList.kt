/*
 * Wraps the data array of HomeWealthHandLucky records, which stays an empty list when the key is
 * absent.
 */
package lq.yz.yuyinfang.baselib.model

class HomeWealthHandLuckyList(

) : BaseModel() {
    var data: List<HomeWealthHandLucky> = ArrayList()
}
