/*
 * Shows a user's received gifts as a four-column grid inside a vlayout DelegateAdapter. setData
 * replaces the list and triggers a full rebind, the grid helper sizes itself from that list, and
 * each holder binds the gift's icon, name and quantity.
 */
package lq.yz.yuyinfang.lookuserinfo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.view_item_gift_in_look_other.view.*
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt.UserGift

/**
 * The list passed in is kept and changed in place by setData, so a caller that holds the same list
 * sees its contents replaced.
 */
class LookUserInfoGiftAdapter(
    private val data: MutableList<UserGift> = mutableListOf()
) : DelegateAdapter.Adapter<LookUserInfoGiftAdapter.GiftCommonVH>() {
    fun setData(pData: List<UserGift>) {
        data.clear()
        data.addAll(pData)
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // The item count is read from data when the helper is created. With autoExpand off, a
        // short last row is not stretched: for example, 6 gifts give rows of 4 and 2, and the 2
        // keep their normal width.
        return GridLayoutHelper(4).apply {
            this.setItemCount(data.size)
            this.setAutoExpand(false)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCommonVH {
        return GiftCommonVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_gift_in_look_other, parent, false)
        )
    }

    override fun onBindViewHolder(holder: GiftCommonVH, position: Int) {
        holder.bind(data[position])
    }

    class GiftCommonVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(gift: UserGift) {
            Glide.with(itemView.iv_icon)
                .load(gift.icon)
                .into(itemView.iv_icon)
            itemView.tv_name.text = gift.name
            itemView.tv_count.visibility = View.VISIBLE
            itemView.tv_count.text = gift.quantity.toString()
        }
    }

}
