/*
 * A "zaijian" emoji with only an icon and an animation frame and no outcome to choose.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class ZaiJian : Emoji() {
    override var resultKey: MutableList<String> = mutableListOf()
    override var resultValue: MutableMap<String,Int> = mutableMapOf()
    override var name: String = "zaijian"
    override var ic: Int = R.drawable.frame_zai_jian_20
    override var frame = R.drawable.frame_anim_zai_jian
    override var result: String = ""
    /**
     * resultKey and resultValue are empty and result is blank, so there is no lookup and -1 is
     * returned instead of a drawable id.
     */
    override fun getResultResId(): Int {
        return -1
    }
    companion object {
        fun getObj():ZaiJian{
            return ZaiJian()
        }
    }
}
