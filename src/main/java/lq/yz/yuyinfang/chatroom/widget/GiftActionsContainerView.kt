/*
 * Fills a row of preset action buttons from a list of titles and gives each a click callback. The
 * inflated layout supplies the rows: each is a LinearLayout with an ImageView at index 0 and a
 * TextView at index 1. setupActions pairs each title with a row by its position and picks an icon
 * from the title.
 */
package lq.yz.yuyinfang.chatroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import lq.yz.yuyinfang.R

class GiftActionsContainerView(context: Context?, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {
    init {
        inflate(context, R.layout.gift_actions_container_view, this)
    }

    /**
     * The list must not be longer than the number of inflated rows, or the cast of a missing child
     * fails. Rows past the end of the list keep their layout visibility.
     */
    fun setupActions(mActions: List<String>, mCallback: (String, View) -> Unit) {
        mActions.forEachIndexed { index, title ->
            (getChildAt(index) as LinearLayout).apply {
                val tv_title = getChildAt(1) as TextView
                val iv_pic = getChildAt(0) as ImageView
                // Titles are sorted into three icon groups. Any title not listed falls back to the
                // same icon as the first group.
                when (title) {
                    "踢麦","踢出房间","抱麦" -> {
                        iv_pic.setImageResource(R.mipmap.icon_frg_timai)
                    }
                    "禁麦","解除禁麦" -> {
                        iv_pic.setImageResource(R.mipmap.icon_frg_jinmai)
                    }
                    "设为主播","取消主播" -> {
                        iv_pic.setImageResource(R.mipmap.icon_frg_szc)
                    }
                    else -> {
                        iv_pic.setImageResource(R.mipmap.icon_frg_timai)
                    }
                }
                tv_title.text = title
                // The callback gets the title and the clicked row.
                setOnClickListener { mCallback(title, it) }
                visibility = View.VISIBLE
            }
        }
    }
}
