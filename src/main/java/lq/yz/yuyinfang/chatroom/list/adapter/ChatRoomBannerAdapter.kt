/*
 * Shows every banner in one carousel row of a vlayout delegate list, and hides the row when there
 * are no banners. setData replaces the list, clears isBannerInit and refreshes the adapter. The
 * next bind hands a copy of the list to the view holder, which sets up and starts the carousel.
 * BannerImageLoader draws each banner image, and a tap opens the banner's url in WebViewAct.
 */
package lq.yz.yuyinfang.chatroom.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.BannerConfig
import com.youth.banner.loader.ImageLoader

import kotlinx.android.synthetic.main.view_item_chat_room_banner.view.*

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.act.WebViewAct
import lq.yz.yuyinfang.baselib.model.Banner
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.baselib.utils.glide.GlideRoundTransform

class ChatRoomBannerAdapter(private val data: MutableList<Banner> = mutableListOf()) : DelegateAdapter.Adapter<ChatRoomBannerAdapter.ChatRoomBannerVH>() {

    // The banner is set up on the first bind after creation or after setData
    private var isBannerInit = false

    fun setData(pData: List<Banner>) {
        data.clear()
        data.addAll(pData)
        isBannerInit = false
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChatRoomBannerVH(LayoutInflater.from(parent.context).inflate(R.layout.view_item_chat_room_banner, parent, false))

    /**
     * The whole list lives in one row, so the count is only 0 or 1. An empty list yields 0 and
     * removes the carousel row.
     */
    override fun getItemCount() = if (data.isNotEmpty()) 1 else 0

    override fun onCreateLayoutHelper() = LinearLayoutHelper().apply {
        // Mirrors getItemCount, so the helper lays out one row only when banners exist.
        itemCount = if (data.isNotEmpty()) 1 else 0
    }

    override fun onBindViewHolder(holder: ChatRoomBannerVH, position: Int) {
        // Only the first bind after creation or after setData configures the carousel; other binds
        // skip holder.bind.
        if (!isBannerInit) {
            // toList passes a separate copy, so the data.clear() in a later setData does not empty
            // the list the carousel is holding.
            holder.bind(data.toList())
            isBannerInit = true
        } else {
            logV("banner is already created")
        }
    }

    class ChatRoomBannerVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(data: List<Banner>) {
            itemView.chat_room_list_banner.apply {
                setImageLoader(BannerImageLoader())
                setImages(data)
                // i indexes the same list given to setImages, so a tap on the third image opens
                // data[2].url.
                setOnBannerListener { i ->
                    WebViewAct.start("", "", itemView.context, data[i].url)
                }
                setIndicatorGravity(BannerConfig.CENTER)
            }.start()
        }
    }

    class BannerImageLoader: ImageLoader() {
        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
            imageView?.run {
                val options = RequestOptions().transform(
                    CenterCrop(),
                    GlideRoundTransform(15)
                )
                // Paths arrive as Banner objects from setImages, so their image field is loaded;
                // any other value falls back to its toString. CenterCrop runs before the rounding,
                // so the corners are cut from the cropped image.
                Glide.with(imageView).load(if (path is Banner) path.image else path.toString()).apply(options).into(imageView)
            }
        }
    }
}
