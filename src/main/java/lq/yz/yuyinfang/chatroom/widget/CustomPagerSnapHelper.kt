/*
 * A page snap helper that passes each fling's target position to the callback and returns it
 * unchanged. This includes RecyclerView.NO_POSITION when the parent finds no target.
 */
package lq.yz.yuyinfang.chatroom.widget

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CustomPagerSnapHelper(val callback: (Int) -> Unit) : PagerSnapHelper() {

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager?,
        velocityX: Int,
        velocityY: Int
    ): Int {
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY).also {
            callback(it)
        }
    }

}
