/*
 * Single-choice list of radio buttons, one per Tag, that remembers the selected tid and name for
 * the activity to read through getTid and getName. tagId and name start at the tag whose name
 * equals mDefaultTypeText, else the first tag. While first is true, binding checks only the row
 * matching that text. A click stores the clicked position, rebinds every row so that only it stays
 * checked, and records that row's tid and name.
 */
package lq.yz.yuyinfang.modifyroom.modifyroomtype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.meiyuan.Tag

class ModifyRoomTypeAdapter(var data: List<Tag>, private var mDefaultTypeText: String) : RecyclerView.Adapter<
        ModifyRoomTypeAdapter.ModifyRoomTypeVH>() {
    /**
     * Position of the checked row; starts at 0, so row 0 shows checked when no tag matches the
     * default text.
     */
    var mSelectedItem = 0

    /**
     * Example: names [A, B, C] with default "B" give B's tid; default "" or "X" gives A's; empty
     * data gives "0".
     */
    private var tagId = if (data.isNotEmpty()) (data.firstOrNull { mDefaultTypeText.isNotEmpty() && it.name == mDefaultTypeText } ?: data[0]).tid else "0"
    private var name = if (data.isNotEmpty()) (data.firstOrNull { mDefaultTypeText.isNotEmpty() && it.name == mDefaultTypeText } ?: data[0]).name else ""

    /**
     * Stays true until the default row has been bound or the default is known to be absent.
     */
    private var first = true   // 第一次进来
    fun getTid(): String {
        return tagId
    }

    fun getName(): String {
        return name
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModifyRoomTypeVH {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.view_item_modify_room_type_radiobtn, parent, false)
        return ModifyRoomTypeVH(inflate)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ModifyRoomTypeVH, position: Int) {
        holder.bind(position)
    }


    inner class ModifyRoomTypeVH(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(pos: Int){
            view.findViewById<RadioButton>(R.id.radio_btn).text = data[pos].name

            // Rescans all tags while first is set; if none is named mDefaultTypeText, first is
            // cleared and rows fall back to mSelectedItem.
            if (first) {
                var isSame = false
                for (type in data) {
                    if (type.name == mDefaultTypeText) {
                        isSame = true
                    }
                }
                if (!isSame) {
                    first = false
                }
            }


            // With default "B", binding A leaves it unchanged, binding B checks it and clears
            // first, and later binds use the else branch.
            if (mDefaultTypeText.isNotEmpty() && first) {
                if (mDefaultTypeText == data[pos].name) {
                    first = false
                    mSelectedItem = position
                    view.findViewById<RadioButton>(R.id.radio_btn).isChecked = true
                    tagId = data[pos].tid
                    name = data[pos].name
                }
            } else if (!first) {
                view.findViewById<RadioButton>(R.id.radio_btn).isChecked = position == mSelectedItem
            }


            // The row position is stored on the button so the click listener can read it back as
            // mSelectedItem.
            view.findViewById<RadioButton>(R.id.radio_btn).tag = position

            view.findViewById<RadioButton>(R.id.radio_btn).setOnClickListener {
                if (it != null) {
                    mSelectedItem = it.tag as Int
                    // Rebinding every row unchecks the previously checked button, keeping a single
                    // selection.
                    notifyDataSetChanged()

                    tagId = data[pos].tid //获取tagId
                    name = data[pos].name  //标签的 name
                }
            }
        }

    }
}
