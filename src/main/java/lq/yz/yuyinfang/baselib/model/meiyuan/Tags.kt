/*
 * Wraps the tag list that Gson reads from the data key.
 */
package lq.yz.yuyinfang.baselib.model.meiyuan

import lq.yz.yuyinfang.baselib.model.BaseModel

class Tags : BaseModel() {
    var data: List<Tag> = mutableListOf()
}
