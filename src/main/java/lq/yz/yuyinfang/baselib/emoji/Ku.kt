/*
 * Models an emoji without outcomes: keys, map and result stay empty, and getResultResId always
 * returns -1, leaving only ic and frame to supply images.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class Ku() :Emoji() {
    override var resultKey =  mutableListOf<String>()
    override var resultValue =  mutableMapOf<String,Int>()
    override var name = "kucopy"
    override var ic = R.drawable.frame_ku_17
    override var frame = R.drawable.frame_anim_ku
    override var result = ""
    override fun getResultResId(): Int {
        return -1
    }

    companion object{
        fun getObj():Ku{
            return Ku()
        }
    }
}
