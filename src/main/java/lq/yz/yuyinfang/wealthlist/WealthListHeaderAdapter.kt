/*
 * Renders the first three entries of a room wealth ranking as a single header row inside a vlayout
 * DelegateAdapter. The adapter holds the shared list and the current ranking type. It exposes one
 * item while the list has entries and none while it is empty. It rebinds through
 * notifyDataSetChanged when the whole list or the type changes. The view holder first resets all
 * three slots to an empty state, then fills one slot per entry with avatar, nickname, amount,
 * level badge and a click that opens that user's profile.
 */
package lq.yz.yuyinfang.wealthlist

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.view_item_wealth_list_header_for_room.view.*

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.RoomWealthListModel
import lq.yz.yuyinfang.baselib.model.meiyuan.isUser
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

import org.jetbrains.anko.setBackgroundResource
import org.jetbrains.anko.setLeftPadding

/**
 * data is the caller's mutable list; addDataAll clears and refills it in place rather than
 * replacing the reference.
 */
class WealthListHeaderAdapter(val data: MutableList<RoomWealthListModel>) : DelegateAdapter.Adapter<WealthListHeaderAdapter.WealthListHeaderAdapterVH>() {

    /**
     * "gift" and "charm" each select an amount icon in bind; any other value leaves that icon
     * image and the amount text as they were.
     */
    private var wealthListType: String = "gift"
    fun setWealthListType(type: String) {
        // Returning early on an unchanged type skips a full rebind of the header.
        if (wealthListType == type) {
            return
        } else {
            wealthListType = type
            notifyDataSetChanged()
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = LinearLayoutHelper()
        // Mirrors getItemCount: the whole top-three block is one item, present only when at least
        // one entry exists.
        layoutHelper.itemCount = if (data.isNotEmpty()) 1 else 0
        return layoutHelper
    }

    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) 1 else 0
    }

    /**
     * Clearing first means a shorter new ranking drops the old entries instead of keeping stale
     * ones beyond its length.
     */
    fun addDataAll(d: List<RoomWealthListModel>) {
        data.clear()
        data.addAll(d)
        notifyDataSetChanged()
    }

    /**
     * Appends without calling notify, so the header shows the new entry only after a later
     * addDataAll or type change rebinds it.
     */
    fun addData(d: RoomWealthListModel) {
        data.add(d)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WealthListHeaderAdapterVH {
        return WealthListHeaderAdapterVH(LayoutInflater.from(parent.context).inflate(R.layout.view_item_wealth_list_header_for_room, parent, false))
    }

    override fun onBindViewHolder(holder: WealthListHeaderAdapterVH, position: Int) {
        // The full list is passed; the holder itself limits display to the first three entries.
        holder.bind(data, wealthListType)
    }

    class WealthListHeaderAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Read once per holder from the freshly inflated layout, before any bind alters them, as
         * (text size in px, left padding in px) per slot. The non-MAX branch restores these, so a
         * reused slot that last showed MAX returns to its layout size.
         */
        private val levelDefaults = listOf(
            itemView.tv_level_fan1nei,
            itemView.tv_level_fan2nei,
            itemView.tv_level_fan3nei
        ).map { it.textSize to it.paddingLeft }
        fun bind(data: List<RoomWealthListModel>,wealthListType:String) {
            // Holders are reused and the list may hold fewer than three entries, so every slot is
            // reset first; slots with no entry stay invisible, keeping their space, with
            // placeholder text and no click.
            setDefault(itemView)
            // Stays true when no user is logged in; otherwise it comes from isUser on the
            // logged-in user. Together with the gift type, it disables the slot clicks below.
            var isSelf: Boolean = true
            LoginContext.instance.getUser()?.let {
                isSelf = it.isUser()
            }

            val ivs = arrayOf(
                itemView.iv_place_1_avatar_not_roomnei,
                itemView.iv_place_2_avatar_not_roomnei,
                itemView.iv_place_3_avatar_not_roomnei
            )
            val tvs = arrayOf(
                itemView.tv_place_1_nickname_not_roomnei,
                itemView.tv_place_2_nickname_not_roomnei,
                itemView.tv_place_3_nickname_not_roomnei
            )
            val tv_level_fans= arrayOf(
                itemView.tv_level_fan1nei,
                itemView.tv_level_fan2nei,
                itemView.tv_level_fan3nei
            )

            val llIncome=arrayOf(
                itemView.ll_income1,
                itemView.ll_income2,
                itemView.ll_income3
            )

            val incomes = arrayOf(
              itemView.income1nei,
              itemView.income2nei,
              itemView.income3nei
            )

            val douAixin = arrayOf(
                itemView.iv_dou_aixin_head1,
                itemView.iv_dou_aixin_head2,
                itemView.iv_dou_aixin_head3

            )



            val lls = arrayOf(
                itemView.rlayout_place_1_not_roomnei,
                itemView.rlayout_place_2_not_roomnei,
                itemView.rlayout_place_3_not_roomnei
            )
            var index = 0
            data.forEach {

                // only the first three entries are shown in the header
                if (index > 2) return@forEach
                Glide.with(ivs[index])
                    .load(it.avatar)
                    .circleCrop()
                    .placeholder(R.drawable.ic_default_avatar_cycle)
                    .error(R.drawable.ic_default_avatar_cycle)
                    .into(ivs[index])
                ivs[index].isVisible=true
                tv_level_fans[index].isVisible=true
                llIncome[index].isVisible=true
                tvs[index].text = it.nickname
                douAixin[index].isVisible=true
                // The gift and charm lists both show the entry's amount and differ only in the
                // icon beside it.
                if (wealthListType=="gift") {
                    douAixin[index].setImageResource(R.mipmap.icon_dou)
                    incomes[index].text=""+it.amount
                }

                if (wealthListType=="charm") {
                    douAixin[index].setImageResource(R.mipmap.icon_aixin_red)
                    incomes[index].text=""+it.amount
                }

                // Level 100 and above shows MAX at 6f, which is sp because the single-argument
                // setter is used, with 45 px of left padding.
                if (it.currentLevel>=100){
                    tv_level_fans[index].text="MAX"
                    tv_level_fans[index].textSize=6f
                    tv_level_fans[index].setLeftPadding(45)



                }else {
                    tv_level_fans[index].text=it.currentLevel.toString()
                    // COMPLEX_UNIT_PX is needed because TextView.textSize reports pixels; passing
                    // that value back as sp would scale it a second time.
                    tv_level_fans[index].setTextSize(TypedValue.COMPLEX_UNIT_PX, levelDefaults[index].first)
                    tv_level_fans[index].setLeftPadding(levelDefaults[index].second)
                }

                // The first bound that holds wins: level 57 fails <50, matches <60 and gets
                // icon_level60; level 9 gets icon_level10; 90 and above, MAX included, get
                // icon_level100.
                if (it.currentLevel<10) {
                    tv_level_fans[index].setBackgroundResource(R.mipmap.icon_level10)
                } else if (it.currentLevel<20) {
                    tv_level_fans[index].setBackgroundResource(R.mipmap.icon_level20)
                } else if (it.currentLevel<30) {
                    tv_level_fans[index].setBackgroundResource(R.mipmap.icon_level30)
                } else if (it.currentLevel<40) {
                    tv_level_fans[index].setBackgroundResource(R.mipmap.icon_level40)
                } else if (it.currentLevel<50) {
                    tv_level_fans[index].setBackgroundResource(R.mipmap.icon_level50)
                } else if (it.currentLevel<60) {
                    tv_level_fans[index].setBackgroundResource(R.mipmap.icon_level60)
                } else if (it.currentLevel<70) {
                    tv_level_fans[index].setBackgroundResource(R.mipmap.icon_level70)
                } else if (it.currentLevel<80) {
                    tv_level_fans[index].setBackgroundResource(R.mipmap.icon_level80)
                } else if (it.currentLevel<90) {
                    tv_level_fans[index].setBackgroundResource(R.mipmap.icon_level90)
                } else {
                    tv_level_fans[index].setBackgroundResource(R.mipmap.icon_level100)
                }


                // Inside this listener, it still means the forEach entry because the view argument
                // is named _, so each slot opens its own entry's uid. The click does nothing when
                // isSelf is true on the gift list.
                lls[index].setOnClickListener { _ ->
                    if (isSelf&&wealthListType=="gift") return@setOnClickListener
                    LookUserInfoAct.start(itemView.context, it.uid.toString())
                }

                index++
            }
        }

        /**
         * Removing listeners here stops an empty slot from opening the profile of a user bound to
         * it earlier.
         */
        private fun setDefault(itemView: View) {
            itemView.iv_place_1_avatar_not_roomnei.isInvisible = true
            itemView.tv_place_1_nickname_not_roomnei.text = "还没有人入榜哦~"
            itemView.tv_level_fan1nei.isInvisible = true
            itemView.ll_income1.isInvisible = true
            itemView.iv_dou_aixin_head1.isInvisible=true
            itemView.rlayout_place_1_not_roomnei.setOnClickListener(null)

            itemView.iv_place_2_avatar_not_roomnei.isInvisible = true
            itemView.tv_place_2_nickname_not_roomnei.text = "还没有人入榜哦~"
            itemView.tv_level_fan2nei.isInvisible = true
            itemView.rlayout_place_2_not_roomnei.setOnClickListener(null)
            itemView.ll_income2.isInvisible = true
            itemView.iv_dou_aixin_head2.isInvisible=true

            itemView.iv_place_3_avatar_not_roomnei.isInvisible = true
            itemView.tv_place_3_nickname_not_roomnei.text = "还没有人入榜哦~"
            itemView.tv_level_fan3nei.isInvisible = true
            itemView.rlayout_place_3_not_roomnei.setOnClickListener(null)
            itemView.ll_income3.isInvisible = true
            itemView.iv_dou_aixin_head3.isInvisible=true


        }

    }
}
