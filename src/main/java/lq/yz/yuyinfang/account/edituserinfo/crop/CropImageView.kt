/*
 * Crop view that shows a bitmap through its own matrix under a mask with a hole. onSizeChanged
 * sets the frame to a centred square, and fitToFocus scales the image to cover it. Drags and
 * pinches post-multiply drawMatrix, and keepFocusCovered pulls it back so the frame stays covered.
 * Saving maps the frame back through the inverted matrix into bitmap pixels, renders that area on
 * a new thread and reports on the main thread.
 */
package lq.yz.yuyinfang.account.edituserinfo.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.appcompat.widget.AppCompatImageView

import java.io.File
import java.io.FileOutputStream

/**
 * 图片裁剪：居中的取景框（矩形或圆形）外加半透明遮罩，图片可拖动、双指缩放，且始终盖满取景框。
 * saveBitmapToFile 在后台把取景框内的部分存成文件，结果在主线程回调。
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Shape of the mask hole and border; CIRCLE can also give an oval PNG when saving.
     */
    enum class Style { RECTANGLE, CIRCLE }

    /**
     * Error receives null when there is no bitmap or the matrix cannot be inverted, and otherwise
     * the file that failed.
     */
    interface OnBitmapSaveCompleteListener {
        fun onBitmapSaveSuccess(file: File?)
        fun onBitmapSaveError(file: File?)
    }

    private var style = Style.RECTANGLE
    private var listener: OnBitmapSaveCompleteListener? = null
    /**
     * Only setImageBitmap sets this; fitting, covering and saving all read it.
     */
    private var bitmap: Bitmap? = null
    private val focus = RectF()
    private val drawMatrix = Matrix()
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#99000000") }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    private var lastX = 0f
    private var lastY = 0f
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            drawMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            keepFocusCovered()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setOnBitmapSaveCompleteListener(l: OnBitmapSaveCompleteListener?) {
        listener = l
    }

    fun setFocusStyle(style: Style) {
        this.style = style
        invalidate()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        bitmap = bm
        super.setImageBitmap(bm)
        fitToFocus()
    }

    /**
     * Returns a copy turned clockwise by degrees; 0 or a null bitmap gives the bitmap back.
     */
    fun rotate(bitmap: Bitmap?, degrees: Int): Bitmap? {
        // The % 360 test also returns turns of 360, -360 and the like unchanged.
        if (bitmap == null || degrees % 360 == 0) return bitmap
        val m = Matrix().apply { setRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
    }

    /**
     * Saves what lies under the focus frame, scaled to expectWidth x expectHeight, into folder.
     * A circle frame saved with isSaveRectangle false keeps only the circle (PNG).
     */
    fun saveBitmapToFile(folder: File, expectWidth: Int, expectHeight: Int, isSaveRectangle: Boolean) {
        val source = bitmap
        val inverse = Matrix()
        if (source == null || !drawMatrix.invert(inverse)) {
            listener?.onBitmapSaveError(null)
            return
        }
        // The focus frame in bitmap pixels. With a 1000x1600 view the frame is
        // (100,400)-(900,1200). A 2000x1000 bitmap fitted at scale 0.8 and moved by (-300,400)
        // gives the area (500,0)-(1500,1000).
        val area = RectF(focus).also { inverse.mapRect(it) }
        val circle = style == Style.CIRCLE && !isSaveRectangle
        // PNG keeps the transparent corners outside the circle, which JPEG cannot store.
        val file = File(folder, "crop_${System.currentTimeMillis()}" + if (circle) ".png" else ".jpg")
        val main = Handler(Looper.getMainLooper())
        // source, area and file are fixed before the thread starts, so later gestures do not
        // change this save.
        Thread {
            val ok = try {
                folder.mkdirs()
                val out = Bitmap.createBitmap(expectWidth, expectHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(out)
                if (circle) canvas.clipPath(Path().apply {
                    addOval(RectF(0f, 0f, expectWidth.toFloat(), expectHeight.toFloat()), Path.Direction.CW)
                })
                canvas.drawBitmap(source, Matrix().apply {
                    // FILL stretches area onto the output, so an output ratio other than the
                    // square frame's distorts the image.
                    setRectToRect(area, RectF(0f, 0f, expectWidth.toFloat(), expectHeight.toFloat()), Matrix.ScaleToFit.FILL)
                }, Paint(Paint.FILTER_BITMAP_FLAG))
                FileOutputStream(file).use {
                    out.compress(if (circle) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
                }
            } catch (e: Exception) {
                // Any exception while drawing or writing is reported as an error with the planned
                // file.
                false
            }
            // Posted to the main looper so listeners run on the UI thread.
            main.post {
                if (ok) listener?.onBitmapSaveSuccess(file) else listener?.onBitmapSaveError(file)
            }
        }.start()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A centred square of 80% of the shorter side, so a 1000x1600 view gives a side of 800.
        val side = minOf(w, h) * 0.8f
        focus.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2)
        fitToFocus()
    }

    /**
     * Pinching scales around the fingers; moving drags by the centre of the fingers still down.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // On ACTION_POINTER_UP the lifting finger is still in the event. Leaving it out makes this
        // the centroid of the fingers that stay, so the next move does not jump.
        val skip = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
        var x = 0f
        var y = 0f
        for (i in 0 until event.pointerCount) if (i != skip) {
            x += event.getX(i)
            y += event.getY(i)
        }
        val n = event.pointerCount - if (skip >= 0) 1 else 0
        x /= n
        y /= n
        // Only moves translate. Down and pointer changes just reset lastX and lastY, so a new
        // finger causes no jump.
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            drawMatrix.postTranslate(x - lastX, y - lastY)
            keepFocusCovered()
        }
        lastX = x
        lastY = y
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (focus.isEmpty) return
        val hole = Path().apply {
            if (style == Style.CIRCLE) addOval(focus, Path.Direction.CW) else addRect(focus, Path.Direction.CW)
        }
        val mask = Path().apply {
            // EVEN_ODD leaves the hole unfilled, so the mask covers everything but the frame.
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addPath(hole)
        }
        canvas.drawPath(mask, maskPaint)
        canvas.drawPath(hole, borderPaint)
    }

    /**
     * Scales the image so it just covers the focus frame and centres it there.
     */
    private fun fitToFocus() {
        val bm = bitmap ?: return
        if (focus.isEmpty || bm.width == 0 || bm.height == 0) return
        // The larger ratio fills the frame in one dimension and overflows in the other. A
        // 2000x1000 bitmap in an 800 frame gives max(0.4, 0.8) = 0.8, so it is shown at 1600x800.
        val scale = maxOf(focus.width() / bm.width, focus.height() / bm.height)
        drawMatrix.setScale(scale, scale)
        drawMatrix.postTranslate(focus.centerX() - bm.width * scale / 2, focus.centerY() - bm.height * scale / 2)
        imageMatrix = drawMatrix
    }

    /**
     * Undoes zooming out or dragging that would leave part of the focus frame uncovered.
     */
    private fun keepFocusCovered() {
        val bm = bitmap ?: return
        val shown = RectF(0f, 0f, bm.width.toFloat(), bm.height.toFloat()).also { drawMatrix.mapRect(it) }
        if (shown.width() < focus.width() || shown.height() < focus.height()) {
            // Scales about the frame centre just enough to cover it, then remaps shown for the
            // edge checks.
            val s = maxOf(focus.width() / shown.width(), focus.height() / shown.height())
            drawMatrix.postScale(s, s, focus.centerX(), focus.centerY())
            drawMatrix.mapRect(shown.apply { set(0f, 0f, bm.width.toFloat(), bm.height.toFloat()) })
        }
        var dx = 0f
        var dy = 0f
        // Once the image is at least frame-sized, at most one test of each pair holds, and the
        // move brings the nearest edge onto the frame.
        if (shown.left > focus.left) dx = focus.left - shown.left
        if (shown.right < focus.right) dx = focus.right - shown.right
        if (shown.top > focus.top) dy = focus.top - shown.top
        if (shown.bottom < focus.bottom) dy = focus.bottom - shown.bottom
        drawMatrix.postTranslate(dx, dy)
        imageMatrix = drawMatrix
    }
}
