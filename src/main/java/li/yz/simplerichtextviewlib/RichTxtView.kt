package li.yz.simplerichtextviewlib

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView

/**
 * @Describe 富文本 TextView：按顺序拼接标签，每个标签设置自己的 span
 * @Summary Rich text view
 */
class RichTxtView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private var tags: Array<out BaseTag> = emptyArray()

    fun setText(vararg tags: BaseTag) {
        this.tags = tags
        // A tag whose content arrives later redraws whatever this view shows by then.
        tags.forEach { it.onChanged = { render() } }
        render()
    }

    private fun render() {
        val spannable = SpannableString(tags.joinToString("") { it.tag })
        var start = 0
        tags.forEach {
            it.formatSpaned(spannable, start)
            start += it.tagSize
        }
        // Clickable spans only receive touches through LinkMovementMethod.
        if (tags.any { it is StringTag && it.click != null }) {
            movementMethod = LinkMovementMethod.getInstance()
        }
        text = spannable
    }
}
