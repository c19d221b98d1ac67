/*
 * Plays one video full screen with its uploader, follow buttons, gift sending and a comment list.
 * launch packs the video's fields into intent extras, loadParas reads them back and builds the
 * player helper, and setup hands a one-item source to VideoSource, which reports a load status
 * back. The same path string and timestamp key go to ExoVideoUtil, VideoSource.getVideoList and
 * VideoSource.onDestroy, so all three must stay identical for the entry to be found and released.
 * Comments load in pages through the view model, and a new login reloads the video details.
 */
package lq.yz.yuyinfang.videoshow

import android.content.Context
import android.content.Intent
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.video_play_act.*

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseDialogFrg
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.model.Video
import lq.yz.yuyinfang.baselib.model.VideoComment
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoForGift
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.utils.video.ExoVideoUtil
import lq.yz.yuyinfang.baselib.utils.video.VideoSource
import lq.yz.yuyinfang.baselib.widget.EditCommentDiaFrg
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView
import lq.yz.yuyinfang.databinding.VideoPlayActBinding
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

class VideoPlayAct : BaseObsAct<VideoPlayActBinding, VideoPlayActVM>() {

    companion object {
        /**
         * The extra names here are written as literals and must match the K_ constants below,
         * which loadParas uses to read them back.
         */
        fun launch(context: Context, video: Video) {
            context.startActivity(Intent(context, VideoPlayAct::class.java).apply {
                putExtra("url", video.url)
                putExtra("cover", video.cover)
                putExtra("vid", video.vid)

                putExtra("uid", video.user.uid)
                putExtra("nick", video.user.nickname)
                putExtra("avatar", video.user.avatar)
            })
        }

        private const val K_URL = "url"
        private const val K_COVER = "cover"
        private const val K_VID = "vid"
        private const val K_UID = "uid"
        private const val K_UNICK = "nick"
        private const val K_AVATAR = "avatar"
    }

    private lateinit var exoUtil: ExoVideoUtil
    private var url: String = ""
    private var cover: String = ""
    internal var vid: String = ""
    internal var uid: String = ""
    private var unick: String = ""
    private var uavatar: String = ""
    /**
     * A millisecond timestamp taken when the activity is created, used to tell this screen's
     * player and source entry apart from those of other screens.
     */
    private val key = "${System.currentTimeMillis()}"

    /**
     * Starts empty and is filled by getComments pages and by comments the user sends.
     */
    private val adapter by lazy {
        VideoPlayActCommentAdapter(mutableListOf<VideoComment>())
    }

    /**
     * Any missing extra becomes an empty string. exoUtil is lateinit and is only created here, so
     * this must run before setup, onResume and onDestroy touch it.
     */
    override fun loadParas() {
        super.loadParas()
        url = intent?.getStringExtra(K_URL) ?: ""
        cover = intent?.getStringExtra(K_COVER) ?: ""
        vid = intent?.getStringExtra(K_VID) ?: ""
        uid = intent?.getStringExtra(K_UID) ?: ""

        unick = intent?.getStringExtra(K_UNICK) ?: ""
        uavatar = intent?.getStringExtra(K_AVATAR) ?: ""

        exoUtil = ExoVideoUtil(this, "api/v1.0/media/info", key)
    }

    override fun getLayoutId(): Int {
        return R.layout.video_play_act
    }

    override fun getVariableId(): Int {
        return BR.videoPlayActVM
    }

    override fun getClazz(): Class<VideoPlayActVM> {
        return VideoPlayActVM::class.java
    }

    override fun setup() {

        viewModel.userNameObs.value = unick
        viewModel.userAvatarObs.value = uavatar

        // With a blank vid there is no user info, no comment list and no detail request, but the
        // url still plays.
        if (vid.isNotBlank()) {
            viewModel.isShowUserInfoObs.value = true
            viewModel.isShowCommentLstObs.value = true
            viewModel.getVideoDetail(vid)
        }

        Glide.with(video_show_cover).load(cover).centerCrop().into(video_show_cover)

        // The map is the only item given, so index 0 in play refers to it. The player view is
        // attached only when status 1 arrives.
        VideoSource.getVideoList(
                "api/v1.0/media/info"
                , key
                , 0
                , { t: Int, s: String ->
            logV("load status $t $s")
            if (t == 1) {
                video_play_rv_item_play_view.player = exoUtil.exoPlayer
                exoUtil.play(0)
            }
        }
                , exoUtil, mutableMapOf("vid" to vid, "cover" to cover, "url" to url)
        )

        // The cover is hidden on the first STATE_PLAYING and nothing here shows it again, so
        // pausing later leaves the video frame visible.
        exoUtil.playbackState.observe(this, Observer {
            if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                viewModel.showCoverObs.value = View.GONE
            }
        })

