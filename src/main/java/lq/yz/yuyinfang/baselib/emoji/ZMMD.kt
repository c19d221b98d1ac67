/*
 * A "leftLove" emoji built the same way as its seven-outcome counterpart, using its own drawables.
 * The outcome is either given or picked at random, then resolved by getResultResId.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

/**
 * Property initializers run in declaration order, so resultKey exists before the random pick for
 * result reads it.
 */
class ZMMD(value: String) : Emoji() {
    override var resultKey: MutableList<String> = mutableListOf("1","2","3","4","5","6","7")
    override var resultValue: MutableMap<String,Int> = mutableMapOf(
        "1" to R.drawable.frame_zuommd_result1,
        "2" to R.drawable.frame_zuommd_result2,
        "3" to R.drawable.frame_zuommd_result3,
        "4" to R.drawable.frame_zuommd_result4,
        "5" to R.drawable.frame_zuommd_result5,
        "6" to R.drawable.frame_zuommd_result6,
        "7" to R.drawable.frame_zuommd_result7
    )
    override var name: String = "leftLove"
    override var ic: Int = R.drawable.frame_zuommd_result1
    override var frame = R.drawable.frame_anim_zmmd
    // a blank value picks a random result key
    override var result: String = value.ifBlank { resultKey.random() }
    /**
     * For example, result "3" gives the third drawable, while "" or "0" gives the first.
     */
    override fun getResultResId(): Int {
        return resultValue[result] ?: R.drawable.frame_zuommd_result1
    }
    companion object {
        fun getObj(value:String = ""):ZMMD{
            return ZMMD(value)
        }
    }
}
