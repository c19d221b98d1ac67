/*
 * Three-outcome emoji: construction fixes result, and getResultResId resolves it, defaulting to
 * the middle image, which is also the icon.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class Quan : Emoji {

    constructor(value: String) : super() {
        // Blank input draws one of "1", "2" or "3"; key "1" maps to frame_quana_0, so keys are
        // offset by one from the drawable suffixes.
        result = if (value.isBlank()) resultKey.random() else value
    }

    companion object {
        fun getObj(value: String = ""): Quan = Quan(value)
    }

    override var resultKey: MutableList<String> = mutableListOf("1", "2", "3")

    override var resultValue: MutableMap<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_quana_0,
        "2" to R.drawable.frame_quana_1,
        "3" to R.drawable.frame_quana_2
    )

    override var name: String = "quan"

    override var ic: Int = R.drawable.frame_quana_1

    override var frame: Int = R.drawable.frame_anim_quan

    override var result: String = ""

    override fun getResultResId(): Int {
        return resultValue[result] ?: R.drawable.frame_quana_1
    }
}
