/*
 * Base for a floating chat bubble shown in its own window: subclasses supply a layout id and bind
 * a ChatPopupModel, and the base inflates that layout into itself and turns touches into dragging
 * or a click. ACTION_DOWN records the start point, moves past the touch slop shift the window's
 * LayoutParams through WindowManager, and the release either saves the position with
 * FloatWindowUtil or calls chatPopupListener.onClick.
 */
package lq.yz.yuyinfang.utils.chat.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.annotation.CallSuper

import lq.yz.yuyinfang.baselib.utils.FloatWindowUtil

abstract class AbsChatPopupView : FrameLayout {

    companion object{
        const val TAG = "AbsChatPopupView"
    }

    protected var root: View? = null
    private var mWindowManager: WindowManager? = null
    /**
     * Raw screen point of the last applied move; distances are measured from it, so it resets only
     * when the window actually moves.
     */
    private val mLastPoint = PointF()
    private var isMove = false
    /**
     * Lazy because the context is needed to read the slop.
     */
    private val mTouchSlop: Int by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    var chatPopupListener: ChatPopupListener? = null

    protected abstract fun getLayoutId(): Int

    abstract fun setupData(model: ChatPopupModel)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastPoint.set(event.rawX, event.rawY)
                //记录首次按下坐标
                isMove = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Assumes the view was added through WindowManager with
                // WindowManager.LayoutParams; any other params type throws here.
                val params = layoutParams as WindowManager.LayoutParams
                // Example: slop 8, a finger at +5 moves nothing, while at +10 the window shifts by
                // 10 and the point resets.
                if (Math.abs(event.rawY - mLastPoint.y) > mTouchSlop || Math.abs(event.rawX - mLastPoint.x) > mTouchSlop) {
                    isMove = true
                    params.y += (event.rawY - mLastPoint.y).toInt()
                    params.x += (event.rawX - mLastPoint.x).toInt()
                    // Not touch modal and not focusable, so outside touches and key events reach
                    // the windows behind.
                    params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    mWindowManager?.updateViewLayout(this, params)
                    mLastPoint.set(event.rawX, event.rawY)
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A drag saves the final position; a tap that ends with ACTION_UP is a click.
                if (isMove) {
                    val params = layoutParams as WindowManager.LayoutParams
                    FloatWindowUtil.saveXY(params.x, params.y)
                } else if (event.action == MotionEvent.ACTION_UP) {
                    this.chatPopupListener?.onClick()
                }
                return true
            }
            else -> return true
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    interface ChatPopupListener {
        fun onClick()
    }

    @CallSuper
    protected open fun init() {
        mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        root = View.inflate(context, getLayoutId(), this)
    }
}
