/*
 * Lists possible recipients as avatars with a check mark, and lets the user toggle each one and
 * read back the chosen uids. Selection is stored on the UserInfoForGift items in `data`, so it
 * survives rebinding, and getSelectedIds reads it straight from there.
 */
package lq.yz.yuyinfang.chatroom.gift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoForGift

class SendGiftToPeopleAdapter(
    var data: Array<UserInfoForGift> = arrayOf()
): RecyclerView.Adapter<SendGiftToPeopleAdapter.SendGiftToUsersVH>() {


    /**
     * Returns the uids in data order, or an empty list when nothing is selected.
     */
    fun getSelectedIds(): MutableList<String> {
        return data.filter { it.isSelected }.map { it.uid }.toMutableList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendGiftToUsersVH =
        SendGiftToUsersVH(
            LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_send_gift_to_users, parent, false)
        )

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SendGiftToUsersVH, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Marks every recipient as selected and rebinds all rows.
     */
    fun allSelected() {
        data.forEach { gift ->
            gift.isSelected = true
        }
        notifyDataSetChanged()
    }

    class SendGiftToUsersVH(itemView: View): RecyclerView.ViewHolder(itemView) {

        fun bind(model: UserInfoForGift) {
            Glide.with(itemView.findViewById<ImageView>(R.id.iv_avatar))
                .load(model.avatar)
                .placeholder(R.drawable.ic_default_avatar_cycle)
                .circleCrop()
                .into(itemView.findViewById(R.id.iv_avatar))
            isSelected(model)
            // The click flips the model's flag and refreshes only this row's marker, without
            // notifying the adapter.
            itemView.setOnClickListener {
                model.isSelected = !model.isSelected
                isSelected(model)
            }
        }

        /**
         * GONE here, unlike the gift marker, frees the check mark's space when it is hidden.
         */
        private fun isSelected(model: UserInfoForGift) {
            if (model.isSelected) {
                itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.GONE
            }
        }
    }

}
