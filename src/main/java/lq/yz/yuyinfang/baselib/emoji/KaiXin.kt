/*
 * Models a two-outcome emoji: the constructor settles on key "1" or "2" and getResultResId returns
 * the matching drawable.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class KaiXin(value:String) :Emoji() {
    override var resultKey = mutableListOf("1", "2")
    override var resultValue = mutableMapOf(
        "1" to R.drawable.frame_kai_xin_result1
        ,"2" to R.drawable.frame_kai_xin_result2
    )
    override var name = "happy"
    override var ic = R.drawable.frame_kai_xin_result1
    override var frame = R.drawable.frame_anim_kaixin
    override var result = if (value.isBlank()) resultKey.random() else value
    override fun getResultResId(): Int {
        // Any key outside the map, for example "3", resolves to the first result image, the same
        // one used for ic.
        return  resultValue[result]?:R.drawable.frame_kai_xin_result1
    }

    companion object{
        fun getObj(value: String = ""):KaiXin{
            return KaiXin(value)
        }
    }
}
