/*
 * Shows a list of UserListItem rows. The list is replaced wholesale by setData or grown by append.
 * Row layout comes from params.layout, and the params subclass decides whether rows are bound by
 * UserVH or AnchorVH.
 */
package lq.yz.yuyinfang.videochat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lq.yz.yuyinfang.baselib.model.meiyuan.UserListItem

class AbsUserListFrgAdapter(val params: AbsUserListFrgAdapterParams) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataList = mutableListOf<UserListItem>()

    fun setData(pDataList: List<UserListItem>) {
        dataList.clear()
        dataList.addAll(pDataList)
        notifyDataSetChanged()
    }

    fun append(pDataList: List<UserListItem>) {
        dataList.addAll(pDataList)
        // New rows start at the old size, e.g. 10 existing plus 5 appended notifies inserts from
        // index 10, count 5.
        notifyItemRangeInserted(dataList.size - pDataList.size, pDataList.size)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : AbsUserListFrgVH {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(params.layout, parent, false)
        // The when covers both sealed params subclasses, so it needs no else branch.
        return when (params) {
            is UserAdapterParams -> {
                UserVH(view)
            }
            is AnchorAdapterParams -> {
                AnchorVH(view)
            }
        }
    }

    /**
     * The cast holds because onCreateViewHolder only returns AbsUserListFrgVH instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AbsUserListFrgVH).bindData(dataList[position], position)
    }
}
