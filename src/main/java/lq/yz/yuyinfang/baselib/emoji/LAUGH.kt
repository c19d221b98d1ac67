/*
 * Models a six-outcome emoji: the result key is fixed at construction, and the third result image
 * serves as ic and as fallback.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class LAUGH(value:String):Emoji() {
    override var resultKey = mutableListOf("1", "2", "3", "4","5", "6")
    override var resultValue = mutableMapOf(
        "1" to R.drawable.frame_laugh_result_1
        ,"2" to R.drawable.frame_laugh_result_2
        ,"3" to R.drawable.frame_laugh_result_3
        ,"4" to R.drawable.frame_laugh_result_4
        ,"5" to R.drawable.frame_laugh_result_5
        ,"6" to R.drawable.frame_laugh_result_6
    )
    override var name = "laugh"
    override var ic = R.drawable.frame_laugh_result_3
    override var frame = R.drawable.frame_anim_laugh
    /**
     * A blank value draws one of "1" to "6"; a value like "7" is stored unchanged and later
     * resolves to the fallback.
     */
    override var result = if (value.isBlank()) resultKey.random() else value
    override fun getResultResId(): Int {
        return  resultValue[result]?:R.drawable.frame_laugh_result_3
    }

    companion object{
        fun getObj(value: String = ""):LAUGH{
            return LAUGH(value)
        }
    }
}
