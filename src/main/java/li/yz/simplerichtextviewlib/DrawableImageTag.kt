/*
 * Loads a drawable resource as a scaled Bitmap through ImageTag and spans it over the tag's
 * characters.
 */
package li.yz.simplerichtextviewlib

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

/**
 * @Describe Drawable 图片标签
 * @Summary Drawable Image Tag
 */
internal class DrawableImageTag (context: Context, private val drawableInt:Int) : ImageTag(context,"{<drawableimg>}") {

    override fun formatSpaned(spannableString: SpannableString, start: Int) {
        super.formatSpaned(spannableString, start)
        val end = start+tagSize
        val bitmapFromDrawable = getBitmapFromDrawable(drawableInt)
        // Null when the resource is missing or is not a BitmapDrawable, so the range gets no image
        // span.
        bitmapFromDrawable?.let {
            spannableString.setSpan(VerCenterImageSpan(context, bitmapFromDrawable), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
