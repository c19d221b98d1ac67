/*
 * Data-binding adapter that swaps a TextView's prize text using animations. For a visible view, a
 * new attachment plays prize_hide, and its end callback sets the HTML notice and then plays
 * prize_show. A null attachment sets the view to GONE. A hidden view given an attachment becomes
 * visible with the notice immediately, and its background is set when prize_show starts.
 */
@file:JvmName("ChatroomPrizeUtilKt")

package lq.yz.yuyinfang.utils

import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.netease.nim.uikit.lq.attachment.LotteryPrizeAttachment
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.utils.logV

@BindingAdapter("bindPrize")
fun TextView.bindPrize(att: LotteryPrizeAttachment?) {
    val hide = AnimationUtils.loadAnimation(context, R.anim.prize_hide)
    if (visibility == View.VISIBLE) {
        if (att == null) {
            visibility = View.GONE
        } else {
            hide.setAnimationListener(object : AbsAnimationListener() {
                override fun onAnimationEnd(animation: Animation?) {
                    text = buildHtml(att)
                    val show = AnimationUtils.loadAnimation(context, R.anim.prize_show)
                    startAnimation(show)
                }
            })
        }
        startAnimation(hide)
    } else {
        if (att != null) {
            visibility = View.VISIBLE
            text = buildHtml(att)
            val show = AnimationUtils.loadAnimation(context, R.anim.prize_show)
            show.setAnimationListener(object : AbsAnimationListener() {
                override fun onAnimationStart(animation: Animation?) {
                    logV("ChatroomPrizeUtil", "7")
                    // Both branches choose the same drawable, so every value of active gets
                    // icon_piaoping_new2.
                    val bg = when(att.active) {
                        "diamond_egg" -> R.mipmap.icon_piaoping_new2
                        else -> R.mipmap.icon_piaoping_new2
                    }
                    setBackgroundResource(bg)
                }
            })
            startAnimation(show)
        } else {
            visibility = View.GONE
            text = ""
        }
    }
}

/**
 * Renders the attachment's notice markup as styled text with Html.fromHtml.
 */
fun buildHtml(att: LotteryPrizeAttachment): Spanned {
    return Html.fromHtml(att.notice)
}
