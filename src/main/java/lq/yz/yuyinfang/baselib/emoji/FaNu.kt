/*
 * Defines the "angry" emoji with a frame animation and four result drawables keyed "1" to "4", one
 * of which is chosen when the object is built.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class FaNu(value:String):Emoji(){

    override var ic: Int= R.drawable.frame_fa_nu_result1

    override var frame: Int= R.drawable.frame_anim_fanu

    override var resultKey: MutableList<String> = mutableListOf("1","2","3","4")

    // A blank value picks a random result key
    override var result: String=if(value.isBlank()) resultKey.random() else value

    override var resultValue: MutableMap<String, Int> = mutableMapOf(Pair("1",R.drawable.frame_fa_nu_result1),Pair("2",R.drawable.frame_fa_nu_result2),Pair("3",R.drawable.frame_fa_nu_result3),Pair("4",R.drawable.frame_fa_nu_result4))

    /**
     * A result not in the map, such as "9", resolves to result1, the same drawable as ic.
     */
    override fun getResultResId(): Int = resultValue[result]?: R.drawable.frame_fa_nu_result1

    override var name:String="angry"

    companion object{
        fun getObj(value:String="")=FaNu(value)
    }
}
