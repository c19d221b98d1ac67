/*
 * Defines a wiping-sweat emoji with three outcomes, each mapped to a result drawable. A fixed or
 * random key becomes the result at construction.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class CaHan(value: String) : Emoji() {
    companion object {
        fun getObj(value: String = ""): CaHan {
            return CaHan(value)
        }
    }

    override var resultKey: List<String> = mutableListOf("1", "2", "3")

    override var resultValue: Map<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_cahan_result1,
        "2" to R.drawable.frame_cahan_result2,
        "3" to R.drawable.frame_cahan_result3,
    )

    override var name: String = "wipe"

    override var ic: Int = R.drawable.frame_cahan_result1

    override var frame: Int = R.drawable.frame_anim_cahan

    /**
     * An empty or whitespace-only value gives one of "1", "2" or "3" at random.
     */
    override var result: String = if (value.isNullOrBlank()) resultKey.random() else value

    override fun getResultResId(): Int {
        // Missing keys fall back to result 1, which is also the icon.
        return resultValue[result] ?: R.drawable.frame_cahan_result1
    }
}
