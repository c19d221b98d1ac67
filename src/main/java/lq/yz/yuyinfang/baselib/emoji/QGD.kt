/*
 * Three-outcome emoji: result is set once at construction, then resolved to a drawable through
 * resultValue.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class QGD : Emoji {

    constructor(value: String) : super() {
        // This runs after the property initializers, so the "" default for result cannot override
        // this choice, and resultKey is never empty here.
        result = if (value.isBlank()) resultKey.random() else value
    }

    companion object {
        fun getObj(value: String = ""): QGD = QGD(value)
    }

    override var resultKey: MutableList<String> = mutableListOf("1", "2", "3")

    override var resultValue: MutableMap<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_qiugouda_result1,
        "2" to R.drawable.frame_qiugouda_result2,
        "3" to R.drawable.frame_qiugouda_result3
    )

    override var name: String = "gouda"

    override var ic: Int = R.drawable.frame_qiugouda_result1

    override var frame: Int = R.drawable.frame_anim_qiugouda

    override var result: String = ""

    override fun getResultResId(): Int {
        // Any key missing from the map, such as "9", yields the first outcome image.
        return resultValue[result] ?: R.drawable.frame_qiugouda_result1
    }

}
