/*
 * Text view that can paint a filled black circle at its centre on top of its text; drawPwd sets
 * the flag and radius, clearPwd resets it, and each calls invalidate so onDraw repaints.
 */
package lq.yz.yuyinfang.baselib.widget.roundrectinputbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class PwdTextView : AppCompatTextView {

    private var hasPwd = false
    private var radius:Float = 0f

    constructor(context: Context):this(context,null)

    constructor(context: Context,attrs: AttributeSet?):this(context,attrs,0)

    constructor(context: Context,attrs: AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (hasPwd) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            //设置默认为黑色
            paint.color = Color.BLACK
            paint.style = Paint.Style.FILL
            // Painted after super.onDraw, so the circle lies over any text.
            canvas!!.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), radius, paint)
        }
    }

    fun clearPwd() {
        hasPwd = false
        invalidate()
    }

    fun drawPwd(radius:Float) {
        hasPwd = true
        // Zero means use a quarter of the current width, so a 120 px wide box gets a 30 px radius.
        if(radius==0f) {
            this.radius = (width / 4).toFloat()
        } else {
            this.radius = radius
        }
        invalidate()
    }
}
