/*
 * Three-outcome emoji whose constructor picks result from the given key or at random, and whose
 * getResultResId maps it to a drawable, falling back to the first image.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class QLiWu : Emoji {

    constructor(value: String) : super() {
        // A non-blank value is stored unchecked, so "0" is kept and only resolved when the image
        // is looked up.
        result = if (value.isBlank()) resultKey.random() else value
    }

    companion object {
        fun getObj(value: String = ""): QLiWu = QLiWu(value)
    }

    override var resultKey: MutableList<String> = mutableListOf("1", "2", "3")

    override var resultValue: MutableMap<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_qiuliwu_result1,
        "2" to R.drawable.frame_qiuliwu_result2,
        "3" to R.drawable.frame_qiuliwu_result3
    )

    override var name: String = "gift"

    override var ic: Int = R.drawable.frame_qiuliwu_result1

    override var frame: Int = R.drawable.frame_anim_qiuliwu

    override var result: String = ""

    override fun getResultResId(): Int {
        return resultValue[result] ?: R.drawable.frame_qiuliwu_result1
    }
}
