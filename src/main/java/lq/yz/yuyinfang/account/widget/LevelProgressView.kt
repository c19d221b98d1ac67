/*
 * Draws a horizontal progress bar with a bubble above it (a rounded rectangle plus a downward
 * triangle) that shows "value/max". Callers pass a value and a maximum to one of two methods.
 * setProgressWithAnimation runs a ValueAnimator from 0 up to the value, and setCurrentProgress
 * jumps straight to it. Both turn the value into a pixel x using mWidth, then invalidate so onDraw
 * reads textString, currentProgress and moveDis. mWidth is set only when onMeasure gets an EXACTLY
 * width spec, so a progress set before that maps to x = 0 when the maximum is nonzero.
 */
package lq.yz.yuyinfang.account.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import java.text.DecimalFormat

/**
 * 等级进度条
 */

class LevelProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {
    /**
     * Init Size
     */
    // Drawing area width
    private var mWidth: Int = 0
    // Drawing area height
    private var mHeight: Int = 0
    // Progress
    private var mProgress = 0f
    // Progress for refresh
    private var currentProgress = 0f
    // The maximum value in the progress bar
    private var maxProgress = 0L

    // Offset value when TipView follows the progress bar
    private var moveDis = 0f
    // The height of the entire custom control
    private var mViewHeight: Int = 0

    // The color of background
    private val bgColor = Color.parseColor("#ffffff")
    // The color of progress bar
    private val progressColor = Color.parseColor("#ffa100")


    /**
     * 默认进度条数字
     */
    private var textString: String = "0"

    /**
     * Progress bar animation duration
     */
    private var duration: Int = 1000
    /**
     * Delay in ms before the animator starts; with duration 1000 the bar reaches its target 1.5 s
     * after setProgressWithAnimation is called.
     */
    private var startDelay: Int = 500

    /**
     * Paint
     */
    private lateinit var bgPaint: Paint
    private lateinit var progressPaint: Paint
    private lateinit var tipPaint: Paint
    private lateinit var textPaint: Paint
    /**
     * Replaced on each setProgressWithAnimation call and null until the first one, so the start,
     * pause, resume and stop methods do nothing before that.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * TipView round rect
     */
    private val rectF = RectF()

    /**
     * Triangle path
     */
    private val path = Path()

    /**
     * Text bounds
     */
    private val textRect = Rect()

    /**
     * 设置相关的所有默认属性
     */
    private var progressPaintWidth = dp2px(4)
    private var tipHeight = dp2px(15)
    private var tipWidth = dp2px(50)
    private var tipPaintWidth = dp2px(1)
    private var triangleHeight = dp2px(3)
    private var roundRectRadius = dp2px(2)
    private var textPaintSize = sp2px(10)
    /**
     * These sizes are converted to pixels once, at construction; mViewHeight is computed from them
     * in init and is not recomputed when setTipWidth changes tipWidth.
     */
    private var progressMarginTop = dp2px(8)

    /**
     * Called on each animation frame with the raw animated value, not the pixel x;
     * setCurrentProgress does not call it.
     */
    private var progressListener: ProgressListener? = null

    /**
     * Returns this so it can be chained with the setProgress methods.
     */
    fun setProgressListener(listener: ProgressListener): LevelProgressView {
        progressListener = listener
        return this
    }

    interface ProgressListener {
        fun currentProgressListener(currentProgress: Float)
    }

    init {
        // Default height for wrap_content: tip box, tip stroke, triangle, bar stroke and gap. At
        // density 2 this is 30 + 2 + 6 + 8 + 16 = 62 px.
        mViewHeight = tipHeight + tipPaintWidth + triangleHeight + progressPaintWidth + progressMarginTop

        bgPaint = getPaint(progressPaintWidth, bgColor, Paint.Style.STROKE)
        progressPaint = getPaint(progressPaintWidth, progressColor, Paint.Style.STROKE)
        // Fill style, so one paint fills both the rounded rectangle and the triangle in the
        // progress color.
        tipPaint = getPaint(tipPaintWidth, progressColor, Paint.Style.FILL)

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = textPaintSize.toFloat()
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(measureWidth(widthMode, widthSize), measureHeight(heightMode, heightSize))
    }

