package lq.yz.yuyinfang.mine.widgets

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import lq.yz.yuyinfang.R

/**
 * 个人情况栏目类型
 */
sealed class SectionType(
    val text: String,
    val subText: String = "",
    @DrawableRes val icon: Int? = null,
    @DrawableRes val bg: Int? = null,
    val count: String? = null,
    val arrow: Boolean = true,
    @DrawableRes val arrowResId: Int = R.drawable.ic_arrow_right_black,
    val switch: Boolean = false,
    val switchDefault: Boolean = false,
    @DrawableRes val firstIcon: Int? = null,
    @DrawableRes val lastIcon: Int? = null,
    @ColorInt val textColor:Int? = null,
    val switchListener: (switchCompat: SwitchCompat) -> Unit = { },
    val clickListener: View.OnClickListener? = null,
)
