/*
 * Shows search results as one vlayout linear section with three row kinds: section headers, user
 * rows and room rows. Each SearchAct.SearchRes carries an itemType. getItemViewType returns it,
 * and onCreateViewHolder uses it to inflate the matching holder. onBindViewHolder then hands the
 * untyped data payload to that holder, which checks its class before binding. Tapping a user or
 * room row opens its screen only when LoginContext reports a login; otherwise the ifNotLogin
 * callback runs.
 */
package lq.yz.yuyinfang.search

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.view_item_search_room.view.*
import kotlinx.android.synthetic.main.view_item_search_title.view.*
import kotlinx.android.synthetic.main.view_item_search_user.view.*

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.ChatRoom
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.chatroom.ChatRoomAct
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

/**
 * The holders for user and room rows are inner classes so that their click listeners can reach
 * ifNotLogin.
 */
class SearchAdapter(val data: MutableList<SearchAct.SearchRes>, val ifNotLogin: () -> Unit) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val SEARCH_ITEM_TITLE = 1
        const val SEARCH_ITEM_USER = 2
        const val SEARCH_ITEM_ROOM = 3
    }

    /**
     * Appends to the list held in data and then rebinds every row, not just the inserted range.
     */
    fun addAll(data: MutableList<SearchAct.SearchRes>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only types 1 to 3 are handled here; any other itemType in the data throws when its row
        // is first created.
        return when (viewType) {
            SEARCH_ITEM_TITLE -> SearchTitle(inflater.inflate(R.layout.view_item_search_title, parent, false))
            SEARCH_ITEM_USER -> SearchUser(inflater.inflate(R.layout.view_item_search_user, parent, false))
            SEARCH_ITEM_ROOM -> SearchRoom(inflater.inflate(R.layout.view_item_search_room, parent, false))
            else -> throw RuntimeException("Unspecified type for SearchAdapter item")
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateLayoutHelper(): LinearLayoutHelper = LinearLayoutHelper()

    /**
     * The holder class already matches the row's itemType. If the payload is not the class a
     * holder expects, bind changes nothing, and a recycled view keeps its old content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchTitle -> holder.bind(data[position].data)
            is SearchUser -> holder.bind(data[position].data)
            is SearchRoom -> holder.bind(data[position].data)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].itemType
    }

    class SearchTitle(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Only the strings "user" and "room" set text. Any other value leaves whatever the
         * recycled view last showed.
         */
        fun bind(str: Any) {
            if (str is String) {
                if (str == "user") {
                    itemView.run {
                        tv_title.text = "相关用户"
                        tv_more.text = "更多用户"
                    }
                } else if (str == "room") {
                    itemView.run {
                        tv_title.text = "相关频道"
                        tv_more.text = "更多房间"
                    }
                }
            }
        }
    }

    inner class SearchUser(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: Any) {
            if (data is UserInfo) {
                itemView.run {
                    Glide.with(iv_avatar_user)
                            .load(data.avatar)
                            .circleCrop()
                            .into(iv_avatar_user)
                    tv_nickname.text = data.nickname
                    tv_id.text = "ID:${data.uid}"
                    tv_age.text = data.age.toString()
                    // A gender of 1 gets the man icon. Every other value, including 0, gets the
                    // woman icon.
                    if (data.gender == 1) {
                        iv_sex.setImageResource(R.mipmap.icon_ws_xuan_man)
                    } else {
                        iv_sex.setImageResource(R.mipmap.icon_ws_xuan_woman)
                    }
                    // The listener is replaced on each bind, so a recycled row opens the uid of
                    // the user it now shows.
                    setOnClickListener {
                        if (LoginContext.instance.isLogin()) {
                            LookUserInfoAct.start(context, data.uid)
                        } else {
                            ifNotLogin.invoke()
                        }
                    }
                }
            }
        }
    }

    inner class SearchRoom(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(data: Any) {
            if (data is ChatRoom) {
                itemView.run {
                    Glide.with(iv_avatar_room)
                            .load(data.coverUrl)
                            .circleCrop()
                            .into(iv_avatar_room)
                    tv_room_name.text = data.name
                    // When detail is null the popularity text is cleared, so a recycled row does
                    // not keep the previous room's count.
                    tv_room_popularity.text = data.detail?.let {
                        it.popCount.toString()
                    } ?: ""
                    tv_room_id.text = "ID:${data.number}"
                    // The image is reset on every bind, and the cast below assumes this resource
                    // inflates to an AnimationDrawable; any other drawable type throws
                    // ClassCastException.
                    iv_splash.setImageResource(R.drawable.yinbo_animlist)
                    val anim = iv_splash.drawable as AnimationDrawable
                    anim.start()
                    setOnClickListener {
                        // Login is checked when the row is tapped, not when it is bound, so a
                        // later login takes effect without rebinding the list.
                        if(LoginContext.instance.isLogin()) {
                            ChatRoomAct.launch(context, data.number, data.nimRoomId)
                        }else{
                            ifNotLogin.invoke()
                        }
                    }
                }
            }
        }
    }
}
