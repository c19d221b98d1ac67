/*
 * Extends UserInfo with an optional anchor, which holds only an avatar, and a list of Star groups.
 */
package lq.yz.yuyinfang.baselib.model

import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo

/**
 * 描述:      通话记录评价模型.
 */

class RecordEvaluation : UserInfo() {

    var anchor: Anchor? = null

    var star: List<Star> = ArrayList()

    class Anchor : BaseModel() {
        var avatar = ""
    }
}
