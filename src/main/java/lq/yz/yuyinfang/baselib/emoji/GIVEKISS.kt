/*
 * Defines the "giveKiss" emoji: a frame animation plus six result drawables keyed "1" to "6", with
 * the result key set at construction and resolved to a drawable on request.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class GIVEKISS(value:String):Emoji(){

    override var ic: Int= R.drawable.frame_givekiss_result_3

    override var frame: Int= R.drawable.frame_anim_givekiss

    /**
     * Each key here needs an entry in resultValue, or a random pick would land on the fallback
     * drawable.
     */
    override var resultKey: MutableList<String> = mutableListOf("1","2","3","4","5","6")

    // A blank value picks a random result key
    override var result: String=if(value.isBlank()) resultKey.random() else value

    override var resultValue: MutableMap<String, Int> = mutableMapOf(Pair("1",R.drawable.frame_givekiss_result_1),Pair("2",R.drawable.frame_givekiss_result_2),Pair("3",R.drawable.frame_givekiss_result_3),Pair("4",R.drawable.frame_givekiss_result_4),Pair("5",R.drawable.frame_givekiss_result_5),Pair("6",R.drawable.frame_givekiss_result_6))

    /**
     * An unknown key such as "7" falls back to result_3, which is also the ic drawable.
     */
    override fun getResultResId(): Int = resultValue[result]?: R.drawable.frame_givekiss_result_3

    override var name:String="giveKiss"

    companion object{
        fun getObj(value:String="")=GIVEKISS(value)
    }
}
