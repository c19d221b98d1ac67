/*
 * Carries a single Int flag, isCollect, that defaults to 0 and is both a BaseModel and
 * Serializable.
 */
package lq.yz.yuyinfang.baselib.model

import java.io.Serializable

class IsCollect (
    var isCollect : Int = 0
) : BaseModel() ,Serializable
