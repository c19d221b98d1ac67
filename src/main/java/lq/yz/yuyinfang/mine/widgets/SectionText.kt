/*
 * Plain row with optional sub-text, plus a count badge shown only when count is non-empty.
 */
package lq.yz.yuyinfang.mine.widgets

import android.view.View

class SectionText(
    text: String,
    subText: String = "",
    count: String = "",
    click: View.OnClickListener,
) : SectionType(text, subText =subText, count = count, clickListener = click)
