/*
 * Defines an emoji with only an icon and a frame animation. It has no result keys, and its result
 * is empty.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class Deng : Emoji() {

    companion object {
        fun getObj(): Deng {
            return Deng()
        }
    }

    override var resultKey: List<String> = mutableListOf()

    override var resultValue: Map<String, Int> = mutableMapOf()

    override var name: String = "deng"

    override var ic: Int = R.drawable.frame_deng_2

    override var frame: Int = R.drawable.frame_anim_deng

    override var result: String = ""

    override fun getResultResId(): Int {
        // No result drawable exists, so -1 is returned.
        return -1
    }
}
