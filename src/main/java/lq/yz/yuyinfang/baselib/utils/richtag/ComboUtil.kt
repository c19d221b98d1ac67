/*
 * Draws a combo badge: a bitmap 20dp tall with an "x" sign followed by one image per decimal digit
 * of the count. getComboAttr fills a list with drawable ids and pixel sizes and returns the total
 * width. getComboBitmap sizes the bitmap from that width, then draws each scaled image left to
 * right, centred vertically, and skips any image that fails to load.
 */
package lq.yz.yuyinfang.baselib.utils.richtag

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable

import com.qmuiteam.qmui.util.QMUIDisplayHelper

import lq.yz.yuyinfang.baselib.BaseApp
import lq.yz.yuyinfang.baselib.R
import lq.yz.yuyinfang.baselib.utils.ImageUtil

object ComboUtil {

    fun getComboBitmap(combo: Int): Bitmap? {
        val mutableList: MutableList<ComboAttr> = mutableListOf()
        val bitmapHeight = getComboAttr(combo, mutableList) // 长度
        // Bitmap.createBitmap rejects a width of zero or less, so null is returned instead.
        if (bitmapHeight <= 0) return null
        val bitmap =
            Bitmap.createBitmap(bitmapHeight, dp2Px(20).toInt(), Bitmap.Config.ARGB_8888)
        val painter = Paint().apply {
            isAntiAlias = true
        }
        val canvas = Canvas(bitmap)
        var currentX = 0f
        mutableList.forEach { item ->
            getBitmapFromDrawable(item.drawableInt, item.width.toInt(), item.height.toInt())?.also {
                if (item.width > 0 && item.height > 0) {
                    canvas.drawBitmap(
                        it,
                        currentX,
                        (dp2Px(20) - item.height) / 2,
                        painter
                    )
                    // The position advances by the drawn image width, not by the digit advance
                    // used for the bitmap width, so combo 12 fills 33dp of its 38dp width.
                    currentX += item.width
                }
            }
        }
        canvas.save()
        canvas.restore()
        return bitmap
    }

    /**
     * A drawable that is not a BitmapDrawable makes the cast throw; that failure, like any other,
     * is caught and returns null.
     */
    private fun getBitmapFromDrawable(drawableInt: Int, width: Int, height: Int): Bitmap? {
        return try {
            val drawable = BaseApp.context.resources.getDrawable(
                drawableInt,
            ) as BitmapDrawable

            ImageUtil.scaleBitmap(drawable.bitmap, width, height)
        } catch (e: Exception) {
            null
        }
    }

    // Fills the list with the "x" sign and one image per digit, returns the total width in px
    private fun getComboAttr(combo: Int, mutableList: MutableList<ComboAttr>): Int {
        // The width starts with the "x" sign's 13dp and adds each digit's advance value, so combo
        // 12 gives 13 + 10 + 15 = 38dp.
        var length = dp2Px(13)
        mutableList.add(ComboAttr(R.drawable.ic_combo_new_x, dp2Px(13), dp2Px(11)))
        // Digits come from the decimal string, so a negative count's "-" falls to the else branch
        // and adds no image and no width.
        combo.toString().forEach { number ->
            val unit = when(number.toString()) {
                "0" -> {
                    mutableList.add(ComboAttr(R.drawable.ic_combo_new_0, dp2Px(11), dp2Px(15)))
                    dp2Px(15)
                }
                "1" -> {
                    mutableList.add(ComboAttr(R.drawable.ic_combo_new_1, dp2Px(9), dp2Px(15)))
                    dp2Px(10)
                }
                "2" -> {
                    mutableList.add(ComboAttr(R.drawable.ic_combo_new_2, dp2Px(11), dp2Px(15)))
                    dp2Px(15)
                }
                "3" -> {
                    mutableList.add(ComboAttr(R.drawable.ic_combo_new_3, dp2Px(11), dp2Px(15)))
                    dp2Px(15)
                }
                "4" -> {
                    mutableList.add(ComboAttr(R.drawable.ic_combo_new_4, dp2Px(11), dp2Px(15)))
                    dp2Px(15)
                }
                "5" -> {
                    mutableList.add(ComboAttr(R.drawable.ic_combo_new_5, dp2Px(11), dp2Px(15)))
                    dp2Px(15)
                }
                "6" -> {
                    mutableList.add(ComboAttr(R.drawable.ic_combo_new_6, dp2Px(11), dp2Px(15)))
                    dp2Px(14)
                }
                "7" -> {
                    mutableList.add(ComboAttr(R.drawable.ic_combo_new_7, dp2Px(11), dp2Px(15)))
                    dp2Px(16)
                }
                "8" -> {
                    mutableList.add(ComboAttr(R.drawable.ic_combo_new_8, dp2Px(11), dp2Px(15)))
                    dp2Px(15)
                }
                "9" -> {
                    mutableList.add(ComboAttr(R.drawable.ic_combo_new_9, dp2Px(11), dp2Px(15)))
                    dp2Px(14)
                }
                else -> 0f
            }
            length += unit
        }
        return length.toInt()
    }

    /**
     * Sizes are in pixels; getComboBitmap truncates them to Int when scaling the image.
     */
    data class ComboAttr(var drawableInt: Int = 0, var width: Float = 0f, var height: Float = 0f)

    private fun dp2Px(dp: Int): Float {
        return QMUIDisplayHelper.dp2px(BaseApp.context, dp).toFloat()
    }

}
