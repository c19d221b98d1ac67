/*
 * Lets the user edit a chat room's cover image, name, notice, background and type tag. Setup wires
 * the click handlers and loads the room through the view model; from inside that load it fetches
 * the tag and background lists and marks the room's current choices in grid adapters. Picking a
 * cover goes from the gallery to the crop screen and then to a preview, and raises a flag; a
 * custom background skips cropping and uploads at once. Saving sends the name and notice, then
 * sends background and tag requests only for choices that differ from what was loaded, and finally
 * either uploads the pending cover or finishes.
 */
package lq.yz.yuyinfang.modifyroom.modifyroominfo

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import kotlinx.android.synthetic.main.modify_room_info_act.*

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.account.edituserinfo.crop.CropImageActivity
import lq.yz.yuyinfang.account.edituserinfo.crop.CropImageView
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.ModifyRoomInfoActBinding
import lq.yz.yuyinfang.editsimpleinfo.EditSimpleInfoAct
import lq.yz.yuyinfang.myadapter.BgGridViewAdapter
import lq.yz.yuyinfang.myadapter.TagGridViewAdapter
import lq.yz.yuyinfang.mybean.BgBean
import lq.yz.yuyinfang.mybean.TagBean
import lq.yz.yuyinfang.utils.ImageUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * des:修改房间 头像 + 名称 + 公告 + 背景 + 标签
 */
