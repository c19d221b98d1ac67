/*
 * Glide transformation that redraws a bitmap with rounded corners, using a radius given in dp and
 * converted to pixels once with the system display density. The output keeps the source's own size
 * because the requested width and height are ignored. It is filled by painting the source through
 * a shader into a rounded rectangle.
 */
package lq.yz.yuyinfang.baselib.utils.glide

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

/**
 * Glide 自定义圆角图片
 *
 * @param dp 圆角资瓷变量，单位dp
 */
class GlideRoundTransform @JvmOverloads constructor(dp: Int = 4) : BitmapTransformation() {
    // 圆角资瓷变量
    private var radius = 0f

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        return roundCrop(pool, toTransform)
    }

    /**
     * 绘制圆角
     *
     * @param pool  BitmapPool
     * @param source 原图
     *
     * @return 圆角图
     */
    private fun roundCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null

        // A pooled bitmap of matching size is reused when one is available; otherwise a new
        // ARGB_8888 bitmap is allocated.
        var result: Bitmap? = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        if (result == null) {
            result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(result!!)
        val paint = Paint()
        // The shader maps source pixels one to one onto the canvas, so only pixels inside the
        // rounded rectangle get drawn.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val rectF = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        //画出圆角
        canvas.drawRoundRect(rectF, radius, radius, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }

    init {
        // Runs after the radius initializer; e.g. the default 4 dp on a density-3 screen gives a
        // 12 px radius.
        this.radius = Resources.getSystem().displayMetrics.density.times(dp)
    }
}
