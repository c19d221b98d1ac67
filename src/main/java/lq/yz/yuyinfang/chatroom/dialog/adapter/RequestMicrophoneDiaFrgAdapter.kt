/*
 * Adapter for a vlayout DelegateAdapter that shows users requesting the microphone as a single
 * vertical list of rows with rank, avatar, nickname and member-level badge. The data list passed
 * to the constructor is held directly and grown by load, add and addAll. A row click checks the
 * chat view model's live anchors and compere, shows a toast if the user is already on the mic, and
 * otherwise forwards the row to the listener when the embrace option is on. The
 * needEmbraceMicrophone flag is shared by every row, controlling both the label's visibility and
 * whether clicks reach the listener.
 */
package lq.yz.yuyinfang.chatroom.dialog.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.chatroom.dialog.requestmicrophone.RequestMicrophoneDiaFrg
import lq.yz.yuyinfang.utils.chat.Chat

import org.jetbrains.anko.leftPadding

/**
 * @describe 带麦列表
 */
class RequestMicrophoneDiaFrgAdapter(val data: MutableList<RequestMicrophoneDiaFrg.RequestMicrophone>) :
    DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Set through setOnItemClickListener; while null, a click still runs the on-mic checks but
     * nothing is forwarded.
     */
    private var mListener: RequestMicrophoneDiaFrgAdapter.OnItemClickListener? = null
    /**
     * Changed through needEmbraceMicrophone(Boolean), which rebinds every row so the new value
     * takes effect.
     */
    private var needEmbraceMicrophone = true

    init {//用于判断是否显示抱上麦

        needEmbraceMicrophone = true
    }

    /**
     * Appends to the list held by the adapter and redraws every row.
     */
    fun load(item: List<RequestMicrophoneDiaFrg.RequestMicrophone>) {
        data.addAll(item)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(
            R.layout.view_item_request_microphone, parent, false
        )
        return RequestMicrophoneDiaFrgVH(inflate)
    }

    override fun getItemCount() = data.size

    /**
     * A vlayout LinearLayoutHelper stacks the rows as one plain vertical list.
     */
    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * onCreateViewHolder only creates RequestMicrophoneDiaFrgVH, so this check always passes for
     * holders from this adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RequestMicrophoneDiaFrgVH) {
            holder.bind(position, data[position])
        }
    }


    inner class RequestMicrophoneDiaFrgVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val defaultLevelTextSize = itemView.findViewById<TextView>(R.id.tv_level_fan_new).textSize
        private val defaultLevelLeftPadding = itemView.findViewById<TextView>(R.id.tv_level_fan_new).paddingLeft
        fun bind(pos: Int, data: RequestMicrophoneDiaFrg.RequestMicrophone) {
            // Ranks are 1-based: position 0 shows "1".
            itemView.findViewById<TextView>(R.id.tv_number).text = (pos + 1).toString()

            Glide.with(itemView.findViewById<ImageView>(R.id.iv_avatar)).load(data.avatar).circleCrop()
                .placeholder(R.drawable.ic_default_avatar_cycle)
                .error(R.drawable.ic_default_avatar_cycle)
                .into(itemView.findViewById(R.id.iv_avatar))
            itemView.findViewById<TextView>(R.id.tv_nickname).text = data.nickname
            // Level 100 or higher shows "MAX" at 8 sp with 45 px left padding; lower levels show
            // the number with the defaults.
            if (data.memberLevel >= 100) {

                itemView.findViewById<TextView>(R.id.tv_level_fan_new).text = "MAX"
                itemView.findViewById<TextView>(R.id.tv_level_fan_new).textSize = 8f
                itemView.findViewById<TextView>(R.id.tv_level_fan_new).leftPadding = 45

            } else {
                itemView.findViewById<TextView>(R.id.tv_level_fan_new).text = data.memberLevel.toString()
                itemView.findViewById<TextView>(R.id.tv_level_fan_new).setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLevelTextSize)
                itemView.findViewById<TextView>(R.id.tv_level_fan_new).leftPadding = defaultLevelLeftPadding
            }

            // One badge per band of ten: level 37 gets icon_four, and any level of 90 or more, MAX
            // included, gets icon_ten.
            if (data.memberLevel < 10) {
                itemView.findViewById<TextView>(R.id.tv_level_fan_new).setBackgroundResource(R.mipmap.icon_one)
            } else if (data.memberLevel < 20) {
                itemView.findViewById<TextView>(R.id.tv_level_fan_new).setBackgroundResource(R.mipmap.icon_two)
            } else if (data.memberLevel < 30) {
                itemView.findViewById<TextView>(R.id.tv_level_fan_new).setBackgroundResource(R.mipmap.icon_three)
            } else if (data.memberLevel < 40) {
                itemView.findViewById<TextView>(R.id.tv_level_fan_new).setBackgroundResource(R.mipmap.icon_four)
            } else if (data.memberLevel < 50) {
                itemView.findViewById<TextView>(R.id.tv_level_fan_new).setBackgroundResource(R.mipmap.icon_five)
            } else if (data.memberLevel < 60) {
                itemView.findViewById<TextView>(R.id.tv_level_fan_new).setBackgroundResource(R.mipmap.icon_six)
            } else if (data.memberLevel < 70) {
                itemView.findViewById<TextView>(R.id.tv_level_fan_new).setBackgroundResource(R.mipmap.icon_seven)
            } else if (data.memberLevel < 80) {
                itemView.findViewById<TextView>(R.id.tv_level_fan_new).setBackgroundResource(R.mipmap.icon_eight)
            } else if (data.memberLevel < 90) {
                itemView.findViewById<TextView>(R.id.tv_level_fan_new).setBackgroundResource(R.mipmap.icon_nine)
            } else {
                itemView.findViewById<TextView>(R.id.tv_level_fan_new).setBackgroundResource(R.mipmap.icon_ten)
            }
            // INVISIBLE keeps the label's space, so rows keep the same layout whichever way the
            // flag is set.
            if (needEmbraceMicrophone) {
                itemView.findViewById<TextView>(R.id.tv_embrace_microphone).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_embrace_microphone).visibility = View.INVISIBLE
            }

            itemView.setOnClickListener {
                // Anchors and compere are read when the click happens, not at bind time, so the
                // check reflects the current mic state.
                val tryGet = Chat.instance().chatViewModel.anchors.value


                if (tryGet != null) {
                    for ((_, value) in tryGet.entries) {

                        // Uids are compared as strings, so data.uid is converted before matching.
                        if (value.uid == data.uid.toString()) {
                            showToast("该用户已在麦上")
                            return@setOnClickListener
                        }
                    }
                }
                // When there is no compere, r is null, the comparison fails and the click
                // continues.
                val r = Chat.instance().chatViewModel.compere.value
                if (r?.uid == data.uid.toString()) {
                    showToast("该用户已在麦上")
                    return@setOnClickListener
                }
                //抱上麦监听
                if (needEmbraceMicrophone && mListener != null) {
                    mListener?.let {
                        it.itemClick(data)
                    }
                }
            }

        }
    }


    /**
     * 显示是否显示抱上麦
     */
    public fun needEmbraceMicrophone(need: Boolean) {
        this.needEmbraceMicrophone = need
        notifyDataSetChanged()
    }

    fun add(d: RequestMicrophoneDiaFrg.RequestMicrophone) {
        // No notify is called here, so the caller must notify the adapter before the new row is
        // shown.
        data.add(d)
    }

    /**
     * Appends and redraws every row, the same as load.
     */
    fun addAll(d: MutableList<RequestMicrophoneDiaFrg.RequestMicrophone>) {
        data.addAll(d)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    interface OnItemClickListener {
        fun itemClick(data: RequestMicrophoneDiaFrg.RequestMicrophone)
    }


}
