/*
 * Fills a fixed four-slot, three-column grid of cover images inside a vlayout DelegateAdapter.
 * Slots below data.size show that entry's local file if one is set, and otherwise its url. The
 * remaining slots show a placeholder image. A tap on any slot tells the registered
 * OnItemClickListener the slot's position and whether it holds an image. add and addAll append to
 * the shared data list and redraw the whole grid.
 */
package lq.yz.yuyinfang.account.edituserinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import lq.yz.yuyinfang.R

class EditUserInfoAdapter(var data: MutableList<EditUserInfoAct.CoverImage>) : DelegateAdapter.Adapter<EditUserInfoAdapter.EditUserInfoAdapterVH>() {

   /**
    * The slot count stays at 4 whatever the data size, so entries past index 3 are never shown,
    * and empty slots still appear.
    */
   private val itemCount = 4

    private val imageRound = ScreenUtil.dip2px(10f)
    private var mListener: OnItemClickListener? = null

    fun add(data: EditUserInfoAct.CoverImage) {
        this.data.add(data)
        notifyDataSetChanged()
    }

    fun addAll(data: List<EditUserInfoAct.CoverImage>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Three columns with 10dp gaps put the four slots in a row of three and a row of one. With
        // auto-expand off, that last cell is not stretched.
        return GridLayoutHelper(3, itemCount, ScreenUtil.dip2px(10f)).apply {
            setAutoExpand(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditUserInfoAdapterVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_edit_user_info_item, parent, false)
        return EditUserInfoAdapterVH(view)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onBindViewHolder(holder: EditUserInfoAdapterVH, position: Int) {
        holder.bind(position)
    }

    inner class EditUserInfoAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(pos: Int) {
            if (pos < data.size) {
                val image = data[pos]
                Glide.with(itemView.findViewById<ImageView>(R.id.iv_avatar))
                        .load(if (image.file != "") image.file else image.url)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(imageRound)))
                        .placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar)
                        .into(itemView.findViewById<ImageView>(R.id.iv_avatar))
            } else {
                Glide.with(itemView.findViewById<ImageView>(R.id.iv_avatar))
                        .load(R.mipmap.icon_xingxiang_bg)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(imageRound)))
                        .placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar)
                        .into(itemView.findViewById<ImageView>(R.id.iv_avatar))
            }

            // The listener is read when the tap happens, so one set after binding still gets
            // clicks. With no listener set, taps do nothing.
            itemView.setOnClickListener {
                mListener?.itemClick(pos < data.size,pos)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    interface OnItemClickListener {
        fun itemClick(isHaveImg:Boolean ,pos: Int)
    }
}
