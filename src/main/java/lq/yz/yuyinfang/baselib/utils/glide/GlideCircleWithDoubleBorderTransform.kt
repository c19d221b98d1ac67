/*
 * Glide transformation that crops an image to a circle enlarged by both border widths and then
 * paints two concentric ring strokes over its edge. The outer ring uses the first color and width,
 * and the inner ring uses the second. One Paint is shared across calls and restyled for each ring,
 * so every draw resets it first.
 */
package lq.yz.yuyinfang.baselib.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import jp.wasabeef.glide.transformations.BitmapTransformation

/**
 * 双层圆形边框
 */
class GlideCircleWithDoubleBorderTransform(
    private val pStrokeWidth: Int, private val pStrokeWidth2: Int, private val pColor: Int = Color.parseColor("#8036E7A6"),
    private val pColor2: Int = Color.parseColor("#36E7A6")
) : BitmapTransformation() {
    private val mBorderPaint: Paint = Paint().apply {
        this.isDither = true
        this.isAntiAlias = true
        this.style = Paint.Style.STROKE //设置边框为空心
        this.strokeWidth = pStrokeWidth.toFloat()
        this.color = pColor
    }

    override fun key(): String {
        return javaClass.name
    }

    /**
     * 转换图像
     *
     * @param context 上下文
     * @param pool BitmapPool
     * @param toTransform 需要转换的图片
     * @param outWidth 图片宽度
     * @param outHeight 图片高度
     */
    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The crop adds both borders on each side, e.g. outWidth 100 with widths 4 and 2 asks for
        // 112; circleCrop returns a square of the smaller requested side, so width alone gives the
        // center.
        val bitmap = TransformationUtils.circleCrop(pool, toTransform, pStrokeWidth * 2 + outWidth + pStrokeWidth2 * 2, pStrokeWidth * 2 + outHeight + pStrokeWidth2 * 2)
        drawStroke(bitmap, outWidth, outHeight)
        return bitmap
    }

    /**
     * 绘制圆形边框
     *
     * @param bmp 圆角图
     * @param width 图片宽度
     * @param height 图片高度
     */
    private fun drawStroke(bmp: Bitmap, width: Int, height: Int) {
        val canvas = Canvas(bmp)
        // 外层边框的画笔可能已被上一次绘制改成内层的样式
        mBorderPaint.color = pColor
        mBorderPaint.strokeWidth = pStrokeWidth.toFloat()
        canvas.drawCircle(bmp.width / 2f, bmp.width / 2f, bmp.width / 2f - pStrokeWidth / 2f, mBorderPaint)

        mBorderPaint.color = pColor2
        mBorderPaint.strokeWidth = pStrokeWidth2.toFloat()
        // With a 112 side and widths 4 and 2, the outer ring sits at radius 54 and covers 52–56,
        // and this ring sits at radius 53 and covers 52–54, drawn on top of it.
        canvas.drawCircle(bmp.width / 2f, bmp.width / 2f, bmp.width / 2f - pStrokeWidth / 2f - pStrokeWidth2 / 2f, mBorderPaint)
    }


}
