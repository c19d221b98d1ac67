/*
 * Wraps the list of Banner items read from the JSON key data.
 */
package lq.yz.yuyinfang.baselib.model

class BannerList : BaseModel() {
    var data: MutableList<Banner> = mutableListOf()
}