    // Measure View's width
    private fun measureWidth(measureSpecMode: Int, measureSpecSize: Int): Int {
        when (measureSpecMode) {
            View.MeasureSpec.EXACTLY -> {
                // Only an exact spec updates mWidth, after subtracting the left margin; for other
                // modes the previous mWidth, initially 0, is returned. Example: exact 360 px with
                // a 16 px left margin gives 344.
                mWidth = measureSpecSize - ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
            }
        }
        return mWidth
    }

    // Measure View's height
    private fun measureHeight(measureSpecMode: Int, measureSpecSize: Int): Int {
        when (measureSpecMode) {
            // Both wrap_content and unspecified fall back to the mViewHeight computed in init.
            View.MeasureSpec.AT_MOST, View.MeasureSpec.UNSPECIFIED-> {
                // if wrap content or unspecified, use default height
                mHeight = mViewHeight
            }
            View.MeasureSpec.EXACTLY -> {
                // if exact, use the given size
                mHeight = measureSpecSize
            }
        }

        return mHeight
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.let {
            // Full-width track at y = tipHeight + progressMarginTop, just below the tip, inset 2
            // dp from the left padding and from the right edge of the canvas.
            it.drawLine(paddingLeft.toFloat() + dp2px(2), tipHeight.toFloat() + progressMarginTop,
                canvas.width.toFloat() - dp2px(2), tipHeight.toFloat() + progressMarginTop, bgPaint)

            // The end x is currentProgress, an absolute pixel position computed from mWidth, not a
            // fraction of the track.
            it.drawLine(paddingLeft.toFloat() + dp2px(2), tipHeight.toFloat() + progressMarginTop, currentProgress,
                tipHeight.toFloat() + progressMarginTop, progressPaint)
            // Tip and text are drawn after the lines so that they paint over them.
            drawTipView(it)
            drawText(it, textString)
        }
    }


    // Draw TipView
    private fun drawTipView(canvas: Canvas) {
        drawRoundRect(canvas)
        drawTriangle(canvas)
    }

    // Draw RoundRect
    private fun drawRoundRect(canvas: Canvas) {
        // The box spans moveDis to moveDis + tipWidth horizontally and 0 to tipHeight vertically.
        rectF.set(moveDis,
            0f,
            tipWidth + moveDis,
            tipHeight.toFloat())

        canvas.drawRoundRect(rectF, roundRectRadius.toFloat(), roundRectRadius.toFloat(), tipPaint)
    }

    // Draw Triangle
    private fun drawTriangle(canvas: Canvas) {
        // The apex sits below the box center, and the base is 2 × triangleHeight wide. With
        // tipWidth 100, triangleHeight 6, tipHeight 30 and moveDis 0, the points are (44,30),
        // (50,36) and (56,30).
        path.moveTo((tipWidth / 2 - triangleHeight + moveDis), tipHeight.toFloat())
        path.lineTo((tipWidth / 2 + moveDis), (tipHeight + triangleHeight).toFloat())
        path.lineTo((tipWidth / 2 + triangleHeight + moveDis), tipHeight.toFloat())

        canvas.drawPath(path, tipPaint)
        // Reset so the next draw does not add this triangle's segments to the path again.
        path.reset()
    }

    /**
     * Draw text centered in TipView
     *
     * @param canvas
     * @param text
     */
    private fun drawText(canvas: Canvas, text: String) {
        // Text bounds follow the RoundRect
        textRect.apply {
            left = moveDis.toInt()
            top = 0
            right = (tipWidth + moveDis).toInt()
            bottom = tipHeight
        }

        // The baseline below centers the text vertically as (bottom + top − fm.bottom − fm.top) /
        // 2. For a 0..30 box with fm.top −22 and fm.bottom 6, it is (30 + 22 − 6) / 2 = 23.
        val fmi: Paint.FontMetricsInt = textPaint.fontMetricsInt

        // Current baseline
        val baseline = (textRect.bottom + textRect.top - fmi.bottom - fmi.top) / 2

        // Shows the current whole value over the maximum, for example "30/100", centered
        // horizontally over the box.
        canvas.drawText("$text/$maxProgress", textRect.centerX().toFloat(), baseline.toFloat(), textPaint)
    }

