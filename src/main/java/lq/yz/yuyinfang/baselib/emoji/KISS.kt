/*
 * Models an eight-outcome emoji whose result key is chosen once at construction and resolved to a
 * drawable on request; ic and the fallback share the fourth result image.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class KISS(value:String):Emoji() {
    override var resultKey = mutableListOf("1", "2", "3", "4","5", "6", "7", "8")
    override var resultValue = mutableMapOf(
        "1" to R.drawable.frame_kiss_result_1
        ,"2" to R.drawable.frame_kiss_result_2
        ,"3" to R.drawable.frame_kiss_result_3
        ,"4" to R.drawable.frame_kiss_result_4
        ,"5" to R.drawable.frame_kiss_result_5
        ,"6" to R.drawable.frame_kiss_result_6
        ,"7" to R.drawable.frame_kiss_result_7
        ,"8" to R.drawable.frame_kiss_result_8
    )
    override var name = "Kiss"
    override var ic = R.drawable.frame_kiss_result_4
    override var frame = R.drawable.frame_anim_kiss
    /**
     * Passing "3" keeps result "3", giving frame_kiss_result_3; passing "" draws any of the eight
     * keys at random.
     */
    override var result = if (value.isBlank()) resultKey.random() else value
    override fun getResultResId(): Int {
        return  resultValue[result]?:R.drawable.frame_kiss_result_4
    }

    companion object{
        fun getObj(value: String = ""):KISS{
            return KISS(value)
        }
    }
}
