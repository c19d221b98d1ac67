/*
 * Row item with a leading icon, optional text color and trailing icon; its text doubles as
 * sub-text, which SectionView does not read here.
 */
package lq.yz.yuyinfang.mine.widgets

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

class SectionFirstIcon(
    @DrawableRes firstIcon: Int,
    text: String,
    @ColorInt textColor: Int,
    @DrawableRes lastIcon: Int,
    click: View.OnClickListener,
) : SectionType(text, text, firstIcon = firstIcon, lastIcon = lastIcon,textColor = textColor,clickListener= click)
