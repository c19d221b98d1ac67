/*
 * Renders one settings-style row from a SectionType: the constructor inflates a fixed layout, and
 * setup fills the text, attaches the click listener, then picks the styling by the concrete
 * subclass. Each branch only sets images and colors or makes views visible; views a branch does
 * not touch keep what the layout defines. setup must be called after construction, and until then
 * the row shows only the inflated layout.
 */
package lq.yz.yuyinfang.mine.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import lq.yz.yuyinfang.R

/**
 * 自定义个人情况栏控件
 */
class SectionView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    init {
        // Inflating with this as the root attaches the layout's children directly, so the later
        // findViewById calls can find them.
        inflate(context, R.layout.layout_section_view, this)
    }

    fun setup(type: SectionType) {
        val tvText: TextView = findViewById(R.id.tv_text)
        tvText.text = type.text
        // Applies the shared clickListener for every type; the switch branch below replaces it,
        // since SectionSwitch passes none.
        findViewById<ConstraintLayout>(R.id.layout_root).setOnClickListener(type.clickListener)
        // 普通类型样式
        if (type is SectionText) {
            val tvSubText: TextView = findViewById(R.id.tv_sub_text)
            tvSubText.text = type.subText
//            判断是否有消息数量
            if (!type.count.isNullOrEmpty()) {
                // Reached only for a non-empty count such as "3"; null or "" leaves the badge as
                // the layout defines it.
                val tvCount: TextView = findViewById(R.id.tv_count)
                tvCount.text = type.count
                tvCount.visibility = View.VISIBLE
            }
//            显示箭头
            val ivArrow: ImageView = findViewById(R.id.iv_arrow)
            ivArrow.visibility = View.VISIBLE
        } else if (type is SectionSwitch) { // Switch 类型样式
            val switchView: SwitchCompat = findViewById(R.id.view_switch)
            switchView.isChecked = type.switchDefault
            switchView.visibility = View.VISIBLE
            // Replaces the listener set above, so a tap on the row toggles the switch.
            findViewById<ConstraintLayout>(R.id.layout_root).setOnClickListener {
                val b: SwitchCompat = findViewById(R.id.view_switch)
                // The state flips before the callback, so a switch that started false is passed to
                // the listener already checked.
                b.isChecked = !b.isChecked
                type.switchListener.invoke(b)
            }
        } else if (type is SectionWeb) { // Web 类型样式
//            判断是否有自定义icon
            if (type.icon != null) {
                val ivImg: ImageView = findViewById(R.id.iv_img)
                // SectionWeb always supplies R.drawable.ic_invite, so this check passes for web
                // rows.
                ivImg.setImageResource(type.icon)
                ivImg.visibility = View.VISIBLE
            }
//            判断是否有自定义背景
            if (type.bg != null) {
                // Replaces the root background with the gradient drawable that SectionWeb
                // supplies.
                findViewById<ConstraintLayout>(R.id.layout_root).setBackgroundResource(type.bg)
            }
//            显示箭头
            val ivArrow: ImageView = findViewById(R.id.iv_arrow)
            ivArrow.visibility = View.VISIBLE
        } else if (type is SectionGray) { // 灰色类型
            // The gray comes from resources at bind time, not from textColor.
            findViewById<TextView>(R.id.tv_text).setTextColor(
                ContextCompat.getColor(context,
                    R.color.color_gray))
            val ivArrow: ImageView = findViewById(R.id.iv_arrow)
            // arrowResId is the gray arrow set by SectionGray; the other branches keep the
            // layout's arrow image unless lastIcon is set.
            ivArrow.setImageResource(type.arrowResId)
            ivArrow.visibility = View.VISIBLE
        }else if (type is SectionFirstIcon) {
//            判断是否有颜色
            type.textColor?.let { findViewById<TextView>(R.id.tv_text).setTextColor(it) }
//          判断是否有结束对应展示的图标
            type.lastIcon?.let { findViewById<ImageView>(R.id.iv_arrow).setImageResource(it) }
//            判断是否有自定义icon
            if (type.firstIcon != null) {
                val ivImg: ImageView = findViewById(R.id.iv_start_image)
                // Shows the leading icon; lastIcon, applied above, has already replaced the arrow
                // image before the arrow is shown.
                ivImg.setImageResource(type.firstIcon)
                ivImg.visibility = View.VISIBLE
            }
//            显示箭头
            val ivArrow: ImageView = findViewById(R.id.iv_arrow)
            // The arrow is shown even without lastIcon, in which case the layout's default arrow
            // image stays.
            ivArrow.visibility = View.VISIBLE
        }
    }
}
