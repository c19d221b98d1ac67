/*
 * Shows a round avatar with two rings that grow and fade in a loop, plus an overlay that plays
 * queued frame-animation emojis one at a time. startAnim and stopAnim drive a three-state machine.
 * Stopping only sets a flag, and each ring animator cancels itself at its next repeat and lowers a
 * shared counter. When the counter reaches zero the state returns to stopped, so startAnim can run
 * again. Emoji entries wait in a queue, and each finished emoji calls loopEmoji to play the next
 * one.
 */
package lq.yz.yuyinfang.chatroom.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bumptech.glide.Glide

import java.util.concurrent.ConcurrentLinkedQueue

import kotlin.concurrent.thread

import kotlinx.android.synthetic.main.ripper_image_view.view.*

import lq.yz.yuyinfang.R

class RipperImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    companion object {
        private const val STATE_START = 1
        private const val STATE_ON_STOPPING = 2
        private const val STATE_STOPPED = 3
    }

    private var animator: ObjectAnimator? = null
    /**
     * Keeps the latest animator for each ring, so a restart can cancel the old one and detachment
     * can cancel them all.
     */
    private val ripperAnimators = HashMap<View, ObjectAnimator>()

    /**
     * 点击动态表情除外，所有正在执行的动画数目
     */
    private var isStoppedNum = 0

    /**
     * 当前动画状态
     */
    private var currState = STATE_STOPPED

    /**
     * 是否正在展示动态表情动画
     */
    private var isShowingEmoji = false
    /**
     * Filled by addEmoji and emptied by loopEmoji. Each entry is read by showEmojiAnim.
     */
    private val emojiQueue = ConcurrentLinkedQueue<List<String>>()

    /**
     * Side length in pixels for all four inner images. It is 30dp unless the attribute overrides
     * it.
     */
    private var mSrcWh = 0F
    /**
     * With 0.3, each ring grows from 1.0 to 1.3 times its size.
     */
    private var mRipperScale = 0F

    init {
        inflate(context, R.layout.ripper_image_view, this)
        mSrcWh = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            30f,
            resources.displayMetrics
        )
        mRipperScale = 0.3f

        // index 1: source image size, index 0: ripple scale
        context.obtainStyledAttributes(attrs, R.styleable.RipperImageView).apply {
            mSrcWh = getDimension(1, mSrcWh)
            mRipperScale = getFloat(0, mRipperScale)
        }.recycle()
        setupView()
    }

    private fun setupView() {
        // toInt truncates: 30dp at density 2.75 is 82.5, which becomes 82 px.
        mSrcWh.toInt().run {
            iv_src.layoutParams.width = this
            iv_src.layoutParams.height = this

            iv_ripper_dark.layoutParams.width = this
            iv_ripper_dark.layoutParams.height = this

            iv_ripper_light.layoutParams.width = this
            iv_ripper_light.layoutParams.height = this

            iv_emoji.layoutParams.width = this
            iv_emoji.layoutParams.height = this
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // After each measure the parent stops clipping its children, so rings scaled past this
        // view's bounds stay visible.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        (parent as ViewGroup).clipChildren = false
    }

    fun startAnim() {
        // Calls are ignored while the rings are running or stopping, so a restart waits until both
        // have ended.
        if (currState != STATE_STOPPED) return
        currState = STATE_START
        // The count is one per ring.
        isStoppedNum = 2
        startAnim(iv_ripper_light)
        // The dark ring starts 500 ms late, half of the 1000 ms cycle, so the two rings alternate.
        startAnim(iv_ripper_dark, 500)
    }

    fun stopAnim() {
        if (currState != STATE_START) return
        // The animators stop themselves at their next repeat, so up to one more cycle can play
        // after this call.
        currState = STATE_ON_STOPPING
    }

    fun setupSrc(url: String?, placeholder: Int) {
        Glide.with(iv_src).load(url).circleCrop().placeholder(placeholder).into(iv_src)

        if (url.isNullOrBlank()) {
            iv_ripper_dark.visibility = View.GONE
            iv_ripper_light.visibility = View.GONE
        } else {
            iv_ripper_dark.visibility = View.VISIBLE
            iv_ripper_light.visibility = View.VISIBLE
        }
    }

    fun addEmoji(data: List<String>) {
        emojiQueue.add(data)
        if (!isShowingEmoji) {
            loopEmoji()
        }
    }

    fun loopEmoji() {
        val emoji = emojiQueue.poll()
        // An empty queue or an empty entry ends the chain. Entries still waiting then stay until
        // the next addEmoji call.
        if (emoji.isNullOrEmpty()) {
            isShowingEmoji = false
            return
        }
        isShowingEmoji = true
        showEmojiAnim(emoji)
    }

    // data[1]: animation resource id, data[2]: optional result resource id
    private fun showEmojiAnim(data: List<String>) {
        // data[1] must be numeric or toInt throws. A non-numeric data[2] counts as no result
        // image.
        val emojiRes = data[1].toInt()
        val userRes = data[2].toIntOrNull()

        iv_emoji.setBackgroundResource(emojiRes)
        iv_emoji.visibility = View.VISIBLE

        // The resource must be an animation-list drawable for this cast to work.
        val animation = iv_emoji.background as AnimationDrawable
        animation.start()
        // The emoji plays for 2000 ms. With a result image, that image shows for another 2000 ms,
        // so an entry takes about 4 s with one and 2 s without.
        iv_emoji.postDelayed({
            animation.stop()
            if (userRes != null && userRes > 0) {
                iv_emoji.setBackgroundResource(userRes)

                thread {
                    postDelayed({
                        iv_emoji.visibility = View.GONE
                        loopEmoji()
                    }, 2000)
                }
            } else {
                iv_emoji.visibility = View.GONE
                loopEmoji()
            }
        }, 2000)
    }

    private fun startAnim(view: View, delay: Long = 0L, scale: Float = 1 + mRipperScale) {
        // Cancels any earlier animator on the same view before a new one is built.
        ripperAnimators[view]?.cancel()

        // The hardware layer is set back to none in onAnimationEnd.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 1f, scale),
            PropertyValuesHolder.ofFloat("scaleY", 1f, scale),
            PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
        )
        animator?.duration = 1000L
        animator?.startDelay = delay
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
                // Cancelling at a repeat stops the ring after a full fade rather than partway
                // through.
                if (currState == STATE_ON_STOPPING) {
                    animation?.cancel()
                }
            }

            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
                // The platform calls cancel before end. With two rings, the first cancel leaves 1
                // and the state stays stopping, and the second leaves 0, so onAnimationEnd sets
                // stopped.
                isStoppedNum--
            }

            override fun onAnimationEnd(animation: Animator?) {
                if (isStoppedNum == 0) {
                    currState = STATE_STOPPED
                }
                view.setLayerType(View.LAYER_TYPE_NONE, null)
                animation?.removeAllListeners()
            }
        })

        animator?.start()
        animator?.let { ripperAnimators[view] = it }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Listeners are removed first, so the cancel callbacks do not run. The counter and state
        // are therefore reset here directly.
        ripperAnimators.values.forEach {
            it.removeAllListeners()
            it.cancel()
        }
        isStoppedNum = 0
        currState = STATE_STOPPED
    }
}
