package lq.yz.yuyinfang.baselib.widget

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import li.yz.simplemarqueeviewlib.SimpleMarqueeView

/**
 * Null, empty or whitespace-only content hides the view instead of leaving an empty strip.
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
            // A TextView marquee scrolls only while focused or selected, so focus is requested
            // once the text is set.
            v.requestFocus()

        }

    }

}
