/*
 * A "byebye" emoji with only four outcomes. A blank value rolls a random key from "1" to "4", and
 * any other value is kept as given. getResultResId maps the result to its frame, so "5" or any
 * unknown key shows result 1.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class BaiBai(value: String) : Emoji()
{
    override var ic = R.drawable.frame_bai_bai_result1

    override var frame = R.drawable.frame_anim_baibai
    override var name = "byebye"
    override var resultKey = mutableListOf("1", "2", "3", "4")

    override var resultValue = mutableMapOf("1" to R.drawable.frame_bai_bai_result1, "2" to R.drawable.frame_bai_bai_result2, "3" to R.drawable.frame_bai_bai_result3, "4" to R.drawable.frame_bai_bai_result4)

    override fun getResultResId(): Int = resultValue[result] ?: R.drawable.frame_bai_bai_result1

    /**
     * Declared after resultKey so the random pick sees an initialized list.
     */
    override var result = value.ifBlank {
        resultKey.random()
    }

    companion object
    {
        fun getObj(value: String = "") = BaiBai(value)
    }
}
