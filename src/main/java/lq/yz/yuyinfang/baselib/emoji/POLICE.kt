/*
 * Represents an emoji with ten outcomes, keyed "1" to "10", whose result is chosen once when the
 * object is built and then resolved to a drawable by getResultResId.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class POLICE(value: String) : Emoji() {
    override var resultKey: MutableList<String> =
        mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
    override var resultValue: MutableMap<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_police_result_1,
        "2" to R.drawable.frame_police_result_2,
        "3" to R.drawable.frame_police_result_3,
        "4" to R.drawable.frame_police_result_4,
        "5" to R.drawable.frame_police_result_5,
        "6" to R.drawable.frame_police_result_6,
        "7" to R.drawable.frame_police_result_7,
        "8" to R.drawable.frame_police_result_8,
        "9" to R.drawable.frame_police_result_9,
        "10" to R.drawable.frame_police_result_10,
    )
    override var name: String = "police"
    override var ic: Int = R.drawable.frame_police_result_5
    override var frame: Int = R.drawable.frame_anim_police
    /**
     * Since result is a var, reassigning it later changes what getResultResId returns; a blank
     * argument draws one of the ten keys.
     */
    override var result: String = value.ifBlank { resultKey.random() }
    override fun getResultResId(): Int {
        // Unmatched keys such as "11" fall back to the fifth drawable, the same one used for ic.
        return resultValue.get(result) ?: R.drawable.frame_police_result_5
    }

    companion object {
        fun getObj(value: String = ""): POLICE {
            return POLICE(value)
        }
    }
}
