/*
 * Models the sex emoji as an Emoji with six outcomes, keys "1" to "6", each mapped to a result
 * drawable. A blank constructor value rolls a random key, and getResultResId turns the chosen key
 * into its drawable.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class SEX(value: String) : Emoji() {
    override var resultKey: MutableList<String> = mutableListOf("1", "2", "3", "4", "5", "6")
        get() {
            return field
        }
    override var resultValue: MutableMap<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_sex_result_1,
        "2" to R.drawable.frame_sex_result_2,
        "3" to R.drawable.frame_sex_result_3,
        "4" to R.drawable.frame_sex_result_4,
        "5" to R.drawable.frame_sex_result_5,
        "6" to R.drawable.frame_sex_result_6
    )
    override var name: String = "sex"
    override var ic: Int = R.drawable.frame_sex_result_3
    override var frame: Int = R.drawable.frame_anim_sex
    /**
     * Must stay below resultKey: initializers run in declaration order, so the list has to be set
     * before random() reads it.
     */
    override var result: String = value.ifBlank {
        resultKey.random()
    }
    /**
     * A key missing from the map, such as "7", falls back to the result 3 drawable.
     */
    override fun getResultResId(): Int = resultValue[result] ?: R.drawable.frame_sex_result_3

    companion object {
        /**
         * The default empty string makes the new object pick a random result.
         */
        fun getObj(value: String = ""): SEX {
            return SEX(value)
        }
    }
}
