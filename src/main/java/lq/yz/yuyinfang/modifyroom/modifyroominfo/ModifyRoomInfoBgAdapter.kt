/*
 * Lists room background images in a RecyclerView, loading each item's url into its holder's
 * ImageView with Glide. A tap reports the position, the item's bid and its url to the listener
 * from setOnItemClickListener, and taps do nothing until a listener is set. data is a public var,
 * and assigning it does not by itself tell the adapter to refresh.
 */
package lq.yz.yuyinfang.modifyroom.modifyroominfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.ChatRoomBg

class ModifyRoomInfoBgAdapter(
    var data: List<ChatRoomBg>
) :
    RecyclerView.Adapter<ModifyRoomInfoBgAdapter.ModifyRoomInfoBgViewHolder>() {

    private var mListener: OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModifyRoomInfoBgViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.view_item_modify_room_info_bg, parent, false)
        return ModifyRoomInfoBgViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ModifyRoomInfoBgViewHolder, position: Int) {
        Glide.with(holder.imageView).load(data[position].url).into(holder.imageView)
        // The click handler keeps the position it was bound with and reads data only when tapped.
        holder.imageView.setOnClickListener {
            mListener?.itemClick(position, data[position].bid, data[position].url)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }

    class ModifyRoomInfoBgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv)
    }

    interface OnItemClickListener {
        fun itemClick(pos: Int, id: Int, url: String)
    }
}
