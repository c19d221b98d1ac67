/*
 * Models the tu emoji, which has six outcomes, keys "1" to "6", each mapped to a result drawable.
 * A blank constructor value is replaced by a random key, and getResultResId maps the stored key to
 * its image.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class Tu(value: String) : Emoji() {
    override var resultKey: MutableList<String> = mutableListOf("1", "2", "3", "4", "5", "6")
        get() {
            return field
        }
    override var resultValue: MutableMap<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_tu_result1,
        "2" to R.drawable.frame_tu_result2,
        "3" to R.drawable.frame_tu_result3,
        "4" to R.drawable.frame_tu_result4,
        "5" to R.drawable.frame_tu_result5,
        "6" to R.drawable.frame_tu_result6
    )
    override var name: String = "tu"
    override var ic: Int = R.drawable.frame_tu_result1
    override var frame: Int = R.drawable.frame_anim_tu
    /**
     * Must follow resultKey, since initializers run in declaration order and random() reads that
     * list.
     */
    override var result: String = value.ifBlank {
        resultKey.random()
    }

    /**
     * A value outside the map, such as "9", falls back to the result 1 drawable, the same one used
     * as ic.
     */
    override fun getResultResId(): Int = resultValue[result] ?: R.drawable.frame_tu_result1


    companion object {
        fun getObj(value: String = ""): Tu {
            return Tu(value)
        }
    }


}
