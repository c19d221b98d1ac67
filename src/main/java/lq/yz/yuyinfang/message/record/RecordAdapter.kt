/*
 * Shows a list of call records as vertically stacked rows in a vlayout DelegateAdapter. refresh,
 * loadMore and refreshForItem change the shared data list and then redraw every row. Each bind
 * fills the avatar, nickname, duration and start time, and makes both the avatar and the row open
 * the other user's profile. It then hides the evaluation views and re-shows the one that fits the
 * record's start timestamp, star level and type.
 */
package lq.yz.yuyinfang.message.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.view_item_record.view.*

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.Record
import lq.yz.yuyinfang.baselib.model.meiyuan.isUser
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

class RecordAdapter(
    private val data: MutableList<Record> = mutableListOf(),
    private val onGoEvaluationClick: (String) -> Unit = {}
) : DelegateAdapter.Adapter<RecordAdapter.RecordVH>() {

    // Replaces the whole list, so an empty input leaves no rows.
    fun refresh(pRecord: List<Record>) {
        data.clear()
        data.addAll(pRecord)
        notifyDataSetChanged()
    }

    fun loadMore(pRecord: List<Record>) {
        data.addAll(pRecord)
        notifyDataSetChanged()
    }

    // Sets the star level on every record whose channel matches, so duplicate channels all update.
    // If nothing matches, rows are still redrawn.
    fun refreshForItem(channel: String, startLevel: Int) {
        for (record in data) {
            if (record.channel == channel) {
                record.starLevel = startLevel
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_record, parent, false)
        return RecordVH(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // Returns a new LinearLayoutHelper on each call, so this section lays out as a single column.
    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecordVH, position: Int) {
        holder.bind(data[position], onGoEvaluationClick)
    }

    class RecordVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(record: Record, onGoEvaluationClick: (String) -> Unit) {
            Glide.with(itemView.img_head)
                .load(record.other.avatar)
                .circleCrop()
                .into(itemView.img_head)
            itemView.img_head.setOnClickListener {
                LookUserInfoAct.start(itemView.context, record.other.uid)
            }
            itemView.tv_nickname.text = record.other.nickname
            itemView.tv_message.text = record.duration
            itemView.tv_date_time.text = record.startAt
            itemView.setOnClickListener {
                LookUserInfoAct.start(it.context, record.other.uid)
            }
            LoginContext.instance.getUser()?.isUser()
            // Rows are recycled, so both evaluation views are hidden first. Otherwise a row could
            // keep the evaluation display of the record it showed before.
            setAllDefault()
            setEvaluationDisplay(record, onGoEvaluationClick)
        }

        private fun setEvaluationDisplay(record: Record, onGoEvaluationClick: (String) -> Unit) {
            //没有开始时间，隐藏评价
            if (record.startAtTimestamp.toLong() == 0L) {
                setAllDefault()
            } else {
                // A star level of 0 counts as not yet rated. An "active" record gets the
                // go-evaluation button, which passes its channel to the callback. Any other type
                // shows placeholder text, with the star view INVISIBLE so it keeps its space.
                if (record.starLevel == 0) {
                    //显示去评价
                    if (record.type == "active") {
                        itemView.tv_go_evaluation.visibility = View.VISIBLE
                        itemView.tv_go_evaluation.setOnClickListener {
                            onGoEvaluationClick(record.channel)
                        }
                    } else {
                        itemView.tv_evaluation.text = "暂未评价"
                        itemView.llayout_evaluation_display_root.visibility = View.VISIBLE
                        itemView.star_evaluation.visibility = View.INVISIBLE
                    }
                } else {
                    //显示评价

                    itemView.llayout_evaluation_display_root.visibility = View.VISIBLE
                    // A nonzero level such as 3 shows the star view and passes 3 to setupData.
                    itemView.star_evaluation.visibility = View.VISIBLE
                    itemView.tv_evaluation.text = "评价"
                    itemView.star_evaluation.setupData(record.starLevel)
                }
            }
        }

        private fun setAllDefault() {
            itemView.llayout_evaluation_display_root.visibility = View.GONE
            itemView.tv_go_evaluation.visibility = View.GONE
        }

    }

}
