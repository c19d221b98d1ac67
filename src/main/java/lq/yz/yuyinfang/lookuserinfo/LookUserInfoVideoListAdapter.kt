/*
 * Binds a horizontal strip of video covers for one user's profile and handles taps on them.
 * setData replaces the list and append adds a page with a range insert, and both ignore empty
 * input. Each bound holder writes the profile uid onto the video's user before any launch.
 * Ordinary videos open VideoPlayAct directly. VIP videos first need a logged-in user and a
 * recharge check that runs on the io scheduler, with its result handled on the main thread.
 */
package lq.yz.yuyinfang.lookuserinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.view_item_video_list_item_in_look_other.view.*
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.UserBehavior
import lq.yz.yuyinfang.baselib.model.Video
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.utils.glide.GlideOptionsFactory
import lq.yz.yuyinfang.baselib.utils.showDialog
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.mine.wallet.MineWalletAct
import lq.yz.yuyinfang.videoshow.VideoPlayAct

/**
 * dataList is held by reference, so a list that the caller also holds changes in step with this
 * adapter.
 */
class LookUserInfoVideoListAdapter(
    private var mUid: String, private val dataList: MutableList<Video>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setData(pDataList: MutableList<Video>) {
        // An empty page leaves the current items on screen, so this method cannot clear the strip.
        if (pDataList.isNotEmpty()) {
            dataList.clear()
            dataList.addAll(pDataList)
            notifyDataSetChanged()
        }
    }

    fun append(pDataList: List<Video>) {
        if (pDataList.isNotEmpty()) {
            dataList.addAll(pDataList)
            // The start index is the old size. With 10 items, appending 5 makes the size 15 and
            // notifies 5 inserts starting at index 10.
            notifyItemRangeInserted(dataList.size - pDataList.size, pDataList.size)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_video_list_item_in_look_other, parent, false)
        return VideoVH(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoVH) {
            holder.bind(mUid, dataList[position])
        }
    }

    class VideoVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Options come from GlideOptionsFactory once per holder and are reused for every cover
         * that holder binds.
         */
        private val options = GlideOptionsFactory.getVideoOptions()
        fun bind(uid: String, item: Video) {
            // This changes the shared Video object, so VideoPlayAct receives the profile owner's
            // uid.
            item.user.uid = uid
            Glide.with(itemView.iv_cover)
                .load(item.cover)
                .apply(options)
                .into(itemView.iv_cover)

            itemView.setOnClickListener {
                if (item.videoType == "vip") {
                    // VIP videos require a logged-in user who has recharged
                    if (LoginContext.instance.getUser() != null) {
                        val dialog = QMUITipDialog.Builder(it.context)
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                            .create()
                        dialog.show()
                        // The loading dialog stays up until the check returns, and it is dismissed
                        // in both onSuccess and onError.
                        RepositoryFactory.userInfoRepo.isRecharge()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : ResponseObserver<UserBehavior>() {
                                override fun onSuccess(t: UserBehavior) {
                                    dialog.dismiss()
                                    // Only an isTopUp value of 1 counts as recharged. Any other
                                    // value shows a dialog whose confirm action opens
                                    // MineWalletAct.
                                    if (t.isTopUp != 1) {
                                        showDialog(
                                            it.context, "充值后才可以观看", "充值后可以免费观看VIP私密视频",
                                            "拒绝", "去充值",
                                            onConfirm = {
                                                MineWalletAct.start(it.context)
                                            }
                                        )
                                    } else {
                                        VideoPlayAct.launch(it.context,item)
                                    }
                                }

                                override fun onError(rxError: RxError) {
                                    dialog.dismiss()
                                    showToast(rxError.message)
                                }
                            })
                    }
                } else {
                    VideoPlayAct.launch(it.context,item)
                }
            }

            // Visibility is set on every bind because holders are recycled between VIP and
            // ordinary items.
            itemView.iv_floating_layer.visibility =
                if (item.videoType == "vip") View.VISIBLE else View.GONE
        }
    }
}
