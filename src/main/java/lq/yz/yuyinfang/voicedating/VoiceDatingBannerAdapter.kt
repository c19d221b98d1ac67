/*
 * Shows a list of banners as one carousel row inside a vlayout DelegateAdapter section. setData
 * replaces the adapter's own list and triggers a rebind, and onBindViewHolder hands that whole
 * list to the holder. The holder sets up the banner widget with a Glide-backed loader and a click
 * handler, then starts it. A click on a banner whose needLogin is "1" first passes through
 * LoginContext. A "join_room" banner then opens a chat room from its data map, and any other
 * banner opens its url in a web view.
 */
package lq.yz.yuyinfang.voicedating

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader

import kotlinx.android.synthetic.main.view_item_video_show_banner.view.*

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.act.WebViewAct
import lq.yz.yuyinfang.baselib.model.Banner
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.chatroom.ChatRoomAct

class VoiceDatingBannerAdapter(
        private val data: MutableList<Banner> = mutableListOf()
) : DelegateAdapter.Adapter<VoiceDatingBannerAdapter.ChatRoomBannerVH>() {

    fun setData(pData: List<Banner>) {
        data.clear()
        data.addAll(pData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatRoomBannerVH {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_video_show_banner, parent, false)
        return ChatRoomBannerVH(view)
    }

    // All banners are shown in a single item
    override fun getItemCount(): Int {
        return if (data.isNullOrEmpty()) 0 else 1
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper().apply {
            // Kept the same as getItemCount: no row for an empty list, otherwise exactly 1.
            itemCount = if (data.isNullOrEmpty()) 0 else 1
        }
    }

    override fun onBindViewHolder(holder: ChatRoomBannerVH, position: Int) {
        // position is always 0 here, so the whole list goes into the one row.
        holder.bind(data)
    }

    class ChatRoomBannerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: MutableList<Banner>) {
            itemView.video_show_list_banner.setImageLoader(BannerImageLoader())
            itemView.video_show_list_banner.setImages(data)
            itemView.video_show_list_banner.setOnBannerListener { position ->
                val banner = data[position]
                if (banner.needLogin == "1") {
                    // Handling is deferred to the callback given to doIfLoginWithAct. Any other
                    // needLogin value, including null, handles the banner at once.
                    LoginContext.instance.doIfLoginWithAct(itemView.context) { handleBanner(banner) }
                } else {
                    handleBanner(banner)
                }
            }
            itemView.video_show_list_banner.setIndicatorGravity(6)
            itemView.video_show_list_banner.start()
        }

        private fun handleBanner(banner: Banner) {
            when (banner.type) {
                "join_room" -> {
                    joinChatRoom(banner.data)
                }
                else -> {
                    // Every type other than "join_room", including null, falls through to the web
                    // view with banner.url.
                    WebViewAct.start("", "", itemView.context, banner.url)
                }
            }
        }

        private fun joinChatRoom(data: Map<String, String>) {
            val roomNumber = data["number"]
            val roomId = data["nim_room_id"]
            // The room opens only when both keys are present and non-blank; otherwise the click
            // does nothing.
            if (!roomNumber.isNullOrBlank() && !roomId.isNullOrBlank())
                ChatRoomAct.launch(itemView.context, roomNumber, roomId)
        }
    }

    class BannerImageLoader : ImageLoader() {
        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
            imageView?.let {
                // setImages is given Banner objects, so their image field is loaded; any other
                // path is loaded via its string form.
                Glide.with(it).load(if (path is Banner) path.image else path.toString()).into(it)
            }
        }
    }
}
