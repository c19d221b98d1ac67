/*
 * Emoji with two outcome images: the constructor fixes result from a given key or a random draw,
 * and getResultResId turns it into a drawable.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class QBY : Emoji {

    constructor(value: String) : super() {
        // Property initializers run before this body, so resultKey is already filled; blank input
        // such as " " draws "1" or "2".
        result = if (value.isBlank()) resultKey.random() else value
    }

    companion object {
        fun getObj(value: String = ""): QBY = QBY(value)
    }

    override var resultKey: MutableList<String> = mutableListOf("1", "2")

    override var resultValue: MutableMap<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_qiubaoyang_result1,
        "2" to R.drawable.frame_qiubaoyang_result2
    )

    override var name: String = "grow"

    override var ic: Int = R.drawable.frame_qiubaoyang_result1

    override var frame: Int = R.drawable.frame_anim_qiubaoyang

    override var result: String = ""

    override fun getResultResId(): Int {
        return resultValue[result] ?: R.drawable.frame_qiubaoyang_result1
    }
}
