/*
 * Draws a rounded, pill-shaped text label that switches between a normal and a selected color
 * pair. Sizes are converted from dp to pixels in init and in the setters. onMeasure and onDraw use
 * the same formula: width is twice the horizontal padding plus the measured text width, and height
 * is twice the vertical padding plus the text size. This keeps the drawn background equal to the
 * measured bounds. Colors are picked from isChecked at draw time, so setChecked redraws, while the
 * other setters only store values for the next measure or draw.
 */
package lq.yz.yuyinfang.account.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class LabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private val TAG = LabelView::class.java.simpleName

    private var mBackgroundColorNormal = Color.parseColor("#bbceff")
    private var mBackgroundColorSelected = Color.parseColor("#6089F0")

    private var mTextContentColorNormal = Color.parseColor("#ffffff")
    private var mTextContentColorSelected = Color.parseColor("#ffffff")

    private var mTextContent = ""

    /**
     * Holds pixels, not dp. setTextSize updates both this and mPaintText so that measuring and
     * drawing agree.
     */
    private var mTextSize = 0f
    private var mCorners = 0f
    private var paddingLR = 0f
    private var paddingTB = 0f

    private val mPaintBackground = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mPaintText = Paint(Paint.ANTI_ALIAS_FLAG)

    private var isChecked = false

    init {
        mTextSize = dp2px(context, 16f)
        mCorners = dp2px(context, 22f)
        paddingLR = dp2px(context, 22f)
        paddingTB = dp2px(context, 10f)

        mPaintBackground.color = mBackgroundColorNormal
        mPaintBackground.isAntiAlias = true
        mPaintBackground.style = Paint.Style.FILL

        mPaintText.color = mTextContentColorNormal
        mPaintText.isAntiAlias = true
        mPaintText.textSize = mTextSize
        mPaintText.typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * The measure specs are ignored. For example, at density 2 with 100px of text: width = 2*44 +
     * 100 = 188 and height = 2*20 + 32 = 72.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            (paddingLR * 2 + mPaintText.measureText(mTextContent)).toInt(),
            (paddingTB * 2 + mTextSize).toInt()
        )
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null)
            return
        if (isChecked) {
            mPaintBackground.color = mBackgroundColorSelected
        } else {
            mPaintBackground.color =
                mBackgroundColorNormal
        }
        // This is recomputed with the onMeasure formula, so the background fills exactly the
        // measured size.
        val rf = RectF(
            0f,
            0f,
            paddingLR * 2 + mPaintText.measureText(
                mTextContent
            ), paddingTB * 2 + mTextSize
        )
        canvas.drawRoundRect(rf, mCorners, mCorners, mPaintBackground)

        if (isChecked) {
            mPaintText.color = mTextContentColorSelected
        } else {
            mPaintText.color =
                mTextContentColorNormal
        }
        // The y value is the vertical center of the text area, paddingTB + textSize/2, shifted
        // down by getBaseline to the text baseline.
        canvas.drawText(
            mTextContent,
            paddingLR,
            paddingTB + mTextSize / 2 + getBaseline(mPaintText),
            mPaintText
        )
    }

    /**
     * The size does not depend on the state, so a redraw without a relayout is enough.
     */
    fun setChecked(isChecked: Boolean = true) {
        this.isChecked = isChecked
        invalidate()
    }

    fun isChecked() = isChecked

    /**
     * Only stored. The width follows the text, so the new value takes effect at the next measure.
     */
    fun setTextContent(content: String) {
        mTextContent = content
    }

    fun setTextColor(colorNormal: Int, colorSelected: Int) {
        mTextContentColorNormal = colorNormal
        mTextContentColorSelected = colorSelected
    }

    fun setBackgroundColor(colorNormal: Int, colorSelected: Int) {
        mBackgroundColorNormal = colorNormal
        mBackgroundColorSelected = colorSelected
    }

    fun setTextSize(dp: Int) {
        mTextSize = dp2px(context, dp.toFloat())
        mPaintText.textSize = mTextSize
    }

    fun setCorners(dp: Int) {
        mCorners = dp2px(context, dp.toFloat())
    }

    /**
     * Returns the distance from the glyphs' vertical center down to the baseline (ascent is
     * negative). For example, ascent -30 and descent 8 give 38/2 - 8 = 11.
     */
    private fun getBaseline(p: Paint): Float {
        val fontMetrics = p.fontMetrics
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent
    }

    /**
     * Returns dp multiplied by the display density, e.g. 16dp becomes 32px at density 2.
     */
    private fun dp2px(context: Context, dp: Float): Float {
        val r = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            r.displayMetrics
        )
    }
}
