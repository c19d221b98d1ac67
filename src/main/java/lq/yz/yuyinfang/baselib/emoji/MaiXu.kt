/*
 * Models an emoji with eight possible outcomes, each key naming a result drawable, plus frame for
 * the animation and ic for the icon; the constructor fixes the outcome once and getResultResId
 * turns it into a drawable.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class MaiXu(value: String) : Emoji() {
    override var resultKey: MutableList<String> =
        mutableListOf("1", "2", "3", "4", "5", "6", "7", "8")
    override var resultValue: MutableMap<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_mai_xua_result_1,
        "2" to R.drawable.frame_mai_xua_result_2,
        "3" to R.drawable.frame_mai_xua_result_3,
        "4" to R.drawable.frame_mai_xua_result_4,
        "5" to R.drawable.frame_mai_xua_result_5,
        "6" to R.drawable.frame_mai_xua_result_6,
        "7" to R.drawable.frame_mai_xua_result_7,
        "8" to R.drawable.frame_mai_xua_result_8,
    )
    override var name: String = "maixu"
    override var ic: Int = R.drawable.frame_mai_xua_result_6
    override var frame: Int = R.drawable.frame_anim_mai_xu
    /**
     * A whitespace-only value counts as blank too, so it also triggers a random pick among the
     * eight keys.
     */
    override var result: String = value.ifBlank { resultKey.random() }
    override fun getResultResId(): Int {
        return resultValue.get(result) ?: R.drawable.frame_mai_xua_result_6
    }

    companion object {
        fun getObj(value: String = ""): MaiXu {
            return MaiXu(value)
        }
    }
}
