package li.yz.simplerichtextviewlib

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * @Describe 文字标签，可设置颜色与点击
 * @Summary String Tag
 */
class StringTag(text: String) : BaseTag(text) {

    /**
     * Null keeps the text colour of the view.
     */
    var textColor: Int? = null

    var click: ClickListener? = null

    /**
     * Handed to the click listener as they are.
     */
    var extras: Map<String, String> = mapOf()

    override fun formatSpaned(spannableString: SpannableString, start: Int) {
        super.formatSpaned(spannableString, start)
        val end = start + tagSize
        textColor?.let {
            spannableString.setSpan(ForegroundColorSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val listener = click ?: return
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget, extras)
            }

            // Keeps the tag's own colour and no underline instead of the link style.
            override fun updateDrawState(ds: TextPaint) {
                textColor?.let { ds.color = it }
                ds.isUnderlineText = false
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
