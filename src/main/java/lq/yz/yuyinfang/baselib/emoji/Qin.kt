/*
 * Emoji with an animation and an icon but no outcome: its key list and map are empty and result
 * stays "".
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class Qin : Emoji() {

    companion object {
        fun getObj(): Qin = Qin()
    }

    override var resultKey: MutableList<String> = mutableListOf()

    override var resultValue: MutableMap<String, Int> = mutableMapOf()

    override var name: String = "qincopy"

    override var ic: Int = R.drawable.frame_qin_15

    override var frame: Int = R.drawable.frame_anim_qin

    override var result: String = ""

    override fun getResultResId(): Int {
        // Returns -1 rather than a drawable id, since no outcome exists.
        return -1
    }
}
