/*
 * Defines the "gladEye" emoji, pairing a frame animation with seven result drawables keyed "1" to
 * "7". The chosen key is stored in result and mapped to its drawable by getResultResId.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class GLADEYE(value:String):Emoji(){

    override var ic: Int= R.drawable.frame_gladeye_result_4

    override var frame: Int= R.drawable.frame_anim_gladeye

    override var resultKey: MutableList<String> = mutableListOf("1","2","3","4","5","6","7")

    // A blank value picks a random result key
    override var result: String=if(value.isBlank()) resultKey.random() else value

    override var resultValue: MutableMap<String, Int> = mutableMapOf(Pair("1",R.drawable.frame_gladeye_result_1),Pair("2",R.drawable.frame_gladeye_result_2),Pair("3",R.drawable.frame_gladeye_result_3),Pair("4",R.drawable.frame_gladeye_result_4),Pair("5",R.drawable.frame_gladeye_result_5),Pair("6",R.drawable.frame_gladeye_result_6),Pair("7",R.drawable.frame_gladeye_result_7))

    /**
     * Keys outside "1" to "7", for example "0", fall back to result_4, matching ic.
     */
    override fun getResultResId(): Int = resultValue[result]?: R.drawable.frame_gladeye_result_4

    override var name:String="gladEye"

    companion object{
        fun getObj(value:String="")=GLADEYE(value)
    }
}
