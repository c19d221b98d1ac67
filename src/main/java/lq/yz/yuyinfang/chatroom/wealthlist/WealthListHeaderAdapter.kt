/*
 * Shows the top three entries of a room ranking as one header item inside a vlayout
 * DelegateAdapter, or no item at all when the list is empty. The adapter owns the mutable list and
 * a ranking type, which callers set through addDataAll or addData. Each bind first resets all
 * three podium slots through setDefault. It then fills slots 0 to 2 from the list in order with
 * nickname, avatar, scaled amount, level badge and a click handler. The click handler opens the
 * user profile activity unless free look is off and the viewer counts as isUser or isPeiPei.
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

import kotlinx.android.synthetic.main.view_item_wealth_list_header.view.*

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.RoomWealthListModel
import lq.yz.yuyinfang.baselib.model.meiyuan.isPeiPei
import lq.yz.yuyinfang.baselib.model.meiyuan.isUser
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

import org.jetbrains.anko.leftPadding

/**
 * The list passed in is held as is and changed in place by addDataAll and addData, so the caller's
 * own reference sees the same changes. Only its first three entries are ever drawn.
 */
class WealthListHeaderAdapter(val data:MutableList<RoomWealthListModel>) : DelegateAdapter.Adapter<WealthListHeaderAdapter.WealthListHeaderAdapterVH>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        val linearLayoutHelper = LinearLayoutHelper()
        // The count is computed once from the list when the helper is created, so it reflects the
        // list size at that moment; getItemCount below recomputes it on every call.
        linearLayoutHelper.itemCount = if (data.isNotEmpty()) 1 else 0
        return linearLayoutHelper
    }

    /**
     * The whole podium is one item: any non-empty list gives 1 and an empty list gives 0, however
     * many entries it holds.
     */
    override fun getItemCount(): Int = if (data.isNotEmpty()) 1 else 0

    /**
     * Ranking type read by bind. 0 writes a wealth amount with one icon and 1 writes a charm
     * amount with another. Any other value, including the initial -1, leaves the amount text and
     * icon as they were while still making them visible.
     */
    var mType = -1

    /**
     * Replaces the contents in place and redraws; this is the only method here that notifies the
     * adapter.
     */
    fun addDataAll(d:MutableList<RoomWealthListModel>){
        data.clear()
        data.addAll(d)
        notifyDataSetChanged()
    }
    /**
     * Appends one entry and sets the ranking type for the whole list, but does not notify. Nothing
     * is redrawn until the caller or another call such as addDataAll triggers a refresh. A fourth
     * or later entry is stored but never drawn.
     */
    fun addData(d:RoomWealthListModel,type: Int){
        data.add(d)
        mType = type
    }

    /**
     * The stored flag is handed to the ViewHolder at bind time, so changing it only affects click
     * behaviour after the next bind.
     */
    private var isAllowFreeLook = false
    fun isAllowFreeLook(isAllowFreeLook: Boolean) {
        this.isAllowFreeLook = isAllowFreeLook
    }

    /**
     * The view is inflated without attaching to parent, because RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WealthListHeaderAdapterVH {
        return WealthListHeaderAdapterVH(LayoutInflater.from(parent.context).inflate(R.layout.view_item_wealth_list_header,parent,false))
    }

    /**
     * The holder receives the full list rather than one entry, because this single-item adapter
     * only ever binds position 0.
     */
    override fun onBindViewHolder(holder: WealthListHeaderAdapterVH, position: Int) {
        holder.bind(data,isAllowFreeLook)
    }


    /**
     * Declared inner so that bind can read mType from the adapter.
     */
    inner class WealthListHeaderAdapterVH(itemView:View) : RecyclerView.ViewHolder(itemView){

        /**
         * Original text sizes (in pixels, as getTextSize returns them) and left paddings are
         * captured once at construction. A recycled holder can then undo the MAX badge styling
         * when it later shows a level below 100.
         */
        private val levelTextSize1 = itemView.tv_level_fan1.textSize
        private val levelLeftPadding1 = itemView.tv_level_fan1.leftPadding
        private val levelTextSize2 = itemView.tv_level_fan2.textSize
        private val levelLeftPadding2 = itemView.tv_level_fan2.leftPadding
        private val levelTextSize3 = itemView.tv_level_fan3.textSize
        private val levelLeftPadding3 = itemView.tv_level_fan3.leftPadding

        /**
         * The isAllowFreeLook parameter shadows the adapter field and is captured by the click
         * listeners created below.
         */
        fun bind(data:MutableList<RoomWealthListModel>,isAllowFreeLook:Boolean){

            // Resets every slot and marks which avatars stay visible; for example, size 2 hides
            // only the third avatar. A list longer than three matches no branch, so no reset
            // happens, and the loop still fills all three slots. This step has to run before the
            // loop, because it clears the text, visibility and listeners that the loop then sets.
            when(data.size){
                0 -> {
                    setDefault(itemView,false,false,false)
                }
                1 -> {
                    setDefault(itemView,true,false,false)
                }
                2 -> {
                    setDefault(itemView,true,true,false)
                }
                3 -> {
                    setDefault(itemView,true,true,true)
                }
            }
            // Without a logged-in user the profile stays restricted
            val isUserOrPeiPei = LoginContext.instance.getUser()?.let { it.isUser() || it.isPeiPei() } ?: true


            // Slots are filled by list index, so the list must already be in ranking order.
            // Indices above 2 match no branch and are skipped. The three branches repeat the same
            // steps, each on its own set of views.
            for (datum in data.withIndex()){
                when(datum.index){
                    0 -> {
                        itemView.tv_place_1_nickname_not_room.text = datum.value.nickname
                        // Placeholder and error drawables are the same default avatar, so a failed
                        // load looks the same as one still in progress.
                        Glide.with(itemView.iv_place_1_avatar_not_room).load(datum.value.avatar).circleCrop().placeholder(R.drawable.ic_default_avatar_cycle).error(R.drawable.ic_default_avatar_cycle).into(itemView.iv_place_1_avatar_not_room)
                        // Visibility is restored here because setDefault hid these views during
                        // the reset.
                        itemView.iv_place_1_avatar_not_room.visibility = View.VISIBLE
                        itemView.tv_level_fan1.visibility = View.VISIBLE
                        itemView.tv_id1.visibility = View.VISIBLE
                        itemView.iv_liang_wai1.visibility = View.VISIBLE
                        if (mType == 0){
                            itemView.iv_liang_wai1.setImageResource(R.mipmap.icon_dou)
                            // Amounts are truncated, not rounded, and the thresholds are strict.
                            // 123,456,789 shows "1亿", 56,789 shows "5万", and exactly 10000 falls
                            // through to the raw value. The 亿 figure is taken through Long, so
                            // amounts above Int.MAX_VALUE keep their value. A null sum_amount throws
                            // here whenever mType is 0 or 1.
                            if (datum.value.sum_amount!!.toDouble() > 1E8) {
                                itemView.tv_id1.text = "财富值:"+(datum.value.sum_amount!!.toDouble().toLong()/10000/10000)+"亿"
                            } else if (datum.value.sum_amount!!.toDouble() > 1E4) {
                                itemView.tv_id1.text = "财富值:"+(datum.value.sum_amount!!.toDouble().toInt()/10000)+"万"
                            } else {
                                // At or below the lower threshold the value is printed through
                                // toString with no unit and no truncation.
                                itemView.tv_id1.text = "财富值:" + datum.value.sum_amount.toString()
                            }
                        }else if (mType == 1){
                            itemView.iv_liang_wai1.setImageResource(R.mipmap.icon_aixin_red)
                            if (datum.value.sum_amount!!.toDouble() > 1E8) {
                                itemView.tv_id1.text = "魅力值:"+(datum.value.sum_amount!!.toDouble().toLong()/10000/10000)+"亿"
                            } else if (datum.value.sum_amount!!.toDouble() > 1E4) {
                                itemView.tv_id1.text = "魅力值:"+(datum.value.sum_amount!!.toDouble().toInt()/10000)+"万"
                            } else {
                                itemView.tv_id1.text = "魅力值:" + datum.value.sum_amount.toString()
                            }
                        }
                        // Levels of 100 and above show MAX with a smaller style. The textSize
                        // property setter reads 6 as scaled pixels and leftPadding takes plain
                        // pixels. The else branch restores the saved size with COMPLEX_UNIT_PX
                        // because getTextSize reported pixels.
                        if (datum.value.currentLevel >= 100) {
                            itemView.tv_level_fan1.text = "MAX"
                            itemView.tv_level_fan1.textSize = 6f
                            itemView.tv_level_fan1.leftPadding = 45
                        } else {
                            itemView.tv_level_fan1.text = datum.value.currentLevel.toString()
                            itemView.tv_level_fan1.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelTextSize1)
                            itemView.tv_level_fan1.leftPadding = levelLeftPadding1
                        }
                        // The background picks the next multiple of ten above the level. For
                        // example, 35 gives icon_level40, 9 gives icon_level10, and anything from
                        // 90 up, including MAX levels, gives icon_level100. Negative levels also
                        // land in the first bucket.
                        if (datum.value.currentLevel < 10) {
                            itemView.tv_level_fan1.setBackgroundResource(R.mipmap.icon_level10)
                        } else if (datum.value.currentLevel < 20) {
                            itemView.tv_level_fan1.setBackgroundResource(R.mipmap.icon_level20)
                        } else if (datum.value.currentLevel < 30) {
                            itemView.tv_level_fan1.setBackgroundResource(R.mipmap.icon_level30)
                        } else if (datum.value.currentLevel < 40) {
                            itemView.tv_level_fan1.setBackgroundResource(R.mipmap.icon_level40)
                        } else if (datum.value.currentLevel < 50) {
                            itemView.tv_level_fan1.setBackgroundResource(R.mipmap.icon_level50)
                        } else if (datum.value.currentLevel < 60) {
                            itemView.tv_level_fan1.setBackgroundResource(R.mipmap.icon_level60)
                        } else if (datum.value.currentLevel < 70) {
                            itemView.tv_level_fan1.setBackgroundResource(R.mipmap.icon_level70)
                        } else if (datum.value.currentLevel < 80) {
                            itemView.tv_level_fan1.setBackgroundResource(R.mipmap.icon_level80)
                        } else if (datum.value.currentLevel < 90) {
                            itemView.tv_level_fan1.setBackgroundResource(R.mipmap.icon_level90)
                        } else
                            itemView.tv_level_fan1.setBackgroundResource(R.mipmap.icon_level100)

                        // This listener replaces the one setDefault cleared and captures this
                        // entry, so a click opens the profile of the user bound last to this slot.
                        // The profile is blocked only when free look is off and the viewer is
                        // isUser or isPeiPei, which includes the no-login case.
                        itemView.rlayout_place_1_not_room.setOnClickListener {
                            if(!isAllowFreeLook && isUserOrPeiPei)
                                return@setOnClickListener
                            // The profile screen receives the uid in its string form.
                            LookUserInfoAct.start(itemView.context,datum.value.uid.toString())
                        }
                    }
                    // Second place follows the same steps as the first slot, using the level-2
                    // views and their saved size and padding.
                    1 -> {
                        itemView.tv_place_2_nickname_not_room.text = datum.value.nickname
                        Glide.with(itemView.iv_place_2_avatar_not_room).load(datum.value.avatar).circleCrop().placeholder(R.drawable.ic_default_avatar_cycle).error(R.drawable.ic_default_avatar_cycle).into(itemView.iv_place_2_avatar_not_room)
                        itemView.iv_place_2_avatar_not_room.visibility = View.VISIBLE
                        itemView.tv_level_fan2.visibility = View.VISIBLE
                        itemView.tv_id2.visibility = View.VISIBLE
                        itemView.iv_liang_wai2.visibility = View.VISIBLE
                        if (mType == 0){
                            itemView.iv_liang_wai2.setImageResource(R.mipmap.icon_dou)
                            if (datum.value.sum_amount!!.toDouble() > 1E8) {
                                itemView.tv_id2.text = "财富值:"+(datum.value.sum_amount!!.toDouble().toLong()/10000/10000)+"亿"
                            } else if (datum.value.sum_amount!!.toDouble() > 1E4) {
                                itemView.tv_id2.text = "财富值:"+(datum.value.sum_amount!!.toDouble().toInt()/10000)+"万"
                            } else {
                                itemView.tv_id2.text = "财富值:" +datum.value.sum_amount.toString()
                            }
                        }else if (mType == 1){
                            itemView.iv_liang_wai2.setImageResource(R.mipmap.icon_aixin_red)
                            if (datum.value.sum_amount!!.toDouble() > 1E8) {
                                itemView.tv_id2.text = "魅力值:"+(datum.value.sum_amount!!.toDouble().toLong()/10000/10000)+"亿"
                            } else if (datum.value.sum_amount!!.toDouble() > 1E4) {
                                itemView.tv_id2.text = "魅力值:"+(datum.value.sum_amount!!.toDouble().toInt()/10000)+"万"
                            } else {
                                itemView.tv_id2.text = "魅力值:" + datum.value.sum_amount.toString()
                            }
                        }
                        if (datum.value.currentLevel >= 100) {
                            itemView.tv_level_fan2.text = "MAX"
                            itemView.tv_level_fan2.textSize = 6f
                            itemView.tv_level_fan2.leftPadding = 45
                        } else {
                            itemView.tv_level_fan2.text = datum.value.currentLevel.toString()
                            itemView.tv_level_fan2.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelTextSize2)
                            itemView.tv_level_fan2.leftPadding = levelLeftPadding2
                        }
                        if (datum.value.currentLevel < 10) {
                            itemView.tv_level_fan2.setBackgroundResource(R.mipmap.icon_level10)
                        } else if (datum.value.currentLevel < 20) {
                            itemView.tv_level_fan2.setBackgroundResource(R.mipmap.icon_level20)
                        } else if (datum.value.currentLevel < 30) {
                            itemView.tv_level_fan2.setBackgroundResource(R.mipmap.icon_level30)
                        } else if (datum.value.currentLevel < 40) {
                            itemView.tv_level_fan2.setBackgroundResource(R.mipmap.icon_level40)
                        } else if (datum.value.currentLevel < 50) {
                            itemView.tv_level_fan2.setBackgroundResource(R.mipmap.icon_level50)
                        } else if (datum.value.currentLevel < 60) {
                            itemView.tv_level_fan2.setBackgroundResource(R.mipmap.icon_level60)
                        } else if (datum.value.currentLevel < 70) {
                            itemView.tv_level_fan2.setBackgroundResource(R.mipmap.icon_level70)
                        } else if (datum.value.currentLevel < 80) {
                            itemView.tv_level_fan2.setBackgroundResource(R.mipmap.icon_level80)
                        } else if (datum.value.currentLevel < 90) {
                            itemView.tv_level_fan2.setBackgroundResource(R.mipmap.icon_level90)
                        } else
                            itemView.tv_level_fan2.setBackgroundResource(R.mipmap.icon_level100)

                        itemView.rlayout_place_2_not_room.setOnClickListener {
                            if(!isAllowFreeLook && isUserOrPeiPei)
                                return@setOnClickListener
                            LookUserInfoAct.start(itemView.context,datum.value.uid.toString())
                        }
                    }
                    // Third place mirrors the first slot with the level-3 views.
                    2 -> {
                        itemView.tv_place_3_nickname_not_room.text = datum.value.nickname
                        Glide.with(itemView.iv_place_3_avatar_not_room).load(datum.value.avatar).circleCrop().placeholder(R.drawable.ic_default_avatar_cycle).error(R.drawable.ic_default_avatar_cycle).into(itemView.iv_place_3_avatar_not_room)
                        itemView.iv_place_3_avatar_not_room.visibility = View.VISIBLE
                        itemView.tv_level_fan3.visibility = View.VISIBLE
                        itemView.tv_id3.visibility = View.VISIBLE
                        itemView.iv_liang_wai3.visibility = View.VISIBLE
                        if (mType == 0){
                            itemView.iv_liang_wai3.setImageResource(R.mipmap.icon_dou)
                            if (datum.value.sum_amount!!.toDouble() > 1E8) {
                                itemView.tv_id3.text = "财富值:"+(datum.value.sum_amount!!.toDouble().toLong()/10000/10000)+"亿"
                            } else if (datum.value.sum_amount!!.toDouble() > 1E4) {
                                itemView.tv_id3.text = "财富值:"+(datum.value.sum_amount!!.toDouble().toInt()/10000)+"万"
                            } else {
                                itemView.tv_id3.text = "财富值:" +datum.value.sum_amount.toString()
                            }
                        }else if (mType == 1){
                            itemView.iv_liang_wai3.setImageResource(R.mipmap.icon_aixin_red)
                            if (datum.value.sum_amount!!.toDouble() > 1E8) {
                                itemView.tv_id3.text = "魅力值:"+(datum.value.sum_amount!!.toDouble().toLong()/10000/10000)+"亿"
                            } else if (datum.value.sum_amount!!.toDouble() > 1E4) {
                                itemView.tv_id3.text = "魅力值:"+(datum.value.sum_amount!!.toDouble().toInt()/10000)+"万"
                            } else {
                                itemView.tv_id3.text = "魅力值:"  + datum.value.sum_amount.toString()
                            }
                        }
                        if (datum.value.currentLevel >= 100) {
                            itemView.tv_level_fan3.text = "MAX"
                            itemView.tv_level_fan3.textSize = 6f
                            itemView.tv_level_fan3.leftPadding = 45
                        } else {
                            itemView.tv_level_fan3.text = datum.value.currentLevel.toString()
                            itemView.tv_level_fan3.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelTextSize3)
                            itemView.tv_level_fan3.leftPadding = levelLeftPadding3
                        }
                        if (datum.value.currentLevel < 10) {
                            itemView.tv_level_fan3.setBackgroundResource(R.mipmap.icon_level10)
                        } else if (datum.value.currentLevel < 20) {
                            itemView.tv_level_fan3.setBackgroundResource(R.mipmap.icon_level20)
                        } else if (datum.value.currentLevel < 30) {
                            itemView.tv_level_fan3.setBackgroundResource(R.mipmap.icon_level30)
                        } else if (datum.value.currentLevel < 40) {
                            itemView.tv_level_fan3.setBackgroundResource(R.mipmap.icon_level40)
                        } else if (datum.value.currentLevel < 50) {
                            itemView.tv_level_fan3.setBackgroundResource(R.mipmap.icon_level50)
                        } else if (datum.value.currentLevel < 60) {
                            itemView.tv_level_fan3.setBackgroundResource(R.mipmap.icon_level60)
                        } else if (datum.value.currentLevel < 70) {
                            itemView.tv_level_fan3.setBackgroundResource(R.mipmap.icon_level70)
                        } else if (datum.value.currentLevel < 80) {
                            itemView.tv_level_fan3.setBackgroundResource(R.mipmap.icon_level80)
                        } else if (datum.value.currentLevel < 90) {
                            itemView.tv_level_fan3.setBackgroundResource(R.mipmap.icon_level90)
                        } else
                            itemView.tv_level_fan3.setBackgroundResource(R.mipmap.icon_level100)

                        // Each filled slot gets its own listener. Any slot left unfilled in this
                        // bind keeps the null listener set by setDefault, so tapping an empty slot
                        // does nothing.
                        itemView.rlayout_place_3_not_room.setOnClickListener {
                            if(!isAllowFreeLook && isUserOrPeiPei)
                                return@setOnClickListener
                            LookUserInfoAct.start(itemView.context,datum.value.uid.toString())
                        }
                    }

                }
            }
        }

        /**
         * Puts all three slots into the empty-list state: placeholder nickname, hidden level,
         * amount and icon, and no click handler. Each flag tells whether that slot is about to be
         * filled. A true flag leaves the avatar's visibility untouched. A false flag hides it with
         * INVISIBLE, so the slot keeps its space in the layout.
         */
        private fun setDefault(itemView:View,default1:Boolean, default2:Boolean, default3:Boolean){
            if (!default1)
                itemView.iv_place_1_avatar_not_room.visibility = View.INVISIBLE
            itemView.tv_place_1_nickname_not_room.text = "还没有人入榜哦~"
            itemView.tv_level_fan1.visibility = View.INVISIBLE
            itemView.tv_id1.visibility = View.INVISIBLE
            itemView.iv_liang_wai1.visibility = View.INVISIBLE
            // Clearing the listener stops a recycled view from opening the profile of a user who
            // no longer holds that place.
            itemView.rlayout_place_1_not_room.setOnClickListener(null)

            // The second and third slots get the same reset, each governed by its own flag.
            if (!default2)
                itemView.iv_place_2_avatar_not_room.visibility = View.INVISIBLE
            itemView.tv_place_2_nickname_not_room.text = "还没有人入榜哦~"
            itemView.tv_level_fan2.visibility = View.INVISIBLE
            itemView.tv_id2.visibility = View.INVISIBLE
            itemView.iv_liang_wai2.visibility = View.INVISIBLE
            itemView.rlayout_place_2_not_room.setOnClickListener(null)

            if (!default3)
                itemView.iv_place_3_avatar_not_room.visibility = View.INVISIBLE
            itemView.tv_place_3_nickname_not_room.text = "还没有人入榜哦~"
            itemView.tv_level_fan3.visibility = View.INVISIBLE
            itemView.tv_id3.visibility = View.INVISIBLE
            itemView.iv_liang_wai3.visibility = View.INVISIBLE
            itemView.rlayout_place_3_not_room.setOnClickListener(null)

        }
    }
}
