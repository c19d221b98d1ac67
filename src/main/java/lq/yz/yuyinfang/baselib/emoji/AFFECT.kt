/*
 * A dice-style "affect" emoji that picks one of six result frames. The result is the given value,
 * or a random key from resultKey when the value is blank. getResultResId maps the result to a
 * drawable and falls back to result 3 for an unknown key; for example, getObj() might roll "4",
 * while getObj("9") shows result 3.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class AFFECT(value: String) : Emoji()
{
    override var ic = R.drawable.frame_affect_result_3

    override var frame = R.drawable.frame_anim_affect

    override var name = "affect"

    override var resultKey = mutableListOf("1", "2", "3", "4", "5", "6")

    override var resultValue = mutableMapOf("1" to R.drawable.frame_affect_result_1, "2" to R.drawable.frame_affect_result_2, "3" to R.drawable.frame_affect_result_3, "4" to R.drawable.frame_affect_result_4, "5" to R.drawable.frame_affect_result_5, "6" to R.drawable.frame_affect_result_6)

    override fun getResultResId(): Int = resultValue[result] ?: R.drawable.frame_affect_result_3

    /**
     * This must stay declared after resultKey, because property initializers run in order and
     * resultKey would still be unset otherwise.
     */
    override var result = value.ifBlank {
        resultKey.random()
    }

    companion object
    {
        fun getObj(value: String = "") = AFFECT(value)
    }
}
