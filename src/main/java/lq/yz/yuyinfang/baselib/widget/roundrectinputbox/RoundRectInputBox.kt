/*
 * Builds a row of PwdTextView boxes fed by one EditText with its cursor hidden. Each typed
 * character is moved from the EditText into the first empty box and the EditText is emptied again,
 * while a delete key-down clears the last filled box. The box to be filled next carries the focus
 * drawable and the others carry the normal drawable, and in pwd mode each filled box also gets a
 * circle. The listener hears inputComplete for every box filled and deleteContent for every box
 * cleared. Box count, sizes, colours and drawables come from styled attributes, and changing the
 * box count tears down and rebuilds the row.
 */
package lq.yz.yuyinfang.baselib.widget.roundrectinputbox

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout

import lq.yz.yuyinfang.baselib.R

class RoundRectInputBox:RelativeLayout {

    private lateinit var llayoutContainer:LinearLayout
    private lateinit var et:EditText
    private lateinit var mPwdTextViews: Array<PwdTextView>
    private val roundRectInputBoxTextWatcher = RoundRectInputBoxTextWatcher()
    private var inputCompleteListener : InputCompleteListener? = null
    //输入框数量
    private var mInputBoxNum = 1
    //输入框宽度，单位为px
    private var mInputBoxWidth:Int = 0
    private var mInputBoxFrameMargin:Int = 0
    private var mTextColor:Int = 0
    private var mTextSize:Float = 0f
    private var mInputBoxFocusStroke:Drawable? = null
    private var mInputBoxFocusNormalStroke:Drawable? = null
    private var mIsPwdMode:Boolean = false
    private var mPwdModeCircleRadius:Float = 0f

    constructor(context: Context):this(context,null)

    constructor(context: Context,attributeSet: AttributeSet?):this(context,attributeSet,0)

