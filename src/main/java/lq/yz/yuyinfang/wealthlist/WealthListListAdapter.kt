/*
 * Shows a room's wealth or charm ranking as a vertical list inside a vlayout DelegateAdapter, one
 * row per RoomWealthListModel in the shared mutable list. onCreateViewHolder inflates each row,
 * and onBindViewHolder hands the model at that position, plus the adapter's current list type, to
 * WealthListVH.bind, which fills every view. Changing the type through setWealthListType rebinds
 * all rows, so each row picks up the new icon and click rule.
 */
package lq.yz.yuyinfang.wealthlist

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.RoomWealthListModel
import lq.yz.yuyinfang.baselib.model.meiyuan.isUser
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

import org.jetbrains.anko.leftPadding

/**
 * The adapter holds the caller's list itself, so outside changes to it show up on the next bind.
 */
class WealthListListAdapter(val data: MutableList<RoomWealthListModel>) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only "gift" and "charm" change how a row looks or acts; the default is "gift".
     */
    private var wealthListType = "gift"

    inner class WealthListVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This value and the next are read once, from the inflated layout, so a recycled row can
         * undo the MAX styling; textSize is in pixels.
         */
        private val levelDefaultTextSize = itemView.findViewById<TextView>(R.id.tv_level_room_in).textSize
        private val levelDefaultLeftPadding = itemView.findViewById<TextView>(R.id.tv_level_room_in).paddingLeft
        fun bind(position: Int, data: RoomWealthListModel, wealthListType: String) {
            val tvnumber = itemView.findViewById<TextView>(R.id.tv_number)
            // Row numbers start at 4, so position 0 shows "4" and position 2 shows "6".
            tvnumber.text = "${position + 4}"
            Glide.with(itemView.findViewById<ImageView>(R.id.iv_avatar))
                    .load(data.avatar)
                    .circleCrop()
                    .placeholder(R.drawable.ic_default_avatar_cycle)
                    .error(R.drawable.ic_default_avatar_cycle)
                    .into(itemView.findViewById(R.id.iv_avatar))

            itemView.findViewById<TextView>(R.id.tv_nickname).text = data.nickname

            // 用户在直播间的等级
            if (data.currentLevel >= 100) {
                itemView.findViewById<TextView>(R.id.tv_level_room_in).text = "MAX"
                itemView.findViewById<TextView>(R.id.tv_level_room_in).textSize = 6f
                itemView.findViewById<TextView>(R.id.tv_level_room_in).leftPadding = 45
            } else {
                itemView.findViewById<TextView>(R.id.tv_level_room_in).text = "${data.currentLevel}"
                // COMPLEX_UNIT_PX is needed because the saved size is in pixels, and the plain
                // setter would read it as sp.
                itemView.findViewById<TextView>(R.id.tv_level_room_in).setTextSize(TypedValue.COMPLEX_UNIT_PX, levelDefaultTextSize)
                itemView.findViewById<TextView>(R.id.tv_level_room_in).leftPadding = levelDefaultLeftPadding
            }

            // 等级图片展示
            if(data.currentLevel < 10){
                itemView.findViewById<TextView>(R.id.tv_level_room_in)
                        .setBackgroundResource(R.mipmap.icon_level10)
            }
            else if(data.currentLevel < 20){
                itemView.findViewById<TextView>(R.id.tv_level_room_in)
                        .setBackgroundResource(R.mipmap.icon_level20)
            }
            else if(data.currentLevel < 30){
                itemView.findViewById<TextView>(R.id.tv_level_room_in)
                        .setBackgroundResource(R.mipmap.icon_level30)
            }
            else if(data.currentLevel < 40){
                itemView.findViewById<TextView>(R.id.tv_level_room_in)
                        .setBackgroundResource(R.mipmap.icon_level40)
            }
            else if(data.currentLevel < 50){
                itemView.findViewById<TextView>(R.id.tv_level_room_in)
                        .setBackgroundResource(R.mipmap.icon_level50)
            }
            else if(data.currentLevel < 60){
                itemView.findViewById<TextView>(R.id.tv_level_room_in)
                        .setBackgroundResource(R.mipmap.icon_level60)
            }
            else if(data.currentLevel < 70){
                itemView.findViewById<TextView>(R.id.tv_level_room_in)
                        .setBackgroundResource(R.mipmap.icon_level70)
            }
            else if(data.currentLevel < 80){
                itemView.findViewById<TextView>(R.id.tv_level_room_in)
                        .setBackgroundResource(R.mipmap.icon_level80)
            }
            else if(data.currentLevel < 90){
                itemView.findViewById<TextView>(R.id.tv_level_room_in)
                        .setBackgroundResource(R.mipmap.icon_level90)
            }
            else {
                itemView.findViewById<TextView>(R.id.tv_level_room_in)
                        .setBackgroundResource(R.mipmap.icon_level100)
            }

            // Any type other than "gift" or "charm" leaves the icon and amount as the view last
            // had them.
            if (wealthListType == "gift") {
                itemView.findViewById<ImageView>(R.id.iv_dou_aixin).setImageResource(R.mipmap.icon_dou)
                itemView.findViewById<TextView>(R.id.tv_income).text = "" + data.amount
            } else if (wealthListType == "charm") {
                itemView.findViewById<ImageView>(R.id.iv_dou_aixin).setImageResource(R.mipmap.icon_aixin_red)
                itemView.findViewById<TextView>(R.id.tv_income).text = "" + data.amount
            }

            if (data.isCuteNumber == 1) {
                itemView.findViewById<ImageView>(R.id.iv_isLiang_room).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.iv_isLiang_room).visibility = View.GONE
            }

            // This is read at bind time and becomes true when no user is logged in, so the click
            // rule below is fixed until the row is bound again.
            val isUser = LoginContext.instance.getUser()?.isUser() ?: true

            itemView.setOnClickListener {
                // In "gift" mode a user of that kind can't open the profile; in every other case
                // the tap opens LookUserInfoAct with the uid as text.
                if (isUser && wealthListType == "gift") {
                    return@setOnClickListener
                }
                LookUserInfoAct.start(itemView.context, "${data.uid}")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WealthListVH(LayoutInflater.from(parent.context).inflate(R.layout.view_item_wealth_list_for_room, parent, false))
    }

    /**
     * This only appends and does not notify the adapter, so the row appears after the caller's
     * next notify call.
     */
    fun  addData(d:RoomWealthListModel ){
        data.add(d)
    }

    /**
     * Returning early on the same type avoids a full rebind; otherwise notifyDataSetChanged is
     * needed because the type is passed into every bind.
     */
    fun setWealthListType(type: String) {
        if (wealthListType == type)
            return
        wealthListType = type
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * vlayout uses this helper to lay out this adapter's rows as one plain linear block.
     */
    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns WealthListVH, so this check passes for every holder
        // it made.
        if (holder is WealthListListAdapter.WealthListVH) {
            holder.bind(position, data[position], wealthListType)
        }
    }




}
