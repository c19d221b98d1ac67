/*
 * Empty AnimationListener base so that subclasses override only the callbacks they need; the start
 * callback just writes a verbose log.
 */
package lq.yz.yuyinfang.utils

import android.view.animation.Animation
import lq.yz.yuyinfang.baselib.utils.logV

open class AbsAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        logV("ChatroomPrizeUtil", "8")
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
