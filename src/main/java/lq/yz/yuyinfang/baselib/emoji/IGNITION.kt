/*
 * Defines the "ignition" emoji: a frame animation and six result drawables keyed "1" to "6". The
 * result is set at construction and looked up by getResultResId.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class IGNITION(value:String):Emoji(){

    override var ic: Int= R.drawable.frame_ignition_result_3

    override var frame: Int= R.drawable.frame_anim_ignition

    override var resultKey: MutableList<String> = mutableListOf("1","2","3","4","5","6")

    // A blank value picks a random result key
    override var result: String=if(value.isBlank()) resultKey.random() else value

    override var resultValue: MutableMap<String, Int> = mutableMapOf(Pair("1",R.drawable.frame_ignition_result_1),Pair("2",R.drawable.frame_ignition_result_2),Pair("3",R.drawable.frame_ignition_result_3),Pair("4",R.drawable.frame_ignition_result_4),Pair("5",R.drawable.frame_ignition_result_5),Pair("6",R.drawable.frame_ignition_result_6))

    /**
     * A key missing from the map, such as "10", yields result_3, which ic also shows.
     */
    override fun getResultResId(): Int = resultValue[result]?: R.drawable.frame_ignition_result_3

    override var name:String="ignition"

    companion object{
        fun getObj(value:String="")=IGNITION(value)
    }
}
