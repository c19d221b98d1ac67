/*
 * A bottom-navigation tab that inflates an icon and a label, reads its normal icon, selected icon
 * and text from XML attributes at construction, and swaps the icon and text colour when told
 * whether it is selected. Its label text also serves as the identifier that the binding adapter
 * compares against.
 */
package lq.yz.yuyinfang.main

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.view_main_bottom_layout.view.*

import lq.yz.yuyinfang.R

class MainBottomTabView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private var iconNormal = 0
    private var iconSelected = 0
    private var tabText = ""
    /**
     * Both colours are resolved once at construction and reused by every updateSelected call.
     */
    private val colorNormal = ContextCompat.getColor(context, R.color.color_txt_normal1)
    private val colorSelected = ContextCompat.getColor(context, R.color.color_txt_selected1)

    init {
        inflate(context, R.layout.view_main_bottom_layout, this)
        val arr = context.obtainStyledAttributes(attrs, R.styleable.MainBottomTabView)
        // styleable indices: 0 = normal icon, 1 = selected icon, 2 = tab text
        iconNormal = arr.getResourceId(0, 0)
        iconSelected =
            arr.getResourceId(1, 0)
        // A missing text attribute becomes an empty string, so an unlabeled tab never matches a
        // selection flag in the binding adapter, which ignores blank flags.
        tabText = arr.getString(2) ?: ""
        arr.recycle()

        iv_tab.setImageResource(iconNormal)
        tv_tab.text = tabText

    }

    /**
     * The label text is the tab's identity for selection matching.
     */
    val flag get() = tabText

    fun updateSelected(isSelected: Boolean) {
        if (!isSelected) {
            iv_tab.setImageResource(iconNormal)
            tv_tab.setTextColor(colorNormal)
            tv_tab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            iv_tab.setImageResource(iconSelected)
            tv_tab.setTextColor(colorSelected)
            tv_tab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

}
