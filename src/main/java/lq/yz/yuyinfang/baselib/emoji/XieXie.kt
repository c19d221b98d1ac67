/*
 * A "thank" emoji with four possible outcomes, each mapped to a drawable; the constructor value
 * sets the outcome, and getResultResId resolves it to an image.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class XieXie(value: String) : Emoji() {
    override var resultKey: MutableList<String> = mutableListOf("1","2","3","4")
    override var resultValue: MutableMap<String,Int> = mutableMapOf(
        "1" to R.drawable.frame_xiexie_result1,
        "2" to R.drawable.frame_xiexie_result2,
        "3" to R.drawable.frame_xiexie_result3,
        "4" to R.drawable.frame_xiexie_result4,
    )
    override var name: String = "thank"
    override var ic: Int = R.drawable.frame_xiexie_result1
    override var frame = R.drawable.frame_anim_xiexie
    // a blank value picks a random result key
    override var result: String = value.ifBlank { resultKey.random() }
    /**
     * A key missing from resultValue, such as getObj("9"), falls back to the first result
     * drawable, so a drawable id is always returned.
     */
    override fun getResultResId(): Int {
        return resultValue[result] ?: R.drawable.frame_xiexie_result1
    }

    companion object {
        fun getObj(value:String = ""):XieXie{
            return XieXie(value)
        }
    }
}
