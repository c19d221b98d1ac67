/*
 * A compound view that shows one gift's icon, name and price, plus a selection marker that is
 * switched from outside through updateSelected.
 */
package lq.yz.yuyinfang.chatroom.gift

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.YuYinFangApplication
import lq.yz.yuyinfang.baselib.model.Gift
import lq.yz.yuyinfang.baselib.model.amountFormat
import lq.yz.yuyinfang.baselib.model.nameAndCount
import lq.yz.yuyinfang.baselib.model.isBagGift

class GiftSelectorView(context: Context?, attrs: AttributeSet?): ConstraintLayout(context, attrs) {
    /**
     * Inflating with this view as the root attaches the layout's children directly to it, so the
     * findViewById calls below can reach them.
     */
    init {
        inflate(context, R.layout.view_gift_layout, this)
    }

    private val colorSelected = ContextCompat.getColor(YuYinFangApplication.context, R.color.color_txt_selected)
    private val colorUnSelected = ContextCompat.getColor(YuYinFangApplication.context, R.color.white)

    @SuppressLint("SetTextI18n")
    fun setData(gift: Gift) {
        Glide.with(findViewById<ImageView>(R.id.iv_gift_icon)).load(gift.icon)
            .into(findViewById(R.id.iv_gift_icon))
        // Bag gifts show the nameAndCount and amountFormat extension values, while other gifts
        // show the plain name and amount.
        if (gift.isBagGift) {
            findViewById<TextView>(R.id.tv_gift_name).text = gift.nameAndCount
            findViewById<TextView>(R.id.tv_gift_amount).text = gift.amountFormat.toString()
        } else {
            findViewById<TextView>(R.id.tv_gift_name).text = gift.name
            findViewById<TextView>(R.id.tv_gift_amount).text = gift.amount.toString()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the marker's space, so toggling it does not shift the
     * layout.
     */
    fun updateSelected(isSelected: Boolean) {
        findViewById<LinearLayout>(R.id.view_selector).apply {
            visibility = if(isSelected) View.VISIBLE else View.INVISIBLE
        }
    }
}
