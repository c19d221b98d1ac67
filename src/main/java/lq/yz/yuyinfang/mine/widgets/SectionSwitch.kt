/*
 * Toggle row with an initial state; SectionView calls the listener after each row tap flips the
 * switch.
 */
package lq.yz.yuyinfang.mine.widgets

import androidx.appcompat.widget.SwitchCompat

class SectionSwitch(text: String, switchDefault: Boolean, switchListener: (switchCompat: SwitchCompat) -> Unit) :
    SectionType(text, switch = true, switchDefault = switchDefault, switchListener = switchListener)
