/*
 * Turns a combo count into the list of drawable ids that draw it: the ic_combo_new_x image first,
 * then one digit image per decimal digit. Ids are appended to resList, so a list passed in keeps
 * its existing entries ahead of them.
 */
package lq.yz.yuyinfang.baselib.utils

import androidx.annotation.IntRange
import lq.yz.yuyinfang.baselib.R

/**
 * drawable/ic_combo_new_0~9,drawable/ic_combo_new_x
 * 由上方资源组成数字
 */
class ComboRes(
    private var num: Int,
    var resList: MutableList<Int> = mutableListOf()
) {
    companion object {
        val COMBO_RANGE = 1..999999
    }

    init {
        resList.add(R.drawable.ic_combo_new_x)
        // Zero, negatives and counts above 999999 fall back to 1, so at most seven ids are added.
        if (num !in COMBO_RANGE) {
            num = 1
        }
        // Example: 305 adds the images for 3, 0 and 5 after the x image.
        num.toString().forEach {
            resList.add(getRes(it.toString().toInt()))
        }
    }

    private fun getRes(
        @IntRange(from = 0, to = 9)
        num: Int
    ): Int {
        return when (num) {
            0 -> R.drawable.ic_combo_new_0
            1 -> R.drawable.ic_combo_new_1
            2 -> R.drawable.ic_combo_new_2
            3 -> R.drawable.ic_combo_new_3
            4 -> R.drawable.ic_combo_new_4
            5 -> R.drawable.ic_combo_new_5
            6 -> R.drawable.ic_combo_new_6
            7 -> R.drawable.ic_combo_new_7
            8 -> R.drawable.ic_combo_new_8
            9 -> R.drawable.ic_combo_new_9
            else -> R.drawable.ic_combo_new_0
        }
    }
}
