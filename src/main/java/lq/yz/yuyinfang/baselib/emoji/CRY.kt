/*
 * Defines a crying emoji with six outcomes, each mapped to a result drawable. The outcome is
 * chosen once, when the object is built, and getResultResId resolves it.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class CRY(value: String) : Emoji() {
    companion object {
        fun getObj(value: String = ""): CRY {
            return CRY(value)
        }
    }

    override var resultKey: List<String> = mutableListOf("1", "2", "3", "4", "5","6")

    override var resultValue: Map<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_cry_result_1,
        "2" to R.drawable.frame_cry_result_2,
        "3" to R.drawable.frame_cry_result_3,
        "4" to R.drawable.frame_cry_result_4,
        "5" to R.drawable.frame_cry_result_5,
        "6" to R.drawable.frame_cry_result_6,
    )

    override var name: String = "cry"

    override var ic: Int = R.drawable.frame_cry_result_3

    override var frame: Int = R.drawable.frame_anim_cry

    /**
     * This must stay below resultKey: property initializers run in declaration order, so random()
     * would see an uninitialized list otherwise.
     */
    override var result: String = if (value.isNullOrBlank()) resultKey.random() else value

    override fun getResultResId(): Int {
        // Unknown keys fall back to result 3, the same drawable used as the icon.
        return resultValue[result] ?: R.drawable.frame_cry_result_3
    }

}
