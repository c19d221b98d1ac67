/*
 * Row with a fixed invite icon and gradient background, both applied by SectionView's web branch.
 */
package lq.yz.yuyinfang.mine.widgets

import android.view.View
import lq.yz.yuyinfang.R

class SectionWeb(text: String, click: View.OnClickListener) :
    SectionType(
        text,
        icon = R.drawable.ic_invite,
        bg = R.drawable.gradient_section_web_bg,
        clickListener = click
    )
