package lq.yz.yuyinfang.message.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.utils.glide.GlideRoundTransform

class NewsCommonAdapter(
        private val data: MutableList<RecentContact> = mutableListOf(),
        private val onItemClickListener: (Int, RecentContact) -> Unit
) : DelegateAdapter.Adapter<NewsCommonAdapter.NewsItemViewHolder>() {
    fun refresh(pRecentContacts: List<RecentContact>) {
        data.clear()
        data.addAll(pRecentContacts)
        notifyDataSetChanged()
    }

    /**
     * position is one more than the index in data, so 1 removes the first entry and 0 throws. The
     * whole list is redrawn, not just the removed row.
     */
    fun remove(position: Int){
        data.removeAt(position - 1)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_news_common, parent, false)
        return NewsItemViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateLayoutHelper(): LinearLayoutHelper = LinearLayoutHelper()

    override fun onBindViewHolder(holder: NewsItemViewHolder, position: Int) {
        holder.bind(data[position], onItemClickListener)
    }

    class NewsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: RecentContact, onItemClickListener: (Int, RecentContact) -> Unit) {
            itemView.setOnClickListener {
                NimUIKit.startP2PSession(it.context, item.contactId, NimUIKit.getUidFromNimId(item.contactId))
            }
            itemView.setOnLongClickListener {
                // adapterPosition is read when the long click happens, not at bind, so it reflects
                // any moves since the row was bound.
                onItemClickListener(adapterPosition, item)
                true
            }
            NimUIKit.getUserInfoProvider().getUserInfo(item.contactId)?.let {
                Glide.with(itemView.findViewById<ImageView>(R.id.img_head))
                        .load(it.avatar)
                        .apply(RequestOptions()
                                .transform(CenterCrop(), GlideRoundTransform(9))
                        )
                        .placeholder(R.drawable.ic_default_avatar)
                        .into(itemView.findViewById(R.id.img_head))
            }
            itemView.findViewById<TextView>(R.id.tv_nickname).text = UserInfoHelper.getUserTitleName(item.contactId, item.sessionType)
            itemView.findViewById<TextView>(R.id.tv_message).text = descOfMsg(item)
            itemView.findViewById<TextView>(R.id.tv_date_time).text = TimeUtil.getTimeShowString(item.time, true)
            setUnread(itemView.findViewById(R.id.tv_unread_count), item.unreadCount)

        }

        private fun setUnread(view: TextView, count: Int) {
            // Both branches set visibility because a recycled holder keeps the previous row's
            // state. INVISIBLE keeps the badge's space, so the row layout does not shift.
            if (count > 0) {
                view.text = count.toString()
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }

        }

        /**
         * Text messages show their raw content. Tips, and other types with an attachment, use the
         * shared default digest. Other types without an attachment get a fixed placeholder.
         */
        private fun descOfMsg(recent: RecentContact): String? {
            if (recent.msgType === MsgTypeEnum.text) {
                return recent.content
            } else if (recent.msgType === MsgTypeEnum.tip) {
                return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent)
            } else if (recent.attachment == null) {
                return "[未知]"
            } else {
                return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent)
            }
        }

    }
}
