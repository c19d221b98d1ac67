/*
 * Pairs eight outcome keys with result drawables for one emoji; the constructor takes a key or
 * draws one at random, and getResultResId resolves it, falling back to the fourth drawable that
 * also serves as ic.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class PROUD(value: String) : Emoji() {
    /**
     * Must stay initialized before result, which calls random() on it; any key added here also
     * needs an entry in resultValue, or it resolves to the fallback.
     */
    override var resultKey: MutableList<String> =
        mutableListOf("1", "2", "3", "4", "5", "6", "7", "8")
    override var resultValue: MutableMap<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_proud_result_1,
        "2" to R.drawable.frame_proud_result_2,
        "3" to R.drawable.frame_proud_result_3,
        "4" to R.drawable.frame_proud_result_4,
        "5" to R.drawable.frame_proud_result_5,
        "6" to R.drawable.frame_proud_result_6,
        "7" to R.drawable.frame_proud_result_7,
        "8" to R.drawable.frame_proud_result_8,
    )
    override var name: String = "proud"
    override var ic: Int = R.drawable.frame_proud_result_4
    override var frame: Int = R.drawable.frame_anim_proud
    override var result: String = value.ifBlank { resultKey.random() }
    override fun getResultResId(): Int {
        return resultValue.get(result) ?: R.drawable.frame_proud_result_4
    }

    companion object {
        fun getObj(value: String = ""): PROUD {
            return PROUD(value)
        }
    }
}
