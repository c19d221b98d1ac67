/*
 * Draws a horizontal progress timeline: one ring per label, evenly spaced across the width and
 * joined by lines, with each label printed under its ring. onDraw paints everything from the label
 * list, the progress count and the color fields. Steps whose index is below progress use the
 * selected colors. The label and color setters only store values, so changes appear after the next
 * invalidate, which initSelectedStatusAndInvalidate and setOrderInfo trigger.
 */
package lq.yz.yuyinfang.baselib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import lq.yz.yuyinfang.baselib.model.OrderList

class TimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    //左右内边距,用于文字
    private val lrPaddingForText = dp2px(context, 5f)

    //左右内边距,用于图形(圆直径)
    private val lrPaddingForFigure = dp2px(context, 16f)

    //高度到文字的距离
    private val heightHalfToTextDistance = dp2px(context, 10f)

    //圆形半径
    private val circleRadius = dp2px(context, 5f)

    //圆形空心宽度
    private val circleStroke = dp2px(context, 4f)

    //圆形颜色
    private var circleNormalColor = Color.parseColor("#BDBDBD")

    //进度中选中的圆圈颜色
    private var circleSelectedColor = Color.parseColor("#FFA100")

    //当前进度
    private var progress = 0

    //线宽度
    private val lineStroke = dp2px(context, 4f)

    //线颜色
    private var lineNormalColor = Color.parseColor("#EAEAEA")

    //进度中选中的线颜色
    private var lineSelectedColor = Color.parseColor("#FFA100")

    //描述文本
    private val mListTexts = mutableListOf("待服务", "服务中", "确认完成")

    //描述字体大小
    private val textSize = dp2px(context, 10f)

    //默认字体颜色
    private var textNormalColor = Color.parseColor("#BDBDBD")

    //选中的字体颜色
    private var textSelectedColor = Color.parseColor("#000000")

    private val mPaintCircle: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val mPaintLine: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val mPaintText: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        init()
    }

    /**
     * Sets widths, styles and text size. The colors here are only starting values, because onDraw
     * picks every element's color again from the normal and selected fields.
     */
    private fun init() {
        mPaintCircle.color = circleNormalColor
        mPaintCircle.strokeWidth = circleStroke
        mPaintCircle.isAntiAlias = true
        mPaintCircle.style = Paint.Style.STROKE
        mPaintLine.color = lineNormalColor
        mPaintLine.strokeWidth = lineStroke
        mPaintLine.isAntiAlias = true
        mPaintLine.style = Paint.Style.FILL
        mPaintText.color = textNormalColor
        mPaintText.isAntiAlias = true
        mPaintText.textSize = textSize
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2
        val centerY = height / 2
        // One figure slot is the ring diameter plus the stroke, since half the stroke sticks out
        // on each side; at density 1 this is 5*2+4 = 14 px.
        val centerXFigure = circleRadius * 2 + circleStroke
        val centerXFigureHalf: Float = centerXFigure / 2
        // Gap between neighbouring slots after removing both side paddings and all slots. At
        // density 1 with width 300 and three labels: (300-32-42)/2 = 113 px, which puts ring
        // centres at 23, 150 and 277.
        var margenw = ((width - lrPaddingForFigure * 2 - mListTexts.size * centerXFigure)
                / (mListTexts.size - 1))
        // 绘制线
        for (i in 0 until mListTexts.size - 1) {
            // Line i joins ring i to ring i+1 and is highlighted only when progress exceeds i+1.
            // With progress 2, the first two rings and only the line between them are selected.
            mPaintLine.color = if (progress > i + 1) lineSelectedColor else lineNormalColor
            canvas.drawLine(
                lrPaddingForFigure + centerXFigure * (i + 1) + margenw * i, centerY.toFloat(),
                lrPaddingForFigure + centerXFigure * (i + 1) + margenw * i + margenw, centerY.toFloat(), mPaintLine
            )
        }
        // 绘制圆形 + 描述文本
        for (i in mListTexts.indices) {
            // 画圆形
            mPaintCircle.color = if (progress > i) circleSelectedColor else circleNormalColor
            // Ring centre is the left padding plus i slots and i gaps plus half a slot.
            canvas.drawCircle(
                lrPaddingForFigure + centerXFigure * i + margenw * i + centerXFigureHalf,
                centerY.toFloat(), circleRadius, mPaintCircle
            )
            // 画文本
            mPaintText.color = if (progress > i) textSelectedColor else textNormalColor
            // The first and last labels are pinned to the text padding at the left and right edges
            // so they stay inside the view. Each baseline sits one gap plus one text size below
            // the vertical centre.
            if (i == 0) {
                canvas.drawText(
                    mListTexts[i],
                    lrPaddingForText,
                    centerY + heightHalfToTextDistance + textSize,
                    mPaintText
                )
            } else if (i == mListTexts.size - 1) {
                canvas.drawText(mListTexts[i], width - lrPaddingForText - mPaintText.measureText(mListTexts[i]),
                    centerY + heightHalfToTextDistance + textSize,
                    mPaintText
                )
            }else {
                // This x reduces to the ring centre minus half the measured text width, for
                // example 150 - w/2 in the example above, so middle labels are centred under their
                // ring.
                canvas.drawText(
                    mListTexts[i],
                    lrPaddingForFigure + centerXFigure * (i + 1) + margenw * i - centerXFigureHalf - mPaintText.measureText(mListTexts[i]) / 2,
                    centerY + heightHalfToTextDistance + textSize,
                    mPaintText
                )
            }
        }
    }

    /**
     * 设置描述文本
     * @param texts 文本数据
     */
    fun setText(texts: List<String>) {
        // Replaces the labels without redrawing. The step count in onDraw follows the list size.
        mListTexts.clear()
        mListTexts.addAll(texts)
    }

    /**
     * 设置文本颜色
     * @param normal 未达到颜色
     * @param selected 达到颜色
     */
    fun setTextColor(normal: Int, selected: Int) {
        // The values are only stored and take effect on the next draw.
        textNormalColor = normal
        textSelectedColor = selected
    }

    /**
     * 设置圆形颜色
     * @param normal 未达到颜色
     * @param selected 达到颜色
     */
    fun setCircleColor(normal: Int, selected: Int) {
        circleNormalColor = normal
        circleSelectedColor = selected
    }

    /**
     * 设置线颜色
     * @param normal 未达到颜色
     * @param selected 达到颜色
     */
    fun setLineColor(normal: Int, selected: Int) {
        lineNormalColor = normal
        lineSelectedColor = selected
    }

    /**
     * 设置进度
     * @param position 进度索引
     */
    public fun initSelectedStatusAndInvalidate(position: Int) {
        // progress counts the reached steps: 0 highlights nothing and 1 highlights the first ring.
        this.progress = position
        invalidate()
    }

    // 转换像素
    private fun dp2px(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }

    fun setOrderInfo(orderInfo: OrderList.OrderInfo) {
        mListTexts.clear()
        orderInfo.taskSchedule.list.apply {
            forEach {
                mListTexts.add(it.name)
            }
        }
        // completeAt is treated as the index of the last completed step, so completeAt 0 gives
        // progress 1 and highlights the first ring.
        initSelectedStatusAndInvalidate(orderInfo.taskSchedule.completeAt + 1)
    }
}
