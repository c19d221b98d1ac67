/*
 * Models the shaizi emoji as a six-sided roll, keys "1" to "6", each tied to its own result
 * drawable. A blank constructor value rolls a random key; otherwise the given value is kept, and
 * getResultResId resolves it to an image.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class ShaiZi(value: String) : Emoji() {
    //结果，1-6
    override var resultKey: MutableList<String> = mutableListOf("1", "2", "3", "4", "5", "6")
        get() {
            return field
        }

    //根据结果值找到对应的图片
    override var resultValue: MutableMap<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_shai_zia_result_1,
        "2" to R.drawable.frame_shai_zia_result_2,
        "3" to R.drawable.frame_shai_zia_result_3,
        "4" to R.drawable.frame_shai_zia_result_4,
        "5" to R.drawable.frame_shai_zia_result_5,
        "6" to R.drawable.frame_shai_zia_result_6
    )
    override var name: String = "shaizi"
    override var ic: Int = R.drawable.frame_shai_zia_result_3
    override var frame: Int = R.drawable.frame_anim_shai_zi
    /**
     * Declared after resultKey so that list is already initialized when random() runs.
     */
    override var result: String =value.ifBlank {
        resultKey.random()
    }
    //结果图片id
    override fun getResultResId(): Int = resultValue[result] ?: R.drawable.frame_shai_zia_result_3
    companion object{
        /**
         * Called with no argument, the empty default triggers a random roll; a value outside "1"
         * to "6" later resolves to the result 3 drawable.
         */
        fun getObj(value: String = ""): ShaiZi {
            return ShaiZi(value)
        }
    }
}
