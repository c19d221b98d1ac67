/*
 * Holds one emoji roll with six outcomes: result is set from the caller's key or picked at random,
 * and getResultResId reads it back as a drawable, with ic serving as both icon and fallback.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class NODHEAD(value: String) : Emoji() {
    override var resultKey: MutableList<String> = mutableListOf("1", "2", "3", "4", "5", "6")
    override var resultValue: MutableMap<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_nodhead_result_1,
        "2" to R.drawable.frame_nodhead_result_2,
        "3" to R.drawable.frame_nodhead_result_3,
        "4" to R.drawable.frame_nodhead_result_4,
        "5" to R.drawable.frame_nodhead_result_5,
        "6" to R.drawable.frame_nodhead_result_6,
    )
    override var name: String = "nodHead"
    override var ic: Int = R.drawable.frame_nodhead_result_3
    override var frame: Int = R.drawable.frame_anim_nodhead
    override var result: String = value.ifBlank { resultKey.random() }
    override fun getResultResId(): Int {
        // A key not in resultValue, such as "7", yields the same drawable as ic rather than
        // failing.
        return resultValue.get(result) ?: R.drawable.frame_nodhead_result_3
    }

    companion object {
        fun getObj(value: String = ""): NODHEAD {
            return NODHEAD(value)
        }
    }
}
