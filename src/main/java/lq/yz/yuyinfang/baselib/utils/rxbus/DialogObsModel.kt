package lq.yz.yuyinfang.baselib.utils.rxbus

/**
 * code 1: a call evaluation was submitted, data = map of "channel" and "star_level".
 */
data class DialogObsModel(var code: Int = -1, var data: Any? = null)
