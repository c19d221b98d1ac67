/*
 * Gray-styled row: SectionView tints its text gray and uses the gray arrow.
 */
package lq.yz.yuyinfang.mine.widgets

import android.view.View
import lq.yz.yuyinfang.R

class SectionGray(text: String, click: View.OnClickListener) :
    SectionType(text, arrowResId = R.drawable.ic_arrow_right_gray, clickListener = click)
