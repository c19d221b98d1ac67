/*
 * Models a twelve-outcome emoji: the constructor fixes one string key and getResultResId turns it
 * into a drawable, with the sixth result image as both ic and fallback.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class LOVE(value:String):Emoji() {
    override var resultKey = mutableListOf("1", "2", "3", "4","5", "6","7", "8","9", "10","11", "12")
    override var resultValue = mutableMapOf(
        "1" to R.drawable.frame_love_result_1
        ,"2" to R.drawable.frame_love_result_2
        ,"3" to R.drawable.frame_love_result_3
        ,"4" to R.drawable.frame_love_result_4
        ,"5" to R.drawable.frame_love_result_5
        ,"6" to R.drawable.frame_love_result_6
        ,"7" to R.drawable.frame_love_result_7
        ,"8" to R.drawable.frame_love_result_8
        ,"9" to R.drawable.frame_love_result_9
        ,"10" to R.drawable.frame_love_result_10
        ,"11" to R.drawable.frame_love_result_11
        ,"12" to R.drawable.frame_love_result_12
    )
    override var name = "love"
    override var ic = R.drawable.frame_love_result_6
    override var frame = R.drawable.frame_anim_love
    /**
     * Keys are matched as exact strings, so "10" finds frame_love_result_10 while "010" misses and
     * yields the sixth image; only blank input picks randomly.
     */
    override var result = if (value.isBlank()) resultKey.random() else value
    override fun getResultResId(): Int {
        return  resultValue[result]?:R.drawable.frame_love_result_6
    }

    companion object{
        fun getObj(value: String = ""):LOVE{
            return LOVE(value)
        }
    }
}