    // Initial animation
    private fun initAnimation() {
        // The previous animator is cancelled so two animators never write the same fields.
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofFloat(0f, mProgress)
        progressAnimator?.apply {
            duration = this@LevelProgressView.duration.toLong()
            startDelay = this@LevelProgressView.startDelay.toLong()
            interpolator = LinearInterpolator()

            addUpdateListener { animation: ValueAnimator? ->
                animation?.let {
                    // The value runs from 0 to mProgress and maps to x = mWidth × value /
                    // maxProgress; at 600 px wide, 30 of 100 gives 180.
                    val value = it.animatedValue as Float
                    // change text content
                    textString = formatNum(format2Int(value.toDouble()))
                    // change the RoundRect'position
                    currentProgress = mWidth * value / maxProgress

                    progressListener?.currentProgressListener(value)

                    // Follow the progress bar
                    if (currentProgress >= tipWidth / 2 && currentProgress <= mWidth - tipWidth / 2) {
                        // The tip follows only while its center can sit over the bar end without
                        // leaving 0..mWidth; outside that range moveDis keeps its last value. With
                        // mWidth 600 and tipWidth 100 it follows for x from 50 to 550, with
                        // moveDis = x − 50.
                        moveDis = currentProgress - tipWidth / 2
                    }
                    invalidate()
                }
            }
            start()
        }
    }


    /**
     * Set the progress
     *
     * @param progress      Specific progress value
     * @param maxProgress   Maximum progress value
     * @return LevelProgressView
     */
    fun setProgressWithAnimation(progress: Float, maxProgress: Long): LevelProgressView {
        // Stores the target and maximum, then starts a fresh animation after startDelay.
        this.mProgress = progress
        this.maxProgress = maxProgress
        initAnimation()
        return this
    }


    fun setCurrentProgress(progress: Float, maxProgress: Long): LevelProgressView {
        this.mProgress = progress
        this.maxProgress = maxProgress
        // The bar and text jump at once, but moveDis is left unchanged, so the tip stays where it
        // was last placed.
        currentProgress = mWidth * progress / maxProgress
        textString = formatNum(format2Int(progress.toDouble()))

        invalidate()

        return this
    }

    /**
     * start Animation
     */
    fun startProgressAnimation() {
        progressAnimator?.let {
            // Starts only an animator that is neither running nor waiting out its start delay, so
            // repeated calls during an animation have no effect.
            if (!it.isRunning && !it.isStarted) it.start()
        }
    }

    // pause Animation
    fun pauseProgressAnimation() {
        progressAnimator?.pause()
    }

    // resume Animation
    fun resumeProgressAnimation() {
        progressAnimator?.resume()
    }

    // stop Animation
    fun stopProgressAnimation() {
        // ValueAnimator.end() jumps to the final value and runs the update listener once more, so
        // the bar ends at its full target.
        progressAnimator?.end()
    }

    /**
     * Set the width of tipView, widened for more than 3 digits
     *
     * @param tipWidth  The width of tipView
     * @param length    Number of digits
     */
    fun setTipWidth(tipWidth: Int, length: Int) {
        // Adds 10 dp for each digit beyond three: (50, 5) gives 50 + 20 = 70 dp. Nothing is
        // invalidated, so the change shows on the next draw.
        this.tipWidth = dp2px(tipWidth)
        if (length > 3) {
            this.tipWidth += dp2px(10) * (length - 3)
        }
    }

    // Create paint
    private fun getPaint(strokeWidth: Int, color: Int, style: Paint.Style) =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this@apply.strokeWidth = strokeWidth.toFloat()
            this@apply.color = color
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            this@apply.style = style
        }

    /**
     * Pattern "0" gives plain digits with no grouping separators.
     */
    private fun formatNum(money: Int): String {
        val dfInteger = DecimalFormat("0")
        return dfInteger.format(money)
    }

    private fun formatNumTwo(money: Double): String {
        val dfInteger = DecimalFormat("0.00")
        return dfInteger.format(money)
    }

    /**
     * Converts using display density and truncates toward zero.
     */
    private fun dp2px(dpVal: Int) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpVal.toFloat(), resources.displayMetrics
    ).toInt()

    private fun sp2px(spVal: Int) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        spVal.toFloat(), resources.displayMetrics
    ).toInt()

    /**
     * Truncates toward zero, so 29.9 shows as 29.
     */
    private fun format2Int(i: Double): Int {
        return i.toInt()
    }
}
