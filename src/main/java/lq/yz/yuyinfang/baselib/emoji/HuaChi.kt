/*
 * Defines the "flower" emoji with a frame animation and three result drawables keyed "1" to "3".
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class HuaChi(value:String):Emoji(){

    override var ic: Int= R.drawable.frame_hua_chi_result1

    override var frame: Int= R.drawable.frame_anim_huachi

    override var resultKey: MutableList<String> = mutableListOf("1","2","3")

    // A blank value picks a random result key
    override var result: String=if(value.isBlank()) resultKey.random() else value

    override var resultValue: MutableMap<String, Int> = mutableMapOf(Pair("1",R.drawable.frame_hua_chi_result1),Pair("2",R.drawable.frame_hua_chi_result2),Pair("3",R.drawable.frame_hua_chi_result3))

    /**
     * Any other result, for example "4", maps to result1, the same drawable as ic.
     */
    override fun getResultResId(): Int = resultValue[result]?: R.drawable.frame_hua_chi_result1

    override var name:String="flower"

    companion object{
        fun getObj(value:String="")=HuaChi(value)
    }
}
