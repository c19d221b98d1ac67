/*
 * Splits a flat gift list into pages of eight, and binds each page to one RecyclerView item whose
 * GiftSelectorView children each show one gift. Selection is kept on the Gift objects themselves
 * and in the `last` field, and setData and update keep the two in step. getSelected returns
 * `last`. A click in a view holder calls update, which then rebinds every page.
 */
package lq.yz.yuyinfang.chatroom.gift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.Gift
import kotlin.math.min

class GiftListAdapter : RecyclerView.Adapter<GiftListAdapter.GiftCommonVH>() {
    /**
     * setData appends to this list without clearing it, so clear must run before a reload or the
     * old pages remain.
     */
    private val dataGroups = mutableListOf<List<Gift>>()
    private var last: Gift? = null

    fun setData(pData: List<Gift>, isReset: Boolean = false) {
        //8个礼物为一组，解析成新的数组
        var isHasSelected = false
        // With 19 gifts the index runs 0, 8, 16, which gives pages of 8, 8 and 3 gifts, and min
        // keeps the last subList end at 19.
        for(index in 0 until pData.size step 8) {
            val group = mutableListOf<Gift>()
            for(gf in pData.subList(index, min(index + 8, pData.size))) {
                if (isReset) {
                    // On reset, the gift whose id matches the previous selection is selected
                    // again, and `last` is moved to this new instance.
                    if (last?.id == gf.id) {
                        isHasSelected = true
                        gf.isSelected = true
                        last = gf
                    } else {
                        gf.isSelected = false
                    }
                } else {
                    gf.isSelected = false
                }
                group.add(gf)
            }
            dataGroups.add(group)
        }
        // When no gift matched, or this is not a reset, the first gift is selected instead; an
        // empty list leaves `last` null.
        if(isReset && isHasSelected) {
            //如果isReset为true，必须要有已选中的功能，否则默认第一个
        } else {
            val first = pData.getOrNull(0)
            first?.isSelected = true
            last = first
        }
        notifyDataSetChanged()
    }

    fun clear(notify: Boolean = true) {
        dataGroups.clear()
        if (notify) notifyDataSetChanged()
    }

    fun getSelected(): Gift? = last

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCommonVH = GiftCommonVH(
        LayoutInflater.from(parent.context).inflate(R.layout.view_item_gift_common, parent, false)
    )

    override fun getItemCount(): Int = dataGroups.size

    override fun onBindViewHolder(holder: GiftCommonVH, position: Int) {
        holder.bind(dataGroups[position])
    }

    /**
     * Clicking a different gift moves the selection, while clicking the current one toggles it, so
     * `last` can stay set while unselected and getSelected still returns it.
     */
    internal fun update(gift: Gift) {
        if(last?.id != gift.id) {
            gift.isSelected = true
            last?.isSelected = false
        }else{
            if(gift.isSelected) {
                gift.isSelected = false
                last?.isSelected = false
            } else {
                gift.isSelected = true
                last?.isSelected = true
            }
        }
        last = gift
        notifyDataSetChanged()
    }

    inner class GiftCommonVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(giftList: List<Gift>) {
            // Only GiftSelectorView children count, in layout order; slots past the page's size
            // turn INVISIBLE, which keeps their space in the layout.
            itemView.findViewById<ConstraintLayout>(R.id.gift_container).children.filterIsInstance<GiftSelectorView>().forEachIndexed { index, view ->
                val gf = giftList.getOrNull(index)

                if (gf == null) {
                    view.visibility = View.INVISIBLE
                } else {
                    view.setData(gf)
                    view.updateSelected(gf.isSelected)
                    view.visibility = View.VISIBLE
                    view.setOnClickListener {
                        update(gf)
                    }
                }

            }
        }
    }
}
