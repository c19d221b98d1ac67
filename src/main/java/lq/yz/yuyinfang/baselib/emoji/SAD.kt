/*
 * Six-outcome emoji: result comes from the caller's key or a uniform draw among "1" to "6", and
 * getResultResId maps it to its image.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class SAD : Emoji {

    constructor(value: String) : super() {
        // Property initializers have already run, so resultKey holds all six keys when random() is
        // called.
        result = if (value.isBlank()) resultKey.random() else value
    }

    companion object {
        fun getObj(value: String = "") = SAD(value)
    }

    override var resultKey: MutableList<String> = mutableListOf("1", "2", "3", "4", "5", "6")

    override var resultValue: MutableMap<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_sad_result_1,
        "2" to R.drawable.frame_sad_result_2,
        "3" to R.drawable.frame_sad_result_3,
        "4" to R.drawable.frame_sad_result_4,
        "5" to R.drawable.frame_sad_result_5,
        "6" to R.drawable.frame_sad_result_6,
    )

    override var name: String = "sad"

    override var ic: Int = R.drawable.frame_sad_result_3

    override var frame: Int = R.drawable.frame_anim_sad

    override var result: String = ""

    override fun getResultResId(): Int {
        // Unknown keys fall back to the third image, the same one used as the icon.
        return resultValue[result] ?: R.drawable.frame_sad_result_3
    }
}
