/*
 * Shows a user level as a badge. setupData hides the badge for level 0; otherwise it picks a
 * background by range of ten and sets the text through setLayout. The bindLevel adapter feeds the
 * level in from data binding.
 */
package lq.yz.yuyinfang.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlinx.android.synthetic.main.level_display_view.view.*
import lq.yz.yuyinfang.baselib.R

class LevelDisplayView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        inflate(context, R.layout.level_display_view, this)
    }

    /**
     * Nothing else changes visibility here, so calling this with a nonzero level makes a hidden
     * badge visible again.
     */
    fun setupData(level: Int) {
        if (level == 0) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // These left paddings are 4dp and 12dp, converted to pixels for the current screen
        // density.
        val paddiW = QMUIDisplayHelper.dp2px(context, 4)
        val paddiW30 = QMUIDisplayHelper.dp2px(context, 12)
        // Example traces: 5 uses bg_level_1_9 with text "Lv.5" and no padding; 25 uses
        // bg_level_20_29 with text "25" and 4dp padding; 150 uses the 90–100 background with text
        // "MAX". A negative level reaches the first branch only when setupData is called directly.
        when (level) {
            in Int.MIN_VALUE..9 -> {
                setLayout(R.drawable.bg_level_1_9, 0, "Lv.$level")
            }
            in 10..19 -> {
                setLayout(R.drawable.bg_level_10_19, paddiW, "$level")
            }
            in 20..29 -> {
                setLayout(R.drawable.bg_level_20_29, paddiW, "$level")
            }
            in 30..39 -> {
                setLayout(R.drawable.bg_level_30_39, paddiW30, "$level")
            }
            in 40..49 -> {
                setLayout(R.drawable.bg_level_40_49, paddiW30, "$level")
            }
            in 50..59 -> {
                setLayout(R.drawable.bg_level_50_59, paddiW30, "$level")
            }
            in 60..69 -> {
                setLayout(R.drawable.bg_level_60_69, 0, "$level")
            }
            in 70..79 -> {
                setLayout(R.drawable.bg_level_70_79, 0, "$level")
            }
            in 80..89 -> {
                setLayout(R.drawable.bg_level_80_89, 0, "$level")
            }
            in 90..99 -> {
                setLayout(R.drawable.bg_level_90_100, 0, "$level")
            }
            in 100..Int.MAX_VALUE -> {
                setLayout(R.drawable.bg_level_90_100, 0, "MAX")
            }

        }


    }

    private fun setLayout(bg: Int, padding: Int, text: String) {
        iv_level_bg.background = ContextCompat.getDrawable(context, bg)
        // Only the left padding is set, and top, right and bottom are reset to 0.
        tv_level.setPadding(padding, 0, 0, 0)
        tv_level.text = text

    }
}

@BindingAdapter("bindLevel")
fun bindLevel(view: LevelDisplayView, level: Int) {
    // Negative levels skip setupData, so the view keeps whatever visibility it already
    // had. Zero goes through setupData, which hides the view.
    if (level >= 0)
        view.setupData(level)
}
