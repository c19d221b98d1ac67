/*
 * Builds a small level badge bitmap: it picks a background image and a label for the level, scales
 * the image to a fixed dp size, and draws the label in white on a canvas slightly wider than the
 * image. getLevelBitmap asks getLevelAttr for the drawable, text offset and label text. The dp
 * sizes are computed lazily from BaseApp.context on first use, so that context must be ready
 * before the first call.
 */
package lq.yz.yuyinfang.baselib.utils.richtag

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint

import com.qmuiteam.qmui.util.QMUIDisplayHelper

import lq.yz.yuyinfang.baselib.BaseApp
import lq.yz.yuyinfang.baselib.R
import lq.yz.yuyinfang.baselib.utils.ImageUtil

object LevelUtil {

    /**
     * Extra width added to the right of the scaled image, so the result is 37dp plus 4dp wide.
     */
    private val dp4: Int by lazy {
        QMUIDisplayHelper.dp2px(BaseApp.context, 4)
    }

    private val dp12: Int by lazy {
        QMUIDisplayHelper.dp2px(BaseApp.context, 12)
    }

    private val dp37: Int by lazy {
        QMUIDisplayHelper.dp2px(BaseApp.context, 37)
    }

    private val dp15: Int by lazy {
        QMUIDisplayHelper.dp2px(BaseApp.context, 15)
    }

    //获取一个等级bitmap
    fun getLevelBitmap(level: Int): Bitmap? {
        try {
            // Level 0 gives no badge. Negative levels are not stopped here and take the first tier
            // in getLevelAttr, because they are below 10.
            if (level == 0) {
                return null
            }
            val levelAttr = getLevelAttr(level)
            // Any drawable that is not a BitmapDrawable makes this cast throw, which the catch
            // below turns into null.
            val dr = BaseApp.context.resources.getDrawable(levelAttr.drawableInt) as BitmapDrawable
            val bitmap = ImageUtil.scaleBitmap(dr.bitmap, dp37, dp15)

            val paint = TextPaint()
            val textSize = QMUIDisplayHelper.sp2px(BaseApp.context, 10).toFloat()
            paint.textSize = textSize
            paint.color = Color.parseColor("#ffffff")
            paint.isAntiAlias = true//抗锯齿
            val width: Int = paint.measureText(levelAttr.text).toInt() //获取文字宽度
            // Centers the text, then shifts it right by half of levelAttr.marginLeft. At 3x
            // density, width 111, text 15 and margin 36 give (111-15+36)/2 = 66.
            val marginLeft = (bitmap.width - width + levelAttr.marginLeft) / 2f //设置文字的起始位置

            //重新绘制
            val result =
                Bitmap.createBitmap(bitmap.width + dp4, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            val paint1 = Paint()
            paint1.isAntiAlias = true
            canvas.drawBitmap(bitmap, 0f, 0f, paint1)
            // Baseline is the vertically centered text box moved up 2sp. At 3x density, height 45
            // and textSize 30 give 7.5+30-6 = 31.5.
            canvas.drawText(
                levelAttr.text,
                marginLeft,
                (bitmap.height - textSize) / 2 + textSize - QMUIDisplayHelper.sp2px(
                    BaseApp.context,
                    2
                ),
                paint
            )

            canvas.save() // 保存画布
            canvas.restore() // 恢复画布状态
            return result
        } catch (e: Exception) {
            return null
        }
    }

    data class LevelAttr(
        var drawableInt: Int = 0,
        var marginLeft: Int = 0,
        var text: String = ""
    )


    /**
     * Each band of ten levels (0–9 up to 90–99) gets its own drawable, while 100 and above reuse
     * icon_ten with the text MAX. Every tier passes dp12, which moves the text about 6dp right of
     * center.
     */
    private fun getLevelAttr(level: Int): LevelAttr {
        return when {
            level < 10 -> {
                return LevelAttr(R.drawable.icon_one, dp12, level.toString())
            }
            level < 20 -> {
                return LevelAttr(R.drawable.icon_two, dp12, level.toString())
            }

            level < 30 -> {
                return LevelAttr(R.drawable.icon_three, dp12, level.toString())
            }

            level < 40 -> {
                return LevelAttr(R.drawable.icon_four, dp12, level.toString())
            }
            level < 50 -> {
                return LevelAttr(R.drawable.icon_five, dp12, level.toString())
            }
            level < 60 -> {
                return LevelAttr(R.drawable.icon_six, dp12, level.toString())
            }

            level < 70 -> {
                return LevelAttr(R.drawable.icon_seven, dp12, level.toString())
            }
            level < 80 -> {
                return LevelAttr(R.drawable.icon_eight, dp12, level.toString())
            }
            level < 90 -> {
                return LevelAttr(R.drawable.icon_nine, dp12, level.toString())
            }

            level < 100 -> {
                return LevelAttr(R.drawable.icon_ten, dp12, level.toString())
            }

            else -> {
                return LevelAttr(R.drawable.icon_ten, dp12, "MAX")
            }
        }
    }
}
