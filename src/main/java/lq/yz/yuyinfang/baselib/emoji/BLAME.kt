/*
 * A "blame" emoji with six result frames keyed "1" to "6". The result is the given value, or a
 * random key from resultKey when the value is blank. getResultResId looks up the matching drawable
 * and falls back to result 3 when the key is unknown, for example "0".
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class BLAME(value: String) : Emoji()
{

    override var ic = R.drawable.frame_blame_result_3

    override var name: String = "blame"

    override var frame = R.drawable.frame_anim_blame

    override var resultValue = mutableMapOf("1" to R.drawable.frame_blame_result_1, "2" to R.drawable.frame_blame_result_2, "3" to R.drawable.frame_blame_result_3, "4" to R.drawable.frame_blame_result_4, "5" to R.drawable.frame_blame_result_5, "6" to R.drawable.frame_blame_result_6)

    override var resultKey = mutableListOf("1", "2", "3", "4", "5", "6")

    override fun getResultResId(): Int = resultValue[result] ?: R.drawable.frame_blame_result_3

    /**
     * This relies on resultKey being initialized first, so the declaration must stay below it.
     */
    override var result = value.ifBlank {
        resultKey.random()
    }

    companion object
    {
        fun getObj(value: String = "") = BLAME(value)
    }
}