        video_show_userinfo_ll.setOnClickListener {
            LookUserInfoAct.start(this, uid)
        }

        video_show_close.setOnClickListener {
            finish()
        }

        video_show_user_follow.setOnClickListener {
            LoginContext.instance.doIfLoginWithAct(it.context) {
                viewModel.followUser(uid)
            }
        }
        video_show_video_follow.setOnClickListener {
            LoginContext.instance.doIfLoginWithAct(it.context) {
                viewModel.followVideo(vid)
            }
        }

        video_show_send_gift.setOnClickListener {
            val userInfoForGift = UserInfoForGift().apply {
                this.uid = this@VideoPlayAct.uid
            }
            (ARouter.getInstance().build("/lq/yz/yuyinfang/chatroom/gift/SendGiftWithActionsDF")
                    .withParcelable("user_info", userInfoForGift)
                    .withBoolean("needHandleSelf", true)
                    .navigation() as DialogFragment).let {
                if (it is BaseDialogFrg) {
                    it.show(this, 4099)
                }
            }

        }
        video_show_comment_btn.setOnClickListener {
            // The comment is added to the list only through the sendComment callback, using the
            // logged-in user. If getUser returns null, nothing is added. The dialog is dismissed
            // right after the request starts, not after it finishes.
            EditCommentDiaFrg.getInstance("输入文字") { txt, dia ->
                viewModel.sendComment(vid, txt) {
                    LoginContext.instance.getUser()?.let { user ->
                        adapter.insert(VideoComment(txt, user))
                    }
                }
                dia.dismiss()
            }.show(this)
        }

        video_show_rv.adapter = adapter
        // With reverse layout true, the first item sits at the bottom of the list.
        video_show_rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        video_show_rv.setLoadingListener(object : BaseRecyclerView.LoadingListener {
            override fun onLoadMore() {
                getComments()
            }
        })

        getComments()

        // wasLogin holds the state at setup, so the value the observer first receives does not
        // cause a reload. Only a change from logged out to logged in with a non-blank vid fetches
        // the details again.
        var wasLogin = LoginContext.instance.isLoginObs().value == true
        LoginContext.instance.isLoginObs().observe(this, Observer { it ->
            if (it && !wasLogin && vid.isNotBlank()) {
                viewModel.getVideoDetail(vid)
            }
            wasLogin = it
        })
    }

    /**
     * Both the success and the failure callback end the load-more indicator. A null or empty page
     * marks the list as having no more items; otherwise the page is appended.
     */
    fun getComments() {
        viewModel.getComment(vid, {
            video_show_rv.loadMoreComplete()
            if (it.data.isNullOrEmpty()) {
                video_show_rv.setNoMore(true)
            } else {
                adapter.addItems(it.data)
            }
        }, {
            video_show_rv.loadMoreComplete()
        })
    }

    /**
     * The view is detached from the player before exoUtil is released, and the source entry is
     * removed with the same path and key used in setup.
     */
    override fun onDestroy() {
        super.onDestroy()
        video_play_rv_item_play_view.player = null
        video_play_rv_item_play_view.setPlaybackPreparer(null)
        exoUtil.onDestroy()
        VideoSource.onDestroy("api/v1.0/media/info", key)
    }

    override fun onPause() {
        super.onPause()
        exoUtil.transportControls.pause()
    }

    /**
     * play(0) runs on every resume, including the first one, which comes right after setup, and
     * restarts the item that onPause paused.
     */
    override fun onResume() {
        super.onResume()
        exoUtil.play(0)
    }
}
