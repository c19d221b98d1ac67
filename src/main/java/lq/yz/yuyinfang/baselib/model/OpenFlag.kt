/*
 * Carries a single Int flag, isOpen, that defaults to 0, with the same BaseModel and Serializable
 * bases as IsCollect.
 */
package lq.yz.yuyinfang.baselib.model

import java.io.Serializable

class OpenFlag(
    var isOpen : Int = 0
) : BaseModel() ,Serializable
