/*
 * Models the shengqi emoji, which has an icon and animation but no result keys, drawables or
 * randomness.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class ShengQi : Emoji() {
    override var resultKey: MutableList<String> = mutableListOf()
    override var resultValue: MutableMap<String, Int> = mutableMapOf()
    override var name: String = "shengqi"
    override var ic: Int = R.drawable.frame_sheng_qi_16
    override var frame: Int = R.drawable.frame_anim_sheng_qi


    override var result: String = ""

    /**
     * Always -1, because resultValue is empty and result is always "".
     */
    override fun getResultResId(): Int = -1

    companion object {
        fun getObj(): ShengQi {
            return ShengQi()
        }
    }

}
