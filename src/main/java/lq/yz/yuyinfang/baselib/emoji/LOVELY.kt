/*
 * Describes one animated emoji with six keyed outcome drawables: the caller passes a fixed outcome
 * key, or a blank string to have one drawn at random, and getResultResId maps that key to its
 * drawable.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class LOVELY(value: String) : Emoji() {
    override var resultKey: MutableList<String> = mutableListOf("1", "2", "3", "4", "5", "6")
    override var resultValue: MutableMap<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_lovely_result_1,
        "2" to R.drawable.frame_lovely_result_2,
        "3" to R.drawable.frame_lovely_result_3,
        "4" to R.drawable.frame_lovely_result_4,
        "5" to R.drawable.frame_lovely_result_5,
        "6" to R.drawable.frame_lovely_result_6,
    )
    override var name: String = "lovely"
    override var ic: Int = R.drawable.frame_lovely_result_3
    override var frame: Int = R.drawable.frame_anim_lovely
    /**
     * Declared after resultKey so that list is already set when random() reads it; a key not in
     * resultValue, such as "9", later falls back to the drawable also used for ic.
     */
    override var result: String = value.ifBlank { resultKey.random() }
    override fun getResultResId(): Int {
        return resultValue.get(result) ?: R.drawable.frame_lovely_result_3
    }

    companion object {
        fun getObj(value: String = ""): LOVELY {
            return LOVELY(value)
        }
    }
}