    constructor(context: Context,attributeSet: AttributeSet?,defStyleAttr:Int):super(context,attributeSet,defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.round_rect_input_box,this)
        llayoutContainer = findViewById(R.id.llayout_container)
        et = findViewById(R.id.et)
        // Attribute defaults are one box, 42 px wide, no frame margin, black text, 16 sp text
        // size, and radius 0, so PwdTextView falls back to a quarter of the box width.
        val arr = context.obtainStyledAttributes(attributeSet,R.styleable.RoundRectInputBox,defStyleAttr,0)
        mInputBoxNum = arr.getInteger(R.styleable.RoundRectInputBox_input_box_num,1)
        mInputBoxWidth = arr.getDimensionPixelSize(R.styleable.RoundRectInputBox_input_box_width,42)
        mInputBoxFrameMargin = arr.getDimensionPixelSize(R.styleable.RoundRectInputBox_input_box_frame_margin,0)
        mTextColor = arr.getColor(R.styleable.RoundRectInputBox_text_color,Color.BLACK)
        mTextSize = arr.getDimensionPixelSize(R.styleable.RoundRectInputBox_text_size,sp2px(16f,context).toInt()).toFloat()
        mInputBoxFocusStroke = arr.getDrawable(R.styleable.RoundRectInputBox_input_box_focus_stroke)
        mInputBoxFocusNormalStroke = arr.getDrawable(R.styleable.RoundRectInputBox_input_box_focus_normal_stroke)
        mIsPwdMode = arr.getBoolean(R.styleable.RoundRectInputBox_is_pwd_mode,false)
        mPwdModeCircleRadius = arr.getDimensionPixelSize(R.styleable.RoundRectInputBox_pwd_mode_circle_radius,0).toFloat()
        arr.recycle()
        // Both drawables fall back to the same resource, so without attributes the focused and
        // normal boxes look alike.
        if(mInputBoxFocusStroke==null) {
            mInputBoxFocusStroke = context.resources.getDrawable(R.drawable.icon_dl_xian_black1)
        }
        if(mInputBoxFocusNormalStroke==null) {
            mInputBoxFocusNormalStroke = context.resources.getDrawable(R.drawable.icon_dl_xian_black1)
        }
        initUI()
    }

    /**
     * mPwdTextViews is assigned in initTextViews and read by initEtContainer, so these calls must
     * run in this order.
     */
    private fun initUI() {
        initTextViews(context,mInputBoxNum,mInputBoxWidth,mTextSize,mTextColor)
        initEtContainer(mPwdTextViews)
        setListener()
    }

    private fun initTextViews(context: Context,inputBoxNum:Int,inputBoxWidth:Int,textSize:Float,textColor:Int) {
        et.isCursorVisible = false
        // Capping the EditText at the box count limits how many characters a single paste can
        // carry.
        et.filters = arrayOf(InputFilter.LengthFilter(inputBoxNum))
        mPwdTextViews = Array(inputBoxNum) {
            PwdTextView(context)
        }

        mPwdTextViews.forEachIndexed { index, pwdTextView ->
            pwdTextView.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize)
                setTextColor(textColor)
                width = inputBoxWidth
                height = inputBoxWidth
                // Every box except the last gets a right margin; with one box this branch never
                // runs, so the divisor inputBoxNum - 1 is never zero.
                if(index!=mPwdTextViews.size-1) {
                    val outMetrics = DisplayMetrics()
                    outMetrics.setTo(context.resources.displayMetrics)
                    // The gap spreads the leftover screen width: a 1080 px screen, a 60 px frame
                    // margin and four 120 px boxes give (1080 - 60 - 480) / 3 = 180 px.
                    val gap = (outMetrics.widthPixels - mInputBoxFrameMargin - inputBoxWidth*inputBoxNum)/(inputBoxNum - 1)
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(0, 0, gap, 0)
                    this.layoutParams = layoutParams
                }
                // Box 0 starts with the focus drawable because it is the first box to be filled.
                if(index==0) {
                    background = mInputBoxFocusStroke
                } else {
                    background = mInputBoxFocusNormalStroke
                }
                gravity = Gravity.CENTER
                // The boxes cannot take focus, so key events keep going to the EditText.
                isFocusable = false
            }
        }
    }

    fun getEditText() : EditText = et

    /**
     * This only changes how later typing and deletion behave; circles already drawn stay as they
     * are.
     */
    fun setPwdMode(isPwdMode: Boolean) {
        mIsPwdMode = isPwdMode
    }

    fun setInputCompleteListener(inputCompleteListener:InputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener
    }

    /**
     * Fills the first box whose trimmed text is empty, sets that box to the normal drawable, gives
     * the next box the focus drawable and stops; when all boxes are full nothing changes. Trimming
     * removes characters up to space, so a box holding only a space counts as empty.
     */
    private fun setText(text:String) {
        for (index in 0 until mPwdTextViews.size) {
            val pwdTextView = mPwdTextViews[index]
            if(pwdTextView?.text.toString().trim { it <= ' ' }.equals("")) {
                if(mIsPwdMode) {
                    pwdTextView.drawPwd(mPwdModeCircleRadius)
                }
                pwdTextView.text = text
                // Fires for each box filled, not only for the last one.
                if(inputCompleteListener!=null) {
                    inputCompleteListener!!.inputComplete()
                }
                pwdTextView.background = mInputBoxFocusNormalStroke
                //失去焦点，获取下一个可获取焦点的textview
                if(index+1<mInputBoxNum) {
                    mPwdTextViews[index + 1]?.background = mInputBoxFocusStroke
                }
                break
            }
        }

    }

    private fun initEtContainer(pwdTextViews:Array<PwdTextView>) {
        pwdTextViews.forEach {
            llayoutContainer.addView(it)
        }
    }
    
    private fun setListener() {
        et.addTextChangedListener(roundRectInputBoxTextWatcher)

        et.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the key-down of delete is handled and consumed; the key-up and all other
                // keys fall through with false.
                if(keyCode==KeyEvent.KEYCODE_DEL) {
                    if(event!!.action==KeyEvent.ACTION_DOWN) {
                        onKeyDelete()
                        return true
                    }
                }
                return false
            }

        })
    }

    /**
     * Scans from the last box back to find the last non-empty one, clears it, gives it the focus
     * drawable and returns the box after it to normal; when all boxes are empty nothing happens.
     */
    private fun onKeyDelete() {
        for (index in mPwdTextViews.size-1 downTo 0) {
            val pwdTextView = mPwdTextViews[index]
            if(!pwdTextView?.text.toString().trim { it <= ' ' }.equals("")) {
                if(mIsPwdMode) {
                    pwdTextView.clearPwd()
                }
                pwdTextView.text = ""
                if(inputCompleteListener!=null) {
                    inputCompleteListener!!.deleteContent()
                }
                pwdTextView.background = mInputBoxFocusStroke
                //当前框获得焦点样式，下一个框恢复普通样式
                if(index+1<mInputBoxNum) {
                    mPwdTextViews[index + 1]?.background = mInputBoxFocusNormalStroke
                }
                break
            }
        }
    }

    /**
     * 获取输入框输入的内容
     */
    val inputContent: String get() {
        // Joins the trimmed text of all boxes; empty boxes add nothing, so four boxes with two
        // filled yield a two-character string.
        val buf = StringBuffer()
        mPwdTextViews.forEach {
            buf.append(it.text.toString().trim { it <= ' ' })
        }
        val inputContent = buf.toString()
        return inputContent
    }

    /**
     * 清空输入框中的内容
     */
    fun clearInputContent() {
        // Resets every box to the starting state: first box focused, the rest normal, circles
        // cleared in pwd mode, and text empty.
        for (index in 0 until mPwdTextViews.size) {
            if(index==0) {
                mPwdTextViews[0]?.background = mInputBoxFocusStroke
            } else {
                mPwdTextViews[index]?.background = mInputBoxFocusNormalStroke
            }
            if(mIsPwdMode) {
                mPwdTextViews[index]?.clearPwd()
            }
            mPwdTextViews[index]?.text = ""
        }
    }

    /**
     * 获取输入框的数量
     */
    fun getSetBoxNumber() = mInputBoxNum

    /**
     * 设置输入框数量
     */
    fun setSetBoxNumber(boxNumber:Int) {
        this.mInputBoxNum = boxNumber
        // The watcher is removed because initUI adds it again, so only one copy stays attached;
        // setOnKeyListener replaces the previous key listener, so that listener needs no removal.
        et.removeTextChangedListener(roundRectInputBoxTextWatcher)
        // The old boxes are dropped from the layout, and initTextViews then creates a new array of
        // boxNumber boxes.
        llayoutContainer.removeAllViews()
        initUI()
    }

    /**
     * 输入完成回调接口
     */
    interface InputCompleteListener {
        fun inputComplete()
        fun deleteContent()
    }

    fun dp2px(dpValue:Float,context: Context): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpValue,context.resources.displayMetrics)
    }

    fun sp2px(spValue:Float,context: Context): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,spValue,context.resources.displayMetrics)
    }

    private inner class RoundRectInputBoxTextWatcher : TextWatcher {
        /**
         * Each character is handed to setText and the EditText is emptied. That emptying re-enters
         * this method with empty text, which the isEmpty check ignores. Characters beyond the box
         * count are dropped.
         */
        override fun afterTextChanged(s: Editable?) {
            val sourceText = s.toString()
            if(!TextUtils.isEmpty(sourceText)) {
                // Splitting on "" yields a leading and a trailing empty string, so "7" gives ["",
                // "7", ""]; the empty pieces are dropped.
                val arr = sourceText.split("").filter { it.isNotEmpty() }
                for (index in 0 until arr.size) {
                    if(index<mInputBoxNum) {
                        setText(arr[index])
                        et.setText("")
                    } else {
                        break
                    }

                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
