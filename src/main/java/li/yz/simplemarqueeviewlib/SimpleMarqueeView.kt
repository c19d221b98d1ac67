/*
 * Single-line text view that either draws its text still, placed by gravity, or scrolls it left
 * forever once it is wider than the space left after padding and the left drawable. setText
 * measures the text once and resets the scroll state, and onMeasure asks for that width. onDraw
 * draws two copies a loop apart inside a clip and advances offset. While scrolling it reposts
 * itself every animation frame; while waiting out the delay it reposts once, at scrollAt.
 */
package li.yz.simplemarqueeviewlib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View

/**
 * @Describe 跑马灯：文字放不下时在 delay 之后一直向左滚动，首尾相隔 margin_txt
 * @Summary Simple marquee view
 *
 * Attributes (R.styleable.SimpleMarqueeView): text, textColor, textSize, textStyle (normal, bold,
 * italic, bold_italic as Typeface styles 0..3), gravity (start or center_horizontal, for text that
 * fits), delay (ms before scrolling), speed (px per frame), margin_txt (gap between copies),
 * shadow_width (fading edge at both sides), left_drawable (drawn before the text).
 */
class SimpleMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * This paint both measures and draws, so the width found in setText uses the size and typeface
     * set in init.
     */
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var text = ""
    private var textWidth = 0f
    private var delay = 1000L
    private var speed = dp(1f)
    private var marginTxt = dp(40f)
    private var gravity = Gravity.START
    private var leftDrawable: Drawable? = null

    /**
     * How far the text has scrolled left; wraps after one text width plus margin.
     */
    private var offset = 0f
    /**
     * Uptime in ms before which the text holds still; setText and attaching set it to now plus
     * delay.
     */
    private var scrollAt = 0L

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SimpleMarqueeView, defStyleAttr, 0)
        paint.color = a.getColor(R.styleable.SimpleMarqueeView_textColor, Color.BLACK)
        paint.textSize = a.getDimension(R.styleable.SimpleMarqueeView_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics))
        paint.typeface = Typeface.defaultFromStyle(a.getInt(R.styleable.SimpleMarqueeView_textStyle, Typeface.NORMAL))
        gravity = a.getInt(R.styleable.SimpleMarqueeView_gravity, Gravity.START)
        delay = a.getInt(R.styleable.SimpleMarqueeView_delay, delay.toInt()).toLong()
        // Read as a plain float, not a dimension: the pixels added to offset per drawn frame.
        speed = a.getFloat(R.styleable.SimpleMarqueeView_speed, speed)
        marginTxt = a.getDimension(R.styleable.SimpleMarqueeView_margin_txt, marginTxt)
        leftDrawable = a.getDrawable(R.styleable.SimpleMarqueeView_left_drawable)
        val shadowWidth = a.getDimensionPixelSize(R.styleable.SimpleMarqueeView_shadow_width, 0)
        val initText = a.getString(R.styleable.SimpleMarqueeView_text)
        a.recycle()
        if (shadowWidth > 0) {
            isHorizontalFadingEdgeEnabled = true
            setFadingEdgeLength(shadowWidth)
        }
        // text starts empty with textWidth 0, so setText's guard never skips this first call.
        setText(initText ?: "")
    }

    fun setText(text: String) {
        // Setting the same text again keeps the current scroll. An empty text measures 0, so it
        // always passes.
        if (text == this.text && textWidth > 0f) return
        this.text = text
        textWidth = paint.measureText(text)
        offset = 0f
        scrollAt = SystemClock.uptimeMillis() + delay
        requestLayout()
        invalidate()
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun drawableWidth() = leftDrawable?.let { it.intrinsicWidth + dp(4f).toInt() } ?: 0

    /**
     * Can be negative in a narrow view; then any text with a positive width scrolls.
     */
    private fun textAreaWidth() = width - paddingLeft - paddingRight - drawableWidth()

    /**
     * For example, width 300, paddings of 10 and 10 and no drawable leave 280 px, so a 350 px text
     * scrolls.
     */
    private fun isScrolling() = textWidth > textAreaWidth()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = paint.fontMetricsInt
        val contentHeight = maxOf(fm.descent - fm.ascent, leftDrawable?.intrinsicHeight ?: 0)
        val wantWidth = paddingLeft + paddingRight + drawableWidth() + textWidth.toInt()
        setMeasuredDimension(
            resolveSize(wantWidth, widthMeasureSpec),
            resolveSize(paddingTop + paddingBottom + contentHeight, heightMeasureSpec)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scrollAt = SystemClock.uptimeMillis() + delay
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = (height + paddingTop - paddingBottom) / 2f
        var left = paddingLeft.toFloat()
        leftDrawable?.let {
            val top = (centerY - it.intrinsicHeight / 2f).toInt()
            it.setBounds(left.toInt(), top, left.toInt() + it.intrinsicWidth, top + it.intrinsicHeight)
            it.draw(canvas)
            left += drawableWidth()
        }
        val fm = paint.fontMetrics
        // ascent is negative. With ascent -30 and descent 8 the baseline is centerY + 11, which
        // centres the glyph box.
        val baseline = centerY - (fm.ascent + fm.descent) / 2f
        val area = textAreaWidth()
        if (!isScrolling()) {
            val x = if ((gravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                left + (area - textWidth) / 2f
            } else left
            canvas.drawText(text, x, baseline, paint)
            return
        }
        canvas.save()
        canvas.clipRect(left, 0f, left + area, height.toFloat())
        // The second copy starts one text width plus the gap after the first. With a 350 px text
        // and a 40 px gap, offset runs from 0 to 389, and wrapping to 0 puts the first copy where
        // the second was, so no jump shows.
        val loop = textWidth + marginTxt
        canvas.drawText(text, left - offset, baseline, paint)
        canvas.drawText(text, left - offset + loop, baseline, paint)
        canvas.restore()
        val now = SystemClock.uptimeMillis()
        if (now >= scrollAt) {
            offset = (offset + speed) % loop
            postInvalidateOnAnimation()
        } else {
            // Still waiting: one redraw when the delay ends instead of one per frame.
            postInvalidateDelayed(scrollAt - now)
        }
    }

    /**
     * The left edge fades only once the text has moved. Fading is drawn only when init enabled it
     * through shadow_width.
     */
    override fun getLeftFadingEdgeStrength(): Float = if (isScrolling() && offset > 0f) 1f else 0f

    override fun getRightFadingEdgeStrength(): Float = if (isScrolling()) 1f else 0f
}
