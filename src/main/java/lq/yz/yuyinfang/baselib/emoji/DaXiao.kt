/*
 * Defines a laughing emoji with two outcomes, each mapped to a result drawable, alongside an icon
 * and a frame animation.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class DaXiao(value: String) : Emoji() {
    companion object {
        fun getObj(value: String = ""): DaXiao {
            return DaXiao(value)
        }
    }

    override var resultKey: List<String> = mutableListOf("1", "2")

    override var resultValue: Map<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_da_xiao_result1,
        "2" to R.drawable.frame_da_xiao_result2
    )

    override var name: String = "smile"

    override var ic: Int = R.drawable.frame_da_xiao_result1

    override var frame: Int = R.drawable.frame_anim_daxiao

    /**
     * For example, getObj() picks "1" or "2" at random, and getObj("2") always keeps "2".
     */
    override var result: String = if (value.isNullOrBlank()) resultKey.random() else value

    override fun getResultResId(): Int {
        // Any key other than "1" or "2" gives result 1.
        return resultValue[result] ?: R.drawable.frame_da_xiao_result1
    }
}
