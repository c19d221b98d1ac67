package li.yz.simplerichtextviewlib

import android.text.SpannableString

/**
 * @Describe 标签基类：标签在文本中占用 tag 的字符，子类在这段字符上设置 span
 * @Summary Base Tag
 */
abstract class BaseTag(val tag: String) {

    /**
     * Number of characters the tag takes in the text of a [RichTxtView].
     */
    val tagSize: Int
        get() = tag.length

    /**
     * Set by the RichTxtView showing this tag; a tag whose content arrives later (a network
     * image) calls it to be drawn again.
     */
    internal var onChanged: (() -> Unit)? = null

    /**
     * Sets this tag's spans over start until start + tagSize.
     */
    open fun formatSpaned(spannableString: SpannableString, start: Int) {}
}
