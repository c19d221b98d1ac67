/*
 * Shows the profile header of a user as a single vlayout list item, filled from one UserInfoExt
 * held by the adapter. The item exists only after setData supplies the info; update then edits
 * selected fields in place and redraws. On binding, the view holder fills the room indicator,
 * photo banner, level badge, gender, anchor price and tag labels. A private banner image loader
 * marks entries whose path matches a video cover. A click listener can be stored, and it is passed
 * into bind.
 */
package lq.yz.yuyinfang.lookuserinfo

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.android.synthetic.main.view_item_label.view.*
import kotlinx.android.synthetic.main.view_item_look_user_info_header.view.*

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.Video
import lq.yz.yuyinfang.baselib.model.meiyuan.Tag
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.model.meiyuan.isAnchor
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.chatroom.ChatRoomAct
import lq.yz.yuyinfang.lookuserinfo.widget.LookUserInfoBannerView
import lq.yz.yuyinfang.videoshow.VideoPlayAct

import org.jetbrains.anko.leftPadding

/**
 * 查看用户信息界面头
 */
class LookUserInfoHeaderAdapter : DelegateAdapter.Adapter<LookUserInfoHeaderAdapter.WealthListHeaderAdapterVH>() {
    /**
     * Null until setData runs, and while null the adapter reports no items, so nothing is inflated
     * or bound.
     */
    private var data: UserInfoExt? = null
    /**
     * Uses the same zero-or-one rule as getItemCount, so the layout helper and the adapter agree
     * on the item count.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        val helper = LinearLayoutHelper()
        helper.itemCount = if (data == null) 0 else 1
        return helper
    }

    override fun getItemCount(): Int = if (data == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WealthListHeaderAdapterVH {
        val inflater = LayoutInflater.from(parent.context)
        val view =
                inflater.inflate(R.layout.view_item_look_user_info_header, parent, false)
        return WealthListHeaderAdapterVH(
                view
        )
    }

    /**
     * Every position binds the same single info object and the stored listener.
     */
    override fun onBindViewHolder(holder: WealthListHeaderAdapterVH, position: Int) {
        holder.bind(data, mListener)
    }

    /**
     * Replaces the whole info object and rebinds, which also turns an empty adapter into one with
     * a header item.
     */
    fun setData(info: UserInfoExt) {
        this.data = info
        notifyDataSetChanged()
    }

    /**
     * Applies partial edits keyed by integer codes to the info already held. It returns null
     * without notifying when no info has been set; otherwise it returns Unit after a full rebind.
     * Keys not listed are ignored.
     */
    fun update(map: Map<Int, Any?>): Unit? {
        val data = data ?: return null
        map.forEach {
            when (it.key) {
                101 -> {
                    // For key 101, 102, 106 and 107, a value of the wrong type is skipped
                    // silently, so the old field value stays.
                    if (it.value is String) {
                        data.nickname = it.value as String
                    }
                }
                102 -> if (it.value is String)
                    data.detail.intro = it.value as String
                103 -> {
                    // For key 103 the value must be a MutableList. Its elements that are not Tag
                    // are dropped; for example, a list of [tagA, "x", tagB] keeps only tagA and
                    // tagB.
                    val list = it.value as MutableList<*>
                    val newList = mutableListOf<Tag>()
                    list.forEach { tag ->
                        if (tag is Tag) {
                            newList.add(tag)
                        }
                    }
                    // The tag list is cleared and refilled in place instead of being reassigned,
                    // so the same list object stays on the info.
                    data.tag.clear()
                    data.tag.addAll(newList)
                }
                106 -> if (it.value is Int)
                    data.age = it.value as Int
                107 -> if (it.value is Int)
                    data.gender = it.value as Int
            }
        }
        notifyDataSetChanged()
        return Unit
    }

    /**
     * Set through setLookUserInfoHeaderClickListener; it may stay null.
     */
    private var mListener: LookUserInfoHeaderClickListener? = null

