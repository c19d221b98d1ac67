/*
 * Base for image tags: holds the context, an optional target size and horizontal padding, and
 * turns bitmaps or drawable resources into bitmaps of that size. Subclasses call these helpers
 * while formatting, so width, height and padding must be set beforehand.
 */
package li.yz.simplerichtextviewlib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable

/**
 * @Describe 图片类型标签
 * @Summary Image Type Tag
 */
internal abstract class ImageTag (protected val context: Context, tag : String): BaseTag(tag) {

    /**
     * A value of -1 in width or height turns off resizing, and scaleBitmap then returns its input.
     */
    var width = -1
    var height = -1
    var paddingStart = 0
    var paddingEnd = 0

    /**
     * 缩放图片
     */
    protected fun scaleBitmap(bitmap: Bitmap): Bitmap {
        try {

            if(width==-1 || height==-1) {
                return bitmap
            }

            // Example: width 40, height 20, paddingStart 4 and paddingEnd 6 give a 50x20 canvas,
            // with the image stretched into Rect(4,0,44,20) and transparent margins on each side.
            val bitmap2 =  Bitmap.createBitmap(width+paddingStart+paddingEnd, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap2)
            val paint = Paint()
            val pfd = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            paint.isFilterBitmap = true;
            paint.isAntiAlias = true
            canvas.drawFilter = pfd
            canvas.drawBitmap(bitmap, null, Rect(paddingStart,0,width+paddingStart,height), paint)
            canvas.save()
            canvas.restore()
            return bitmap2
        } catch (e: java.lang.Exception) {
            // fall back to the unscaled bitmap
        }

        // Reached only when creating or drawing the bitmap throws, for example with a total width
        // of zero, and returns the unscaled source.
        return bitmap
    }

    protected fun getBitmapFromDrawable(drawableInt : Int):Bitmap? {
        return try {
            val resources = context.resources
            val drawable = resources.getDrawable(drawableInt)
            // A non-bitmap drawable throws here and, like a missing resource, yields null.
            val bitmapDrawable = drawable as BitmapDrawable

            scaleBitmap(bitmapDrawable.bitmap)
        } catch (e : java.lang.Exception) {
            null
        }
    }



}
