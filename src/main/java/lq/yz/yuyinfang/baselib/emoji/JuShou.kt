/*
 * Models a four-outcome emoji: the constructor fixes one result key and getResultResId maps it to
 * a drawable.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class JuShou(value:String):Emoji() {
    override var resultKey = mutableListOf("1", "2", "3", "4")
    override var resultValue = mutableMapOf(
        "1" to R.drawable.frame_jv_shou_result1
        ,"2" to R.drawable.frame_jv_shou_result2
        ,"3" to R.drawable.frame_jv_shou_result3
        ,"4" to R.drawable.frame_jv_shou_result4
    )
    override var name = "showhand"
    override var ic = R.drawable.frame_jv_shou_result1
    override var frame = R.drawable.frame_anim_jushou
    /**
     * Blank input, including the getObj default, picks a random key; unknown keys such as "5" fall
     * back to the first result image.
     */
    override var result = if (value.isBlank()) resultKey.random() else value
    override fun getResultResId(): Int {
        return  resultValue[result]?:R.drawable.frame_jv_shou_result1
    }
    companion object{
        fun getObj(value: String = ""):JuShou{
            return JuShou(value)
        }
    }
}
