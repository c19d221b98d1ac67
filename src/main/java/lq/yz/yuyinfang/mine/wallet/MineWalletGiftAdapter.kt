/*
 * Shows a list of gifts as a four-column grid section. setData replaces the adapter's own list and
 * rebinds everything. Each cell loads the gift icon with Glide and shows the name with its count
 * and the formatted amount, both in one fixed grey.
 */
package lq.yz.yuyinfang.mine.wallet

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.Gift
import lq.yz.yuyinfang.baselib.model.amountFormat
import lq.yz.yuyinfang.baselib.model.nameAndCount

class MineWalletGiftAdapter(
    private val data: MutableList<Gift> = arrayListOf(),
) : DelegateAdapter.Adapter<MineWalletGiftAdapter.GiftCommonVH>(

) {
    /**
     * The grid helper takes its item count from the list size at creation time. Auto-expand is
     * turned off, so a last row with fewer than four gifts keeps its column widths instead of
     * stretching.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = GridLayoutHelper(4)
        layoutHelper.setItemCount(data.size)
        layoutHelper.setAutoExpand(false)
        return layoutHelper
    }

    /**
     * The list is cleared and refilled rather than swapped, so the adapter keeps owning its list.
     * Later changes to the caller's list do not reach the grid.
     */
    fun setData(pData: List<Gift>) {
        data.clear()
        data.addAll(pData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCommonVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.view_gift_layout, parent, false)
        return GiftCommonVH(
            view
        )
    }

    override fun onBindViewHolder(holder: GiftCommonVH, position: Int) {
        holder.bind(data[position])
    }

    class GiftCommonVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(gift: Gift) {
            // A corner radius of 200 px makes an icon of up to 400 px look circular. The default
            // avatar image appears while loading and when loading fails.
            Glide.with(itemView.findViewById<ImageView>(R.id.iv_gift_icon))
                .load(gift.icon)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(200)))
                .placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar)
                .into(itemView.findViewById<ImageView>(R.id.iv_gift_icon))
            itemView.findViewById<TextView>(R.id.tv_gift_name).text = gift.nameAndCount
            itemView.findViewById<TextView>(R.id.tv_gift_name).setTextColor(Color.parseColor("#626262"))
            // The formatted amount is followed by a fixed unit label, and there is no space
            // between them.
            itemView.findViewById<TextView>(R.id.tv_gift_amount).text = (gift.amountFormat+"金贝")
            itemView.findViewById<TextView>(R.id.tv_gift_amount)
                .setTextColor(Color.parseColor("#626262"))

        }
    }

}
