/*
 * Outcome-free emoji: it supplies only a name, an icon and an animation frame, with an empty
 * outcome key list and map.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class Qiu : Emoji() {

    companion object {
        fun getObj() = Qiu()
    }

    override var resultKey: MutableList<String> = mutableListOf()

    override var resultValue: MutableMap<String, Int> = mutableMapOf()

    override var name: String = "qiucopy"

    override var ic: Int = R.drawable.frame_qiu_20

    override var frame: Int = R.drawable.frame_anim_qiu

    override var result: String = ""

    override fun getResultResId(): Int {
        // No result image exists, so -1 is returned in place of a drawable id.
        return -1
    }
}
