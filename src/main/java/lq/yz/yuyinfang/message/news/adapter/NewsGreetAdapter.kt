package lq.yz.yuyinfang.message.news.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.TouristLog
import lq.yz.yuyinfang.message.tourist.TouristListAct
import lq.yz.yuyinfang.mine.wallet.getElse

/**
 * Holds every recent greeting but renders them as one summary row built from the first entry.
 */
class NewsGreetAdapter(
        private val data: MutableList<TouristLog> = mutableListOf()

) : DelegateAdapter.Adapter<NewsGreetAdapter.NewsGreetViewHolder>() {
    fun refresh(pRecentGreets: List<TouristLog>) {
        data.clear()
        data.addAll(pRecentGreets)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsGreetViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_news_greet, parent, false)
        return NewsGreetViewHolder(view)
    }

    // The greetings are shown as a single summary row
    override fun getItemCount(): Int = if (data.isEmpty()) 0 else 1

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper().apply {
            // Must agree with getItemCount, so the layout reserves zero rows or one.
            itemCount = if (data.isEmpty()) 0 else 1
        }
    }

    override fun onBindViewHolder(holder: NewsGreetViewHolder, position: Int) {
        // position is only ever 0 here, so only the first TouristLog is shown.
        holder.bind(data[position])
    }

    class NewsGreetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(item: TouristLog) {
            itemView.setOnClickListener {
                TouristListAct.start(it.context)
                // Hiding the dot and zeroing unread together keeps the dot hidden if this row is
                // rebound before refresh() replaces data.
                itemView.findViewById<TextView>(R.id.tv_red_point).visibility = View.GONE
                item.unread = 0
            }
            Glide.with(itemView.findViewById<ImageView>(R.id.iv_greet))
                    .load(item.img)
                    .placeholder(R.mipmap.icon_dazhaohu)
                    .circleCrop()
                    .into(itemView.findViewById(R.id.iv_greet))
            itemView.findViewById<TextView>(R.id.tv_greet).text = "打招呼"
            itemView.findViewById<TextView>(R.id.tv_greet_count).text =
                    "有${item.count.getElse("0")}个人和你打招呼"
            // Set on every bind because a recycled holder keeps the previous visibility.
            itemView.findViewById<TextView>(R.id.tv_red_point).visibility = if (item.unread > 0) View.VISIBLE else View.INVISIBLE

            itemView.findViewById<TextView>(R.id.tv_last_time).text = item.time
        }
    }

}
