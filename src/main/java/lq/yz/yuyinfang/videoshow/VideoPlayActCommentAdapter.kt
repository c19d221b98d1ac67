/*
 * Shows video comments as one text line each, working on the caller's list in place: addItems
 * appends a loaded page at the end, and insert puts a newly sent comment at the top.
 */
package lq.yz.yuyinfang.videoshow

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.VideoComment

class VideoPlayActCommentAdapter(private val data:MutableList<VideoComment>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * An empty page changes nothing and triggers no redraw.
     */
    fun addItems(items:List<VideoComment>){
        if (items.isNotEmpty()){
            data.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun insert(item:VideoComment){
        data.add(0,item)
        notifyItemInserted(0)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.video_play_act_comment_item,parent,false))

    override fun getItemCount() = data.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder){
            val comment = data[position]
            // Nickname and content are joined by a colon, so "Ann" with "hi" shows as "Ann:hi".
            holder.txt.text = comment.user.nickname+":"+comment.content
        }
    }

    class ItemHolder(root: View):RecyclerView.ViewHolder(root){
        val txt:TextView = root.findViewById(R.id.video_show_comment_txt)
    }
}
