/*
 * A "rightLove" emoji with seven outcome keys, each paired with a drawable. A blank constructor
 * value picks one key at random, and any other value is kept as it is. getResultResId then maps
 * that key to its image.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class YMMD(value: String) : Emoji() {
    override var resultKey: MutableList<String> = mutableListOf("1","2","3","4","5","6","7")
    override var resultValue: MutableMap<String,Int> = mutableMapOf(
        "1" to R.drawable.frame_yoummd_result1,
        "2" to R.drawable.frame_yoummd_result2,
        "3" to R.drawable.frame_yoummd_result3,
        "4" to R.drawable.frame_yoummd_result4,
        "5" to R.drawable.frame_yoummd_result5,
        "6" to R.drawable.frame_yoummd_result6,
        "7" to R.drawable.frame_yoummd_result7
    )
    override var name: String = "rightLove"
    override var ic: Int = R.drawable.frame_yoummd_result1
    override var frame = R.drawable.frame_anim_ymmd
    // a blank value picks a random result key
    override var result: String = value.ifBlank { resultKey.random() }
    /**
     * If result is changed after construction, the lookup uses the new value. An unknown key such
     * as "8" falls back to the first result drawable.
     */
    override fun getResultResId(): Int {
        return resultValue[result] ?: R.drawable.frame_yoummd_result1
    }

    companion object {
        fun getObj(value:String = ""):YMMD{
            return YMMD(value)
        }
    }
}
