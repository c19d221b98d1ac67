/*
 * Defines an emoji with nine possible outcomes, each mapped to a result drawable, plus an icon and
 * a frame animation. The outcome is fixed when the object is built, and getResultResId turns it
 * into a drawable id.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class BaoJingDeng(value: String) : Emoji() {
    companion object {
        fun getObj(value: String = ""): BaoJingDeng {
            return BaoJingDeng(value)
        }
    }

    override var resultKey: List<String> = mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9")

    override var resultValue: Map<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_bjd_result1,
        "2" to R.drawable.frame_bjd_result2,
        "3" to R.drawable.frame_bjd_result3,
        "4" to R.drawable.frame_bjd_result4,
        "5" to R.drawable.frame_bjd_result5,
        "6" to R.drawable.frame_bjd_result6,
        "7" to R.drawable.frame_bjd_result7,
        "8" to R.drawable.frame_bjd_result8,
        "9" to R.drawable.frame_bjd_result9,
    )

    override var name: String = "police"

    override var ic: Int = R.drawable.frame_bjd_result1

    override var frame: Int = R.drawable.frame_anim_baojingdeng

    /**
     * A blank value picks one of the nine keys at random. Any other value is kept as given, even
     * if it is not a key.
     */
    override var result: String = if (value.isNullOrBlank()) resultKey.random() else value

    override fun getResultResId(): Int {
        // A key that is not in the map, such as "10", falls back to the first result drawable.
        return resultValue[result] ?: R.drawable.frame_bjd_result1
    }
}
