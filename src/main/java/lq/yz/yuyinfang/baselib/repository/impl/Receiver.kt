/*
 * Receiver entry whose fields carry @Expose; lastSendTime is marked neither serialized nor
 * deserialized.
 */
package lq.yz.yuyinfang.baselib.repository.impl

import com.google.gson.annotations.Expose

data class Receiver(
    @Expose var uid: String = "",
    @Expose var sign: String = "xxx",
    @Expose var count: Int = 1,
    @Expose(serialize = false, deserialize = false) var lastSendTime: Long = 0//最后一次发送时间
)
