/*
 * Attaches a VerCenterImageSpan over the tag's characters, showing the supplied Bitmap after the
 * inherited scaleBitmap sizing.
 */
package li.yz.simplerichtextviewlib

import android.content.Context
import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableString

/**
 * @Describe Bitmap 标签
 * @Summary Bitmap Tag
 */
internal class BitmapTag (context: Context, private val bitmap : Bitmap): ImageTag(context,"{<bitmap>}") {

    override fun formatSpaned(spannableString: SpannableString, start: Int) {
        super.formatSpaned(spannableString, start)
        val end = start+tagSize

        // Exclusive flags keep text inserted at either edge outside the image span.
        spannableString.setSpan(VerCenterImageSpan(context, scaleBitmap(bitmap)), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
