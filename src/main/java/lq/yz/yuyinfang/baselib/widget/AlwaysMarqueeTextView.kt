/*
 * Provides a single-line TextView whose marquee keeps scrolling, and a data-binding adapter that
 * puts notice text into either a SimpleMarqueeView or a plain TextView, hiding the view when the
 * text is null or blank.
 */
package lq.yz.yuyinfang.baselib.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import li.yz.simplemarqueeviewlib.SimpleMarqueeView

/**
 * A one-line TextView whose marquee always runs: a TextView marquee scrolls only while focused,
 * so this one always reports itself focused.
 */
class AlwaysMarqueeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A repeat limit of -1 makes the marquee loop without end.
        marqueeRepeatLimit = -1
    }

    override fun isFocused() = true
}

/**
 * Views that are neither a SimpleMarqueeView nor a TextView are left untouched.
 */
@BindingAdapter("bindAttentionOaNotice")
fun bindAttentionOaNotice(v: View, content: String?) {
    if (v is SimpleMarqueeView) {
        if (content == null || content.isBlank()) {
            v.visibility = View.GONE
        } else {
            v.setText(content)
            v.visibility = View.VISIBLE
        }


    } else if (v is TextView) {
        if (content == null || content.isBlank()) {
            v.visibility = View.GONE
        } else {
            v.visibility = View.VISIBLE
            v.text = content
            // Requesting focus lets a plain TextView's marquee start.
            v.requestFocus()

        }

    }

}
