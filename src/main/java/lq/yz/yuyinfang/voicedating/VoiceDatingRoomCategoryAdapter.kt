/*
 * Shows room categories on a vlayout page as at most one row that holds a horizontal RecyclerView
 * strip. setData replaces the shared list. Binding that row builds a GalleryAdapter over the same
 * list object. A tap in the strip marks one category as selected, redraws the strip and passes the
 * name, id and position to the outer listener. Set the listener before binding, because bind
 * copies the current reference into its callback.
 */
package lq.yz.yuyinfang.voicedating

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.netease.nim.uikit.api.NimUIKit

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.RoomCategory

/**
 * 语音房类型adapter
 */
class VoiceDatingRoomCategoryAdapter(private val data: MutableList<RoomCategory> = mutableListOf()) :
	DelegateAdapter.Adapter<VoiceDatingRoomCategoryAdapter.ChatRoomRoomCategoryVH>() {

	private var mListener: OnItemClickListener? = null

	/**
	 * The list is changed in place, so a strip that is already bound reads the new contents.
	 * notifyDataSetChanged then rebinds the row with a fresh GalleryAdapter.
	 */
	fun setData(pData: List<RoomCategory>) {
		data.clear()
		data.addAll(pData)
		notifyDataSetChanged()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatRoomRoomCategoryVH {
		val view: View = LayoutInflater.from(parent.context).inflate(
			R.layout.view_item_video_show_category,
			parent, false
		)
		return ChatRoomRoomCategoryVH(view)
	}

	override fun getItemCount(): Int {
		// The whole list becomes at most one item. For example, five categories give a count of 1
		// and an empty list gives 0.
		return if (data.isNotEmpty()) 1 else 0
	}

	override fun onCreateLayoutHelper(): LinearLayoutHelper {
		return LinearLayoutHelper().apply {
			// Matches getItemCount so the helper reserves either the single row or nothing, based
			// on the data when it is created.
			itemCount = if (data.isNotEmpty()) 1 else 0
		}
	}

	override fun onBindViewHolder(holder: ChatRoomRoomCategoryVH, position: Int) {
		holder.bind(data, mListener)
	}

	fun setOnItemClickListener(listener: OnItemClickListener) {
		mListener = listener
	}

	class ChatRoomRoomCategoryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
		/**
		 * Each bind installs a new layout manager and adapter, so the strip keeps no layout state
		 * between rebinds.
		 */
		fun bind(data: List<RoomCategory>, mListener: OnItemClickListener?) {
			val context = NimUIKit.getContext()
			val linearLayoutManager = LinearLayoutManager(context)
			linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
			itemView.findViewById<RecyclerView>(R.id.recyclerview_horizontal1).layoutManager =
				linearLayoutManager
			val context1 = NimUIKit.getContext()
			val galleryAdapter = GalleryAdapter(context1, data)
			galleryAdapter.setOnItemClickListener(object : GalleryAdapter.OnItemClickListener {
				override fun itemClick(categoryName: String, cateId: Int, pos: Int) {
					mListener?.itemClick(categoryName, cateId, pos)
				}
			})
			itemView.findViewById<RecyclerView>(R.id.recyclerview_horizontal1).adapter =
				galleryAdapter
		}

	}

	internal class GalleryAdapter(context: Context, private val mDatas: List<RoomCategory>) :
		RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {
		private var mListener: OnItemClickListener? = null
		private val mInflater = LayoutInflater.from(context)

		override fun getItemCount(): Int {
			return mDatas.size
		}

		override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): GalleryAdapter.ViewHolder {
			val view = mInflater.inflate(R.layout.item_listview, viewGroup, false)
			val viewHolder = ViewHolder(view)
			viewHolder.mTxt = view.findViewById(R.id.tv_item)
			viewHolder.mIv = view.findViewById(R.id.iv_item)
			return viewHolder
		}

		override fun onBindViewHolder(viewHolder: GalleryAdapter.ViewHolder, i: Int) {
			val position = i

			val name = mDatas[i].name
			viewHolder.mTxt!!.text = name

			// A selected cell gets the blue bubble and larger text at 20, and every other cell
			// gets the touming background and text at 16.
			if (mDatas[i].isSelected) {
				viewHolder.mIv!!.setBackgroundResource(R.mipmap.icon_sy_bubble_blue)
				viewHolder.mTxt!!.setTextColor(Color.parseColor("#333333"))
				viewHolder.mTxt!!.textSize = 20f
			} else {
				viewHolder.mIv!!.setBackgroundResource(R.color.touming)
				viewHolder.mTxt!!.setTextColor(Color.parseColor("#6A6A6A"))
				viewHolder.mTxt!!.textSize = 16f
			}

			// Only the text view takes clicks. position is fixed at bind time. The loop leaves
			// exactly one category selected: tapping the third of four sets index 2 true and
			// indexes 0, 1 and 3 false.
			viewHolder.mTxt!!.setOnClickListener {
				for (i in 0 until mDatas.size) {
					if (i == position) {
						mDatas[i].isSelected = true
					} else {
						mDatas[i].isSelected = false
					}
				}
				// The listener runs after the new selection is applied. notifyDataSetChanged then
				// redraws every cell, which clears the old highlight.
				mListener?.itemClick(mDatas[i].name, mDatas[i].id, position)

				notifyDataSetChanged()
			}
		}

		/**
		 * onCreateViewHolder fills both fields right after construction, so they are set before
		 * onBindViewHolder dereferences them with !!.
		 */
		internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
			internal var mTxt: TextView? = null
			internal var mIv: ImageView? = null
		}

		fun setOnItemClickListener(listener: OnItemClickListener) {
			mListener = listener
		}

		interface OnItemClickListener {
			fun itemClick(categoryName: String, cateId: Int, pos: Int)
		}
	}

	interface OnItemClickListener {
		fun itemClick(categoryName: String, cateId: Int, pos: Int)
	}
}
