/*
 * Renders a lucky-prize wealth list header as one vlayout row that shows up to three ranked users,
 * each with an avatar, nickname, prize amount, level badge and tap target. The adapter owns a
 * mutable list; addDataAll replaces its contents and notifies. The inner holder binds the single
 * row: setDefault first blanks all three slots, then one slot is filled per list entry by index. A
 * flag set through isAllowFreeLook is passed into bind and, together with the logged-in user's
 * type, decides whether tapping a slot opens the profile screen. Each badge's text, size and
 * background come from that user's currentLevel.
 */
package lq.yz.yuyinfang.chatroom.wealthlist

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.view_item_wealth_list_lucky_header.view.*

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.leftPadding

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.HomeWealthHandLucky
import lq.yz.yuyinfang.baselib.model.meiyuan.isPeiPei
import lq.yz.yuyinfang.baselib.model.meiyuan.isUser
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

/**
 * The whole list is drawn as a single item, so the row count is 1 or 0 rather than data.size. The
 * list passed in is kept and changed in place by addDataAll and addData.
 */
class WealthListHeaderLuckyHeaderAdapter(val data: MutableList<HomeWealthHandLucky>) : DelegateAdapter.Adapter
<WealthListHeaderLuckyHeaderAdapter.WealthListHeaderAdapterVH>() {

    // Read only when the row is bound and captured by that bind's click listeners, so a change
    // takes effect only after the row is bound again.
    private var isAllowFreeLook = false

    override fun onCreateLayoutHelper(): LayoutHelper {
        val helper = LinearLayoutHelper()
        // The helper's count is read from data when vlayout asks for the helper and matches
        // getItemCount at that moment: 1 for one or more entries, 0 for an empty list.
        helper.itemCount = if (data.isNotEmpty()) 1 else 0
        return helper
    }

    override fun getItemCount(): Int {
        // Must agree with the helper's itemCount; with three entries this still returns 1.
        return if (data.isNotEmpty()) 1 else 0
    }

    // Clears before adding so the list then holds exactly the entries of d, and
    // notifyDataSetChanged makes the header rebind with them.
    fun addDataAll(d: List<HomeWealthHandLucky>) {
        data.clear()
        data.addAll(d)
        notifyDataSetChanged()
    }

    // Appends without notifying, so the new entry appears only on the next rebind or notify; only
    // the first three entries are ever drawn.
    fun addData(d: HomeWealthHandLucky) {
        data.add(d)
    }

    // Stores the flag that bind hands to the slot click listeners; it applies to rows bound after
    // this call.
    fun isAllowFreeLook(isAllowFreeLook: Boolean) {
        this.isAllowFreeLook = isAllowFreeLook
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WealthListHeaderAdapterVH {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_wealth_list_lucky_header, parent, false)
        return WealthListHeaderAdapterVH(view)
    }

    override fun onBindViewHolder(holder: WealthListHeaderAdapterVH, position: Int) {
        // Position is not used because the one row always shows the whole list.
        holder.bind(data, isAllowFreeLook)
    }

    // Each holder keeps its three badges' text size, in pixels, and left padding as read right
    // after inflation, so later binds can undo the MAX styling.
    inner class WealthListHeaderAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Layout values of the level badges, restored for levels below 100.
        private val levelTextSize1 = itemView.tv_level_fan1.textSize
        private val levelLeftPadding1 = itemView.tv_level_fan1.paddingLeft
        private val levelTextSize2 = itemView.tv_level_fan2.textSize
        private val levelLeftPadding2 = itemView.tv_level_fan2.paddingLeft
        private val levelTextSize3 = itemView.tv_level_fan3.textSize
        private val levelLeftPadding3 = itemView.tv_level_fan3.paddingLeft
        /**
         * Resets every slot first and then fills slots by list index, so a recycled holder bound
         * with fewer entries does not keep an earlier user's badge, amount or click listener.
         */
        fun bind(data: MutableList<HomeWealthHandLucky>, isAllowFreeLook: Boolean) {
            // Sizes 0 to 3 decide which avatars stay visible: with 2 entries, setDefault(true,
            // true, false) hides only the third avatar. Larger sizes match no branch, so no reset
            // runs and the loop fills only the first three slots.
            when (data.size) {
                0-> {
                    setDefault(itemView, false, false, false)
                }
                1-> {
                    setDefault(itemView, true, false, false)
                }
                2-> {
                    setDefault(itemView, true, true, false)
                }
                3-> {
                    setDefault(itemView, true, true, true)
                }
            }

            // Starts as true, so when no user is logged in, taps are blocked unless free look is
            // allowed.
            var isUserOrPeiPei = true
            LoginContext.instance.getUser()?.let {
                isUserOrPeiPei = it.isUser() || it.isPeiPei()
            }


            // The index picks the slot; indices past 2 match no branch and are skipped.
            for (i in data.indices) {
                val lucky = data[i]

                when (i) {
                    0 -> {
                        itemView.tv_place_1_nickname_not_room.text = lucky.user?.nickname
                        Glide.with(itemView.iv_place_1_avatar_not_room).load(lucky.user?.avatar).circleCrop()
                                .placeholder(R.drawable.ic_default_avatar_cycle).error(R.drawable.ic_default_avatar_cycle).into(itemView.iv_place_1_avatar_not_room)
                        // Turns back on the views that setDefault hid for this slot.
                        itemView.iv_place_1_avatar_not_room.visibility = View.VISIBLE
                        itemView.tv_level_fan1.visibility = View.VISIBLE
                        itemView.tv_id1.visibility = View.VISIBLE
                        itemView.iv_liang_wai1_lucky.visibility = View.VISIBLE

                        itemView.tv_id1.text = lucky.prizeAmount

                        // Levels of 100 or more show MAX with a smaller size and fixed padding.
                        // Other levels show the number and restore the sizes saved when the holder
                        // was created, which matters when a recycled holder last showed MAX.
                        // currentLevel!! throws if the user or level is null.
                        when {
                            lucky.user?.currentLevel!! >= 100 -> {
                                itemView.tv_level_fan1.text = "MAX"
                                // The float setter takes scaled pixels. The restore below uses raw
                                // pixels because TextView.textSize reports pixels. Anko's
                                // leftPadding is in pixels.
                                itemView.tv_level_fan1.textSize = 6f
                                itemView.tv_level_fan1.leftPadding = 45
                            }
                            else -> {
                                itemView.tv_level_fan1.text = lucky.user?.currentLevel!!.toString()
                                itemView.tv_level_fan1.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelTextSize1)
                                itemView.tv_level_fan1.leftPadding = levelLeftPadding1
                            }
                        }

                        when {
                            // Picks the background by tens, and the first match wins. Level 45
                            // fails the checks from < 10 through < 40 and gets icon_level50. Any
                            // level from 90 up falls through to icon_level100, and a negative
                            // level gets icon_level10.
                            lucky.user?.currentLevel!! < 10 -> {
                                itemView.tv_level_fan1.backgroundResource = R.mipmap.icon_level10
                            }
                            lucky.user?.currentLevel!! < 20 -> {
                                itemView.tv_level_fan1.backgroundResource = R.mipmap.icon_level20
                            }
                            lucky.user?.currentLevel!! < 30 -> {
                                itemView.tv_level_fan1.backgroundResource = R.mipmap.icon_level30
                            }
                            lucky.user?.currentLevel!! < 40 -> {
                                itemView.tv_level_fan1.backgroundResource = R.mipmap.icon_level40
                            }
                            lucky.user?.currentLevel!! < 50 -> {
                                itemView.tv_level_fan1.backgroundResource = R.mipmap.icon_level50
                            }
                            lucky.user?.currentLevel!! < 60 -> {
                                itemView.tv_level_fan1.backgroundResource = R.mipmap.icon_level60
                            }
                            lucky.user?.currentLevel!! < 70 -> {
                                itemView.tv_level_fan1.backgroundResource = R.mipmap.icon_level70
                            }
                            lucky.user?.currentLevel!! < 80 -> {
                                itemView.tv_level_fan1.backgroundResource = R.mipmap.icon_level80
                            }
                            lucky.user?.currentLevel!! < 90 -> {
                                itemView.tv_level_fan1.backgroundResource = R.mipmap.icon_level90
                            }
                            else -> {
                                itemView.tv_level_fan1.backgroundResource = R.mipmap.icon_level100
                            }
                        }

                        itemView.rlayout_place_1_not_room.setOnClickListener {
                            // A tap is ignored when free look is off and the viewer is a user or
                            // PeiPei account. With the flag false and a user account nothing
                            // opens; with the flag true any viewer opens the profile.
                            if (!isAllowFreeLook && isUserOrPeiPei)
                                return@setOnClickListener
                            // The string template turns the uid into the text that
                            // LookUserInfoAct.start receives.
                            LookUserInfoAct.start(this.itemView.context, "${lucky.user?.uid}")
                        }
                    }
                    1 -> {
                        itemView.tv_place_2_nickname_not_room.text = lucky.user?.nickname
                        Glide.with(itemView.iv_place_2_avatar_not_room).load(lucky.user?.avatar).circleCrop()
                                .placeholder(R.drawable.ic_default_avatar_cycle).error(R.drawable.ic_default_avatar_cycle).into(itemView.iv_place_2_avatar_not_room)
                        itemView.iv_place_2_avatar_not_room.visibility = View.VISIBLE
                        itemView.tv_level_fan2.visibility = View.VISIBLE
                        itemView.tv_id2.visibility = View.VISIBLE
                        itemView.iv_liang_wai2_lucky.visibility = View.VISIBLE

                        // This slot and the third convert prizeAmount with toString before showing
                        // it.
                        itemView.tv_id2.text = lucky.prizeAmount.toString()

                        when {
                            // Here apply runs on the string MAX, but its body sets the view's size
                            // and padding before the text is assigned, so the result matches the
                            // first slot.
                            lucky.user?.currentLevel!! >= 100 -> itemView.tv_level_fan2.text = "MAX"
                                    .apply {
                                        itemView.tv_level_fan2.textSize = 6f
                                        itemView.tv_level_fan2.leftPadding = 45
                                    }
                            else -> {
                                itemView.tv_level_fan2.text = lucky.user?.currentLevel!!.toString()
                                // Restores this badge's own saved size and padding, as the first
                                // slot does.
                                itemView.tv_level_fan2.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelTextSize2)
                                itemView.tv_level_fan2.leftPadding = levelLeftPadding2
                            }
                        }

                        when {
                            // Uses the same tens buckets as the first slot: level 12 gets
                            // icon_level20.
                            lucky.user?.currentLevel!! < 10 -> {
                                itemView.tv_level_fan2.backgroundResource = R.mipmap.icon_level10
                            }
                            lucky.user?.currentLevel!! < 20 -> {
                                itemView.tv_level_fan2.backgroundResource = R.mipmap.icon_level20
                            }
                            lucky.user?.currentLevel!! < 30 -> {
                                itemView.tv_level_fan2.backgroundResource = R.mipmap.icon_level30
                            }
                            lucky.user?.currentLevel!! < 40 -> {
                                itemView.tv_level_fan2.backgroundResource = R.mipmap.icon_level40
                            }
                            lucky.user?.currentLevel!! < 50 -> {
                                itemView.tv_level_fan2.backgroundResource = R.mipmap.icon_level50
                            }
                            lucky.user?.currentLevel!! < 60 -> {
                                itemView.tv_level_fan2.backgroundResource = R.mipmap.icon_level60
                            }
                            lucky.user?.currentLevel!! < 70 -> {
                                itemView.tv_level_fan2.backgroundResource = R.mipmap.icon_level70
                            }
                            lucky.user?.currentLevel!! < 80 -> {
                                itemView.tv_level_fan2.backgroundResource = R.mipmap.icon_level80
                            }
                            lucky.user?.currentLevel!! < 90 -> {
                                itemView.tv_level_fan2.backgroundResource = R.mipmap.icon_level90
                            }
                            else -> {
                                itemView.tv_level_fan2.backgroundResource = R.mipmap.icon_level100
                            }
                        }

                        // Uses the same tap rule as the first slot, with the flag and account type
                        // captured in this bind.
                        itemView.rlayout_place_2_not_room.setOnClickListener {
                            if (!isAllowFreeLook && isUserOrPeiPei)
                                return@setOnClickListener
                            LookUserInfoAct.start(this.itemView.context, "${lucky.user?.uid}")
                        }
                    }
                    2 -> {
                        itemView.tv_place_3_nickname_not_room.text = lucky.user?.nickname
                        Glide.with(itemView.iv_place_3_avatar_not_room).load(lucky.user?.avatar).circleCrop()
                                .placeholder(R.drawable.ic_default_avatar_cycle).error(R.drawable.ic_default_avatar_cycle).into(itemView.iv_place_3_avatar_not_room)
                        itemView.iv_place_3_avatar_not_room.visibility = View.VISIBLE
                        itemView.tv_level_fan3.visibility = View.VISIBLE
                        itemView.tv_id3.visibility = View.VISIBLE
                        itemView.iv_liang_wai3_lucky.visibility = View.VISIBLE

                        itemView.tv_id3.text = lucky.prizeAmount.toString()

                        when {
                            // The third slot repeats the MAX rule with its own saved size and
                            // padding.
                            lucky.user?.currentLevel!! >= 100 -> {
                                itemView.tv_level_fan3.text = "MAX"
                                itemView.tv_level_fan3.textSize = 6f
                                itemView.tv_level_fan3.leftPadding = 45
                            }
                            else -> {
                                itemView.tv_level_fan3.text = lucky.user?.currentLevel!!.toString()
                                itemView.tv_level_fan3.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelTextSize3)
                                itemView.tv_level_fan3.leftPadding = levelLeftPadding3
                            }
                        }

                        when {
                            // Uses the same tens buckets again: level 90 or above gets
                            // icon_level100.
                            lucky.user?.currentLevel!! < 10 -> {
                                itemView.tv_level_fan3.backgroundResource = R.mipmap.icon_level10
                            }
                            lucky.user?.currentLevel!! < 20 -> {
                                itemView.tv_level_fan3.backgroundResource = R.mipmap.icon_level20
                            }
                            lucky.user?.currentLevel!! < 30 -> {
                                itemView.tv_level_fan3.backgroundResource = R.mipmap.icon_level30
                            }
                            lucky.user?.currentLevel!! < 40 -> {
                                itemView.tv_level_fan3.backgroundResource = R.mipmap.icon_level40
                            }
                            lucky.user?.currentLevel!! < 50 -> {
                                itemView.tv_level_fan3.backgroundResource = R.mipmap.icon_level50
                            }
                            lucky.user?.currentLevel!! < 60 -> {
                                itemView.tv_level_fan3.backgroundResource = R.mipmap.icon_level60
                            }
                            lucky.user?.currentLevel!! < 70 -> {
                                itemView.tv_level_fan3.backgroundResource = R.mipmap.icon_level70
                            }
                            lucky.user?.currentLevel!! < 80 -> {
                                itemView.tv_level_fan3.backgroundResource = R.mipmap.icon_level80
                            }
                            lucky.user?.currentLevel!! < 90 -> {
                                itemView.tv_level_fan3.backgroundResource = R.mipmap.icon_level90
                            }
                            else -> {
                                itemView.tv_level_fan3.backgroundResource = R.mipmap.icon_level100
                            }
                        }

                        // Uses the same tap rule as the other two slots.
                        itemView.rlayout_place_3_not_room.setOnClickListener {
                            if (!isAllowFreeLook && isUserOrPeiPei)
                                return@setOnClickListener
                            LookUserInfoAct.start(this.itemView.context, "${lucky.user?.uid}")
                        }
                    }
                }
            }
        }

        /**
         * Blanks all three slots to the empty state. Avatars are hidden only for slots flagged
         * false and are never made visible here; bind does that when it fills a slot. The itemView
         * parameter shadows the holder's own property.
         */
        private fun setDefault(itemView: View, first: Boolean, second: Boolean, third: Boolean) {
            if (!first) {
                itemView.iv_place_1_avatar_not_room.visibility = View.INVISIBLE
            }
            // Every slot gets the placeholder nickname, even one that is about to be filled, and
            // bind overwrites it for slots that have data.
            itemView.tv_place_1_nickname_not_room.text = "还没有人入榜哦~"
            itemView.tv_level_fan1.visibility = View.INVISIBLE
            itemView.tv_id1.visibility = View.INVISIBLE
            itemView.iv_liang_wai1_lucky.visibility = View.INVISIBLE
            // Removing the listener keeps a recycled row from opening an earlier user's profile
            // from a slot that is now empty.
            itemView.rlayout_place_1_not_room.setOnClickListener(null)

            if (!second) {
                itemView.iv_place_2_avatar_not_room.visibility = View.INVISIBLE
            }
            itemView.tv_place_2_nickname_not_room.text = "还没有人入榜哦~"
            itemView.tv_level_fan2.visibility = View.INVISIBLE
            itemView.tv_id2.visibility = View.INVISIBLE
            itemView.iv_liang_wai2_lucky.visibility = View.INVISIBLE
            itemView.rlayout_place_2_not_room.setOnClickListener(null)

            if (!third) {
                itemView.iv_place_3_avatar_not_room.visibility = View.INVISIBLE
            }
            itemView.tv_place_3_nickname_not_room.text = "还没有人入榜哦~"
            itemView.tv_level_fan3.visibility = View.INVISIBLE
            itemView.tv_id3.visibility = View.INVISIBLE
            itemView.iv_liang_wai3_lucky.visibility = View.INVISIBLE
            itemView.rlayout_place_3_not_room.setOnClickListener(null)
        }

    }


}