class ModifyRoomInfoAct :
    BaseObsAct<ModifyRoomInfoActBinding, ModifyRoomInfoActVM>() {
    private lateinit var roomId: String

    /**
     * Which picker flow is active ("avatar" or "customBg"), set before the gallery opens and read
     * when results return and when choosing which field an upload updates.
     */
    private var changePrc = ""
    /**
     * Background choices; the entry whose flag is 1 is the one the save handler submits.
     */
    private var recyData: MutableList<BgBean> = mutableListOf()
    private var recyDataTag: MutableList<TagBean> = mutableListOf()
    private var str_tv_room_type = ""
    private var beforeBgId = 0
    private var beforeBgUrl = ""
    /**
     * Snapshot of the server values, taken in getRoomInfo, used on save to skip requests for an
     * unchanged tag or background.
     */
    private var firstTag = ""
    private var firstRoomName = ""
    private var firstroomNotice = ""
    private var firstBgId = -1

    /**
     * Raised only after a cropped cover has been previewed; it makes save upload the cover instead
     * of finishing at once.
     */
    private var isChangeHeadImage = false
    /**
     * Blocks repeated refresh taps; only the failure callback of getRoomInfo clears it.
     */
    private var isLoading = false


    companion object {
        private const val INTENT_ROOM_ID = "room_id"

        /**
         * Request codes that onActivityResult uses to tell the gallery result from the crop
         * result.
         */
        private const val ACT_PHOTO_AVATAR = 999
        private const val ACT_CROP_IMAGE = 1999

        /**
         * The room id travels as an extra; loadParas asserts it with !!, so a launch without it
         * throws.
         */
        fun start(
            context: Context,
            roomId: String
        ) {
            val intent = Intent(context, ModifyRoomInfoAct::class.java)
            intent.putExtra(INTENT_ROOM_ID, roomId)
            context.startActivity(intent)
        }
    }

    override fun getClazz(): Class<ModifyRoomInfoActVM> {
        return ModifyRoomInfoActVM::class.java
    }

    override fun loadParas() {
        super.loadParas()
        roomId = intent.getStringExtra(INTENT_ROOM_ID)!!
    }

    override fun setup() {
        // The subscriber is sticky, so the last posted EditInfoEventBusModel is delivered right
        // after this registration; onDestroy unregisters.
        EventBus.getDefault().register(this)
        tv_back.setOnClickListener {
            finish()
        }
        getRoomInfo()
        iv_avatar.setOnClickListener {
            getPictureForGallery("avatar")
        }

        rl_xg_head.setOnClickListener {
            getPictureForGallery("avatar")
        }
        iv_clear_roomname.setOnClickListener {
            tv_room_name.setText("")
        }

        network_error.findViewById<ImageView>(R.id.refresh_button).setOnClickListener {
            onRefresh()
        }

        // 保存
        tv_save_content.setOnClickListener {
            val roomname = tv_room_name.text.toString()
            val roomannouncement = tv_announcement.text.toString()
            // Blank names are rejected after trimming, so "   " shows the toast and nothing is
            // sent.
            if (roomname.trim().length == 0) {
                showToast("请输入房间名称")
                return@setOnClickListener
            }


            // Name and notice are always sent, even when they equal firstRoomName and
            // firstroomNotice.
            viewModel.modifyRoomInfo(roomId, roomname, roomannouncement, {
                showToast("修改成功")
            })
            for (i in 0 until recyData.size) {
                if (recyData[i].flag == 1) {
                    val bgId = recyData[i].bgId
                    // Compared with the id loaded at startup: if 3 was loaded and the user flagged
                    // 5, a request is sent; if 3 is still flagged, it is skipped.
                    if (bgId != firstBgId) {
                        viewModel.submitRoomSettingsModifyForBg(roomId, bgId, {

                        }, { msg ->
                            showToast(msg)
                        })
                    }
                }
            }

            for (i in recyDataTag.indices) {
                if (recyDataTag[i].flag == 1) {
                    val tagName = recyDataTag[i].tagName
                    val tagId = recyDataTag[i].tagId
                    // Tags are compared by name, not id, because only the first tag's name was
                    // kept from the room info.
                    if (tagName != firstTag) {
                        viewModel.submitRoomTag(roomId, tagId, {

                        }, { msg ->
                            showToast(msg)
                        })
                    }
                }
            }
            //头像
            if (isChangeHeadImage) {
                // The screen is closed by submitImage's success callback instead; returning here
                // keeps the finish below from running first.
                submitImage("room_cover")
                return@setOnClickListener
            }

            // Without a pending avatar upload, closes the screen right after dispatching the
            // requests above, without waiting for their callbacks.
            finish()

        }
    }


    private fun onRefresh() {
        if (isLoading) return
        isLoading = true

        getRoomInfo()
    }


    //请求房间类型
    private fun getRoomType() {
        // Called from the room-info success callback, so firstTag is already set; the tag matching
        // it gets flag 1 whatever isSelected says, and the others keep the server's isSelected.
        viewModel.getRoomType {
            for (tag in it.data) {
                if (tag.name == firstTag) {
                    recyDataTag.add(TagBean(tag.name, 1, tag.tid))
                } else {
                    recyDataTag.add(TagBean(tag.name, tag.isSelected, tag.tid))
                }
            }
            val adapter = TagGridViewAdapter(this, recyDataTag)
            gridRoomType.setAdapter(adapter)


        }
    }

    /*************************获取房间信息********************************************************************************************/
    private fun getRoomInfo() {
        // The success callback fills the snapshot fields and the views, then chains the tag and
        // background requests.
        viewModel.getChatRoomInfo(roomId, {
            beforeBgId = it.bgId
            beforeBgUrl = it.bgUrl
            // Only the first tag is used; with no tags, firstTag stays as it was and the type text
            // becomes empty.
            if (it.tag.size > 0) {
                firstTag = it.tag[0].name
            }
            firstRoomName = it.name
            firstroomNotice = it.detail?.notice ?: ""
            firstBgId = it.bgId

            tv_room_name.setText(it.name)
            // Puts the cursor at the end of the loaded name.
            tv_room_name.setSelection(it.name.length)
            Glide.with(iv_avatar).load(it.coverUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .placeholder(R.drawable.ic_default_avatar_cycle)
                .error(R.drawable.ic_default_avatar_cycle)
                .into(iv_avatar)
            tv_room_name.setText(it.name)
            tv_announcement.setText(it.detail?.notice ?: "")
            str_tv_room_type = if (it.tag.size > 0) {
                it.tag[0].name
            } else {
                ""
            }
            getRoomType()



            // Nested in the success callback so firstBgId is set before marking: with firstBgId 7
            // and backgrounds 5, 7, 9, the flags become 0, 1, 0.
            viewModel.getChatRoomBg {
                if (it.data.size > 0) {
                    llayout_bg.visibility = View.VISIBLE
                    for (bg in it.data) {
                        if (firstBgId == bg.bid) {
                            recyData.add(BgBean(bg.url, 1, bg.bid))
                        } else {
                            recyData.add(BgBean(bg.url, 0, bg.bid))
                        }
                    }

                    val adapter = BgGridViewAdapter(this, recyData)
                    gridRoomBg.setAdapter(adapter)

                } else {
                    // An empty background list hides the whole background section.
                    llayout_bg.visibility = View.GONE
                }
            }

        }, { msg ->
            isLoading = false

            // On failure the screen shows the message and closes, since there is nothing to edit.
            showToast(msg)
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and crops are ignored, leaving selectImgPath and the preview as they
        // were.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            ACT_PHOTO_AVATAR -> {
                // Resolves the returned content URI to a file path, or an empty string when no URI
                // came back.
                val patr = data?.data?.let { ImageUtil.get().getPathFromUrl(it) } ?: ""
                viewModel.selectImgPath = patr
                if (changePrc == "avatar") {
                    if (null != data) {
                        if (data.data != null) {
                            // Cover images go through circular cropping; the crop screen answers
                            // under ACT_CROP_IMAGE.
                            CropImageActivity.start(
                                this@ModifyRoomInfoAct,
                                data.data.toString(),
                                CropImageView.Style.CIRCLE,
                                ACT_CROP_IMAGE
                            )
                        }
                    }
                } else if (changePrc == "customBg") {
                    if (null != data) {
                        data.data?.let {
                            // A custom background is uploaded at once as "room_bg", with no crop
                            // or preview step.
                            submitImage("room_bg")
                        }
                    }
                }
            }

            // The crop screen returns the cropped file path in the "path" extra, which replaces
            // the gallery path.
            ACT_CROP_IMAGE -> if (null != data) {
                val croppedImagePath = data.getStringExtra("path")
                viewModel.selectImgPath = croppedImagePath
                if (changePrc == "avatar") {
                    Glide.with(iv_avatar).asDrawable().load(croppedImagePath)
                        .placeholder(R.drawable.ic_default_avatar_cycle)
                        .error(R.drawable.ic_default_avatar_cycle)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                        .into(iv_avatar)
                    isChangeHeadImage = true
                }
            } else {
                // A crop result with no data clears the selected path.
                viewModel.selectImgPath = ""
            }

        }
    }

    /**
     * Shows a loading dialog, compresses the image, uploads it under the given type, and passes
     * the uploaded result to the settings request; each failure path shows the message and
     * dismisses the dialog.
     */
    private fun submitImage(type: String) {
        //加载中diloag
        val dialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("更新中")
            .create()
        dialog.show()

        if (changePrc == "customBg") {
        }

        viewModel.compressImage {
            viewModel.uploadImage(type, it, {
                //修改icon
                viewModel.submitRoomSettingsModifyForAvatar(
                    if (changePrc == "avatar") "cover_url" else "bg_url",
                    roomId,
                    it, {
                        dialog.dismiss()
                        showToast("修改成功")
                        // Only a cover upload closes the screen; a background upload leaves it
                        // open.
                        if (type == "room_cover") finish()
                    }, { msg ->
                        showToast(msg)
                        dialog.dismiss()
                        if (changePrc == "customBg") {
                        }
                    }
                )
                dialog.dismiss()
            }, { msg ->
                showToast(msg)
                dialog.dismiss()
            })

        }

    }


    /**
     * des:打开相册
     */
    private fun getPictureForGallery(prc: String) {
        // Stored before launching so onActivityResult can route the result.
        changePrc = prc
        // If no app can handle ACTION_PICK, the exception is caught and only printed, so the tap
        // does nothing visible.
        try {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.type = "image/*"
            startActivityForResult(intent, ACT_PHOTO_AVATAR)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun updateRoomInfo(data: EditSimpleInfoAct.EditInfoEventBusModel) {
        when (data.type) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The check avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    override fun getLayoutId(): Int = R.layout.modify_room_info_act

    /**
     * Binding variable id under which the view model is exposed to the layout.
     */
    override fun getVariableId(): Int = BR.modifyRoomInfoActVM


}