    /**
     * Binds one info object onto the inflated header layout. Every call sets each section's
     * visibility again, so a reused holder does not keep an earlier state.
     */
    class WealthListHeaderAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Does nothing when info is null. Otherwise it fills the views from top to bottom, and
         * several sections switch between VISIBLE and GONE depending on the data.
         */
        @SuppressLint("SetTextI18n")
        fun bind(info: UserInfoExt?, listener: LookUserInfoHeaderClickListener?) {
            if (info == null) return
            // The room block shows only when the user has a room location and is not the logged-in
            // user. In all other cases the elvis branch hides both room frames.
            info.roomLocation?.takeIf { info.uid != LoginContext.instance.getUser()?.uid }
                    ?.run {
                itemView.fl_yinying.visibility = View.VISIBLE
                itemView.fl_in_room.visibility = View.VISIBLE
                // When the room number is the empty string, the frames stay visible, but no click
                // handler, cover image or animation is set.
                if (number != "") {
                    itemView.iv_small_header.setOnClickListener {
                        ChatRoomAct.launch(itemView.context, number, nimRoomId)
                    }
                    // Loads the room cover blurred into the small round header, and a tap on it
                    // opens the chat room by number and nimRoomId.
                    Glide.with(itemView.iv_small_header)
                            .load(coverUrl)
                            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 1)))
                            .into(itemView.iv_small_header)
                    // One full turn around the view's centre every 10 seconds, at constant speed,
                    // repeating for a very long time.
                    val rotateAnimation = RotateAnimation(
                            0f, 360f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    rotateAnimation.fillAfter = true
                    rotateAnimation.duration = 10000
                    rotateAnimation.repeatCount = Int.MAX_VALUE
                    rotateAnimation.interpolator = LinearInterpolator()
                    rotateAnimation.setDetachWallpaper(true)
                    itemView.iv_small_header.startAnimation(rotateAnimation)

                    // Sets an animation-list drawable and starts it, so the cast only holds
                    // because that resource is a frame animation.
                    itemView.iv_in_room.setImageResource(R.drawable.wudong_animlist)
                    (itemView.iv_in_room.drawable as AnimationDrawable).start()
                }
            } ?: run {
                itemView.fl_yinying.visibility = View.GONE
                itemView.fl_in_room.visibility = View.GONE
            }

            // Gives the banner one entry per photo feed, in the same order.
            initBanner(itemView.banner, info.photoFeed)

            info.isTopUp
            itemView.iv_top_up.visibility = View.GONE
            itemView.tv_nickname.text = info.nickname

            itemView.tv_level.text = info.userLevel!!.currentLevel.toString()
            // From level 100 upward, the badge shows "MAX" in smaller text with extra left
            // padding; lower levels show the number.
            if (info.userLevel!!.currentLevel >= 100) {
                itemView.tv_level.text = "MAX"
                itemView.tv_level.textSize = 8f
                itemView.tv_level.leftPadding = 45
            } else {
                itemView.tv_level.text = info.userLevel!!.currentLevel.toString()
            }


            itemView.tv_look_fans.text = "粉丝: " + info.detail.fans.toString()
            itemView.tv_look_attention.text =
                    "关注: " + info.detail.attention.toString()
            // Each band of 10 levels picks a background, for example level 35 gets icon_four and
            // any level of 90 or more gets icon_ten. userLevel must be non-null here.
            if (info.userLevel!!.currentLevel < 10) {
                itemView.tv_level.setBackgroundResource(R.mipmap.icon_one)
            } else if (info.userLevel!!.currentLevel < 20) {
                itemView.tv_level.setBackgroundResource(R.mipmap.icon_two)
            } else if (info.userLevel!!.currentLevel < 30) {
                itemView.tv_level.setBackgroundResource(R.mipmap.icon_three)
            } else if (info.userLevel!!.currentLevel < 40) {
                itemView.tv_level.setBackgroundResource(R.mipmap.icon_four)
            } else if (info.userLevel!!.currentLevel < 50) {
                itemView.tv_level.setBackgroundResource(R.mipmap.icon_five)
            } else if (info.userLevel!!.currentLevel < 60) {
                itemView.tv_level.setBackgroundResource(R.mipmap.icon_six)
            } else if (info.userLevel!!.currentLevel < 70) {
                itemView.tv_level.setBackgroundResource(R.mipmap.icon_seven)
            } else if (info.userLevel!!.currentLevel < 80) {
                itemView.tv_level.setBackgroundResource(R.mipmap.icon_eight)
            } else if (info.userLevel!!.currentLevel < 90) {
                itemView.tv_level.setBackgroundResource(R.mipmap.icon_nine)
            } else {
                itemView.tv_level.setBackgroundResource(R.mipmap.icon_ten)
            }
            // Gender 1 gets the male icon and background, and any other value gets the female
            // ones.
            if (info.gender == 1) {
                itemView.iv_sex.setImageResource(R.mipmap.icon_ws_xuan_man)
                itemView.ll_sex_bg.setBackgroundResource(R.drawable.shape_level_bg5)
            } else {
                itemView.iv_sex.setImageResource(R.mipmap.icon_ws_xuan_woman)
                itemView.ll_sex_bg.setBackgroundResource(R.drawable.shape_level_bg6)
            }

            itemView.tv_age.text = info.age.toString()
            itemView.view_constellations.setupView(info.constellation)

            itemView.tv_id.text = "ID:${info.number}"
            // A null or blank intro shows the default signature text instead.
            itemView.tv_intro.text =
                    if (info.detail.intro.isNullOrBlank()) "暂无签名"
                    else info.detail.intro

            // The skill row needs both anchor status and at least one service, and only the first
            // service's unit is shown as the price.
            if (info.isAnchor() && info.services.isEmpty().not()) {
                itemView.layout_anchor_skill.visibility = View.VISIBLE
                if (info.firstFreeCall == 1) {
                    itemView.txt_first_free_call.visibility = View.VISIBLE
                } else {
                    itemView.tv_skill_price.visibility = View.VISIBLE
                    itemView.tv_skill_price.text = info.services[0].unit.toString()
                    itemView.txt_skill_price_per_minute.visibility = View.VISIBLE
                }
            } else {
                itemView.layout_anchor_skill.visibility = View.GONE
            }

            val tag = info.tag
            // Old labels are removed first so that rebinding does not add duplicates; with no tags
            // the layout is hidden.
            itemView.qmui_float_layout.removeAllViews()
            if (tag.isEmpty()) {
                itemView.qmui_float_layout.visibility = View.GONE
            } else {

                itemView.qmui_float_layout.visibility = View.VISIBLE
                tag.forEach {
                    itemView.qmui_float_layout.addView(
                            generateLabel(
                                    itemView.context,
                                    it.name, it.bgColor
                            )
                    )
                }
            }
        }

        /**
         * Builds the banner's path list from the feeds. For "auth_video" the cover is used both as
         * the shown image and as a video marker; any other type uses its url.
         */
        private fun initBanner(
                banner: Banner,
                list: List<UserInfoExt.PhotoFeed>
        ) {

            val imageList = arrayListOf<String>()
            val videoImageUrl = arrayListOf<String>()
            list.forEach { photoFeed ->
                if (photoFeed.type == "auth_video") {
                    imageList.add(photoFeed.cover)
                    videoImageUrl.add(photoFeed.cover)
                } else imageList.add(photoFeed.url)
            }
            banner.setImageLoader(BannerImageLoader(videoImageUrl))
            banner.setImages(imageList)
            // Positions match list indices because imageList holds exactly one entry per feed.
            // Only "auth_video" entries react to a click, opening the player with that feed's
            // cover and url.
            banner.setOnBannerListener(object : OnBannerListener {
                override fun OnBannerClick(position: Int) {
                    when (list[position].type) {
                        "auth_video" -> VideoPlayAct.launch(
                                banner.context, Video(
                                cover = list[position].cover,
                                url = list[position].url
                        )
                        )
                    }
                }

            })
            banner.setIndicatorGravity(6)
            banner.start()
            banner.isAutoPlay(true)

        }

        /**
         * Inflates one label, sets its text and fills its round background with bgColor. bgColor
         * must be a string that Color.parseColor accepts, such as "#RRGGBB".
         */
        private fun generateLabel(
                context: Context, str: String,
                bgColor: String
        ): View {
            val view = View.inflate(context, R.layout.view_item_label, null)
            view.qmui_round_btn.text = str
            (view.qmui_round_btn.background as QMUIRoundButtonDrawable)
                    .setBgData(
                            ColorStateList.valueOf(Color.parseColor(bgColor))
                    )
            return view
        }

        /**
         * Decides per path whether to show the video icon by comparing it against the cover URLs
         * collected in initBanner.
         */
        private class BannerImageLoader(val videoImageUrl: List<String>) :
                LookUserInfoBannerImageLoader() {
            override fun displayImage(
                    context: Context?, path: Any?, imageView: LookUserInfoBannerView?
            ) {
                // isVideo becomes true if any video cover equals the path's string form; a photo
                // whose url happens to equal a cover would also count.
                var isVideo = false
                imageView?.run bannerView@{
                    videoImageUrl.forEach {
                        isVideo = isVideo || it == path.toString()
                    }

                    ivBackground?.run {
                        val options = RequestOptions()
                                .placeholder(R.drawable.bg_banner_place_holder)

                        // A Banner model path loads its image field, and any other path loads its
                        // string form, with a placeholder shown until it arrives.
                        Glide.with(this@bannerView.context).load(if (path is lq.yz.yuyinfang.baselib.model.Banner) path.image else path.toString())
                                .apply(options)
                                .into(this)
                    }

                    ivVideoIcon?.run {
                        visibility = if (isVideo) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    /**
     * Callback type stored by the adapter and handed to bind with a TextView argument.
     */
    interface LookUserInfoHeaderClickListener {
        fun onClickListener(tv: TextView)
    }

    /**
     * Replaces any earlier listener. It is read at the next bind, so set it before data is bound
     * for it to reach the holder.
     */
    fun setLookUserInfoHeaderClickListener(listener: LookUserInfoHeaderClickListener) {
        mListener = listener
    }

}
