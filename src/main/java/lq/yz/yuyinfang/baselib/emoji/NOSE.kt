/*
 * Defines an emoji with six outcome keys mapped to drawables; an explicit key is kept as given,
 * while a blank one is replaced by a random key at construction.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class NOSE(value: String) : Emoji() {
    override var resultKey: MutableList<String> = mutableListOf("1", "2", "3", "4", "5", "6")
    override var resultValue: MutableMap<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_nose_result_1,
        "2" to R.drawable.frame_nose_result_2,
        "3" to R.drawable.frame_nose_result_3,
        "4" to R.drawable.frame_nose_result_4,
        "5" to R.drawable.frame_nose_result_5,
        "6" to R.drawable.frame_nose_result_6,
    )
    override var name: String = "nose"
    override var ic: Int = R.drawable.frame_nose_result_3
    override var frame: Int = R.drawable.frame_anim_nose
    override var result: String = value.ifBlank { resultKey.random() }
    override fun getResultResId(): Int {
        return resultValue.get(result) ?: R.drawable.frame_nose_result_3
    }

    companion object {
        /**
         * The default empty string makes getObj() produce a random outcome, while passing a key
         * such as "4" fixes that outcome.
         */
        fun getObj(value: String = ""): NOSE {
            return NOSE(value)
        }
    }
}
