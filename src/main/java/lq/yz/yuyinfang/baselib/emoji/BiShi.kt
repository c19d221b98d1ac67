/*
 * Defines an emoji that has only a frame animation and an icon, with no result keys and an empty
 * result.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class BiShi : Emoji() {
    companion object {
        fun getObj(): BiShi {
            return BiShi()
        }
    }

    override var resultKey: List<String> = mutableListOf()

    override var resultValue: Map<String, Int> = mutableMapOf()

    override var name: String = "bishicopy"

    override var ic: Int = R.drawable.frame_bi_shi_8

    override var frame: Int = R.drawable.frame_anim_bi_shi

    override var result: String = ""

    override fun getResultResId(): Int {
        // Returns -1 rather than a drawable id, so merge writes -1 as the third field.
        return -1
    }
}
