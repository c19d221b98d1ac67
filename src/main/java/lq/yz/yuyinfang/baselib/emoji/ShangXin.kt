/*
 * Models the shangxin emoji, which plays an animation but has no random outcome, so its result
 * lists are empty.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class ShangXin : Emoji() {
    override var resultKey: MutableList<String> = mutableListOf()
    override var resultValue: MutableMap<String, Int> = mutableMapOf()
    override var name: String = "shangxin"
    override var ic: Int = R.drawable.frame_shang_xin_12
    override var frame: Int = R.drawable.frame_anim_shang_xin


    override var result: String=""
    /**
     * Returns -1 instead of a drawable id, since there is no result key to look up.
     */
    override fun getResultResId(): Int = -1



    companion object{
        fun getObj(): ShangXin {
            return ShangXin()
        }
    }

}
