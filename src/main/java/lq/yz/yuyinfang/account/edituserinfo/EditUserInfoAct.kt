/*
 * Lets the signed-in user edit their profile: cover photos, nickname, intro, gender, birthday and
 * tags. Setup registers with EventBus, wires the views, then loads the user's info through the
 * view model and fills the photo list and form from it. Photos are picked from the gallery,
 * cropped in a separate activity, compressed and uploaded, and the returned URLs replace or extend
 * the adapter's list; two flags record whether photos or text changed. On confirm, the text fields
 * are submitted first and the whole photo list second if it changed, after which a sticky EventBus
 * map of numeric change codes is posted and the screen closes.
 */
package lq.yz.yuyinfang.account.edituserinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.annotation.IntRange

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.edit_user_info_act.*
import kotlinx.android.synthetic.main.view_item_label.view.*

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.account.edituserinfo.crop.CropImageActivity
import lq.yz.yuyinfang.account.edituserinfo.crop.CropImageView
import lq.yz.yuyinfang.account.label.LabelAct
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.model.meiyuan.Tag
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.EditUserInfoActBinding
import lq.yz.yuyinfang.editsimpleinfo.EditSimpleInfoAct
import lq.yz.yuyinfang.utils.DateUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditUserInfoAct :
    BaseObsAct<EditUserInfoActBinding, EditUserInfoActVM>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EditUserInfoAct::class.java))
        }

        /**
         * Request codes that tell onActivityResult apart: 999 for the gallery pick, 1999 for the
         * crop result that follows it.
         */
        private const val INTENT_RES_SELECT_IMAGE = 999
        private const val INTENT_RES_CROP_IMAGE = 1999
    }

    /**
     * Stays empty when LoginContext has no user, and is passed as is to getUserInfo.
     */
    private var selfUid: String = ""
    private var mUserInfo: UserInfo? = null
    /**
     * Both flags start true and only ever flip to false; submit leaves without a request when both
     * are still true.
     */
    internal var isInfoPhotoNotChanged = true //图片集合是否变化
    internal var isInfoTextNotChanged = true //个人信息（昵称简介标签性别等）是否变化
    private var mListLabel: MutableList<Tag> = ArrayList()
    /**
     * Birthday chosen in the picker, as "yyyy-MM-dd"; null until the user picks one, so only a
     * picked date is submitted or age-checked.
     */
    internal var birthday: String? = null
    /**
     * 1 for male and 2 for female, matching the gender codes sent in the submit map.
     */
    private var sex: Int = 1 //性别
    /**
     * Index 0 holds the avatar and the rest are gallery photos, so the first item is what submit
     * and end compare with the loaded avatar.
     */
    internal val mAdapter: EditUserInfoAdapter by lazy {
        val list: MutableList<CoverImage> = mutableListOf()
        EditUserInfoAdapter(list)
    }
    /**
     * Keys are change codes: 101 to 103 come from updateUserInfo, 104 to 107 are added in end
     * before the map is posted sticky.
     */
    private val mapUpdate: MutableMap<Int, Any> = linkedMapOf() //EventBus post
    /**
     * Position of the last tapped photo slot, read later when an upload returns or a delete is
     * chosen.
     */
    internal var mAdapterClickPos = 0

    override fun getLayoutId(): Int = R.layout.edit_user_info_act
    override fun getClazz(): Class<EditUserInfoActVM> = EditUserInfoActVM::class.java
    override fun getVariableId(): Int = BR.editUserInfoActVM

    /**
     * Reads the current user id before setup so getUserInfo can request this user's profile.
     */
    override fun loadParas() {
        super.loadParas()
        val self = LoginContext.instance.getUser()
        self?.let {
            selfUid = it.uid
        }
    }

    /**
     * Registering first lets sticky edit events from other screens be delivered to updateUserInfo
     * before the profile loads.
     */
    override fun setup() {
        EventBus.getDefault().register(this)
        initViews()
        getUserInfo()
    }

    private fun initViews() {
        tv_back.setOnClickListener {
            finish()
        }
        // Any edit to the intro, even one that restores the old text, marks the text as changed.
        et_my_introduce.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isInfoTextNotChanged = false
            }
        })
        et_my_nickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isInfoTextNotChanged = false
            }
        })
        // The clear-nickname icon is shown only while the nickname field has focus.
        et_my_nickname.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                iv_clear_nickname.visibility = View.VISIBLE
            } else {
                iv_clear_nickname.visibility = View.GONE
            }
        }
        // Picking male sets the code, the view-model label and the selected styling, and swaps the
        // female option to its unselected look.
        ll_male.setOnClickListener {
            isInfoTextNotChanged = false
            sex = 1
            viewModel.gender.value = "男"
            ll_male.setBackgroundResource(R.drawable.shape_male_selected_bg)
            ll_female.setBackgroundResource(R.drawable.shape_sex_bg)
            iv_male.setImageResource(R.mipmap.icon_ws_xuan_man)
            iv_female.setImageResource(R.mipmap.icon_ws_meixuan_woman)
            tv_male.setTextColor(Color.parseColor("#ffffff"))
            tv_female.setTextColor(Color.parseColor("#999999"))
        }
        ll_female.setOnClickListener {
            isInfoTextNotChanged = false
            sex = 2
            viewModel.gender.value = "女"
            ll_female.setBackgroundResource(R.drawable.shape_female_selected_bg)
            ll_male.setBackgroundResource(R.drawable.shape_sex_bg)
            iv_female.setImageResource(R.mipmap.icon_ws_xuan_woman)
            iv_male.setImageResource(R.mipmap.icon_ws_meixuan_man)
            tv_male.setTextColor(Color.parseColor("#999999"))
            tv_female.setTextColor(Color.parseColor("#ffffff"))
        }
        iv_clear_nickname.setOnClickListener {
            et_my_nickname.setText("")
        }
        // Hides the keyboard so it does not cover the date picker.
        llayout_age.setOnClickListener {
            //关闭上次的软键盘
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE)
            if (currentFocus != null) {
                (imm as InputMethodManager).hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
            val selectedDate = Calendar.getInstance()
            // Calendar months are zero-based, so a birthday "1995-07-20" becomes set(1995, 6, 20).
            selectedDate.set(getSubOfBir(0), getSubOfBir(1) - 1, getSubOfBir(2))
            val selectedAge = Calendar.getInstance()
            val startAge = Calendar.getInstance()
            // The latest allowed date is today minus 18 years, so a date that makes the user under
            // 18 cannot be picked.
            selectedAge.set(
                selectedAge[Calendar.YEAR] - 18,
                selectedAge[Calendar.MONDAY],
                selectedAge[Calendar.DAY_OF_MONTH]
            )
            // The earliest allowed date is 100 years before the latest one, so the range spans
            // ages 18 to 118.
            startAge.set(
                selectedAge[Calendar.YEAR] - 100,
                selectedAge[Calendar.MONDAY],
                selectedAge[Calendar.DAY_OF_MONTH]
            )
            //时间选择器
            val dialog = TimePickerBuilder(
                this@EditUserInfoAct,
                OnTimeSelectListener { date: Date, _: View? ->
                    isInfoTextNotChanged = false
                    // Stores the pick as "yyyy-MM-dd", the format getSubOfBir splits and DateUtil
                    // converts to an age.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    val format = sdf.format(date)
                    birthday = format
                    viewModel.age.value = "${DateUtil.birthdayTransAge(format)}岁"
                } //选中事件回调
            )
            dialog.isCenterLabel(true)
                .setRangDate(startAge, selectedAge)
                .setDate(selectedDate)
                .build().show();
        }
        tv_confirm.setOnClickListener {
            submit()
        }
        llayout_label.setOnClickListener {
            // Opens the label screen with the current tags; the edited list comes back through the
            // sticky event type 103.
            LabelAct.start(this@EditUserInfoAct, mListLabel)
        }
        // Retrying from the network-error view repeats the same profile request.
        network_error.findViewById<ImageView>(R.id.refresh_button).setOnClickListener {
            getUserInfo()
        }
    }

    private fun getUserInfo() {
        // The view model calls back only on success, with the loaded info, which is then kept and
        // drawn.
        viewModel.getUserInfo(selfUid, success = {userInfo ->
            mUserInfo = userInfo
            updateViews()
        })
    }

    /**
     * Builds the RecyclerView with a single-adapter DelegateAdapter and fills it from the loaded
     * info; nothing happens when no info is loaded.
     */
    private fun updateViews() {
        mUserInfo?.let { info ->
            val layoutManager = VirtualLayoutManager(this)//创建VirtualLayoutManager对象
            val delegateAdapter = DelegateAdapter(layoutManager)//创建 DelegateAdapter 对象
            delegateAdapter.addAdapter(mAdapter)
            recy.layoutManager = layoutManager//设置布局管理器
            recy.adapter = delegateAdapter//设置适配器
            mAdapter.setOnItemClickListener(object : EditUserInfoAdapter.OnItemClickListener {
                // A tap on a filled slot offers delete or replace; a tap on an empty slot opens
                // the gallery and the upload appends a photo.
                override fun itemClick(isHaveImg: Boolean, pos: Int) {
                    mAdapterClickPos = pos
                    if (isHaveImg) {//点击有图片的item
                        //弹一个dialog选择境况
                        showImageSelectDialog()
                    } else {
                        //获取照片
                        getPictureForGallery(INTENT_RES_SELECT_IMAGE)
                    }
                }
            })
            val list: MutableList<CoverImage> = mutableListOf()
            // The avatar goes first, so every later use of index 0 means the avatar.
            list.add(CoverImage("", info.avatar))
            info.photo.forEach { photo ->
                list.add(CoverImage("", photo.url))
            }
            mAdapter.addAll(list)
            //性别
            if (info.gender == 1) {
                sex = 1
                viewModel.gender.value = "男"
                ll_male.setBackgroundResource(R.drawable.shape_male_selected_bg)
                ll_female.setBackgroundResource(R.drawable.shape_sex_bg)
                iv_male.setImageResource(R.mipmap.icon_ws_xuan_man)
                iv_female.setImageResource(R.mipmap.icon_ws_meixuan_woman)
                tv_male.setTextColor(Color.parseColor("#ffffff"))
                tv_female.setTextColor(Color.parseColor("#999999"))
            } else {
                sex = 2
                viewModel.gender.value = "女"
                ll_female.setBackgroundResource(R.drawable.shape_female_selected_bg)
                ll_male.setBackgroundResource(R.drawable.shape_sex_bg)
                iv_female.setImageResource(R.mipmap.icon_ws_xuan_woman)
                iv_male.setImageResource(R.mipmap.icon_ws_meixuan_man)
                tv_male.setTextColor(Color.parseColor("#999999"))
                tv_female.setTextColor(Color.parseColor("#ffffff"))
            }
            //标签
            qmui_float_layout.removeAllViews()
            // Keeps the loaded tags in mListLabel so LabelAct starts from them.
            info.tag.forEach { tag ->
                mListLabel.add(tag)
                qmui_float_layout.addView(this.generateLabel(tag.name, tag.bgColor))
            }
        }
    }

    /**
     * Checks run in order: nothing changed, empty nickname, no photos, under 18; the first that
     * fails shows a toast and stops the submit.
     */
    private fun submit() {
        val nickname: String = et_my_nickname.text.toString()
        //图片集合没变且文本没变，直接结束
        if (isInfoTextNotChanged && isInfoPhotoNotChanged) {
            "什么都没有修改~".showToast()
            finish()
            return
        }
        //判断用户名
        if (nickname.trim().toString().isEmpty()) {
            "用户名不能为空".showToast();
            return;
        }
        //判断是否有图片
        if (mAdapter.data.size == 0) {
            "请至少上传一张头像".showToast()
            return
        }
        //判空生日,判断是否大于18岁
        if (viewModel.age.toString().isNotEmpty() && birthday != null) {
            val intAge = DateUtil.birthdayTransAge(birthday!!)
            if (intAge < 18) {
                "未满18周岁请勿使用本软件".showToast()
                return
            }
        }
        val mDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中...")
            .create()
        mDialog.show()
        val map: MutableMap<String, Any> = linkedMapOf()
        val avatarUrl: String = mAdapter.data[0].url
        //头像只能传一个。先传第一张
        if (avatarUrl != mUserInfo?.avatar) {
            map["avatar"] = avatarUrl
        }
        //昵称
        map["nickname"] = et_my_nickname.text.toString()
        //生日
        if (this.birthday != null) {
            map["birthday"] = this.birthday!!
        }
        //性别
        map["gender"] = this.sex
        //简介
        map["intro"] = et_my_introduce.text.toString()
        //标签
        val list = mapUpdate[103]
        if (list != null) {
            val tags: MutableList<Tag> = list as MutableList<Tag>
            if (tags.size > 0) {
                // Tag ids are copied into an array in list order; an empty list sends no "tid"
                // key.
                val ids = Array<String?>(tags.size) { null }
                var i = 0
                tags.forEach { tag ->
                    ids[i++] = tag.tid
                }
                map["tid"] = ids
            }
        }
        if (map.isEmpty()) {
            //文本没变上传图片,结束
            submitPhoto(mDialog)
        } else {
            // After the text is saved, the photo list is sent only when it changed; otherwise the
            // dialog closes and end runs.
            viewModel.submitUserInfo(map, success = {
                //文本提交成功
                //如果图片也有编辑
                if (isInfoPhotoNotChanged) {
                    mDialog.dismiss()
                    end()
                } else {
                    submitPhoto(mDialog)
                }
            }, error = { message ->
                mDialog.dismiss()
                message.showToast()
            })
        }
    }

    /**
     * Sends every slot's URL in adapter order, avatar first, replacing the whole gallery; on error
     * the screen stays open with a toast.
     */
    private fun submitPhoto(dialog: QMUITipDialog) {
        val list = mAdapter.data
        val lists: MutableList<String> = mutableListOf()
        list.forEach {
            lists.add(it.url!!)
        }
        viewModel.modifyUserPhotoGallery(lists, success = {
            dialog.dismiss()
            //修改图片成功，返回
            end()
        }, error = { message ->
            dialog.dismiss()
            message.showToast()
        })
    }

    /**
     * Records which changes were saved, posts the map as a sticky event so screens that subscribe
     * later still get it, then closes.
     */
    private fun end() {
        //发送通知
        //头像
        val avatarUrl: String = mAdapter.data[0].url
        //头像只能传一个。先传第一张
        if (avatarUrl != mUserInfo?.avatar) {
            // Code 104 marks a new avatar, 105 a changed gallery, 106 the new age in years and 107
            // the gender code.
            mapUpdate[104] = true
        }
        //相册
        if (!isInfoPhotoNotChanged) {
            mapUpdate[105] = true
        }
        //生日
        if (this.birthday != null) {
            val intAge = DateUtil.birthdayTransAge(birthday!!)
            mapUpdate[106] = intAge
        }
        //性别
        mapUpdate[107] = this.sex
        if (!mapUpdate.isEmpty()) {//把修改过的数据发送出去
            EventBus.getDefault().postSticky(mapUpdate)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or crop does nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Step one: the picked image's URI is handed to the crop screen, whose result comes back
        // under the crop request code.
        if (requestCode == INTENT_RES_SELECT_IMAGE) {//选择照片
            if (data?.data != null) {//裁剪
                val originalPath = data.data.toString()
                CropImageActivity.start(
                    this,
                    originalPath,
                    CropImageView.Style.RECTANGLE,
                    INTENT_RES_CROP_IMAGE
                )
            }
        } else {
            //选完照片再裁剪
            if (data == null) return
            // Step two: the crop screen returns the cropped file path in the "path" extra.
            val imagePath: String = data.getStringExtra("path")!!
            //上传图片
            val mDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新中...")
                .create()
            mDialog.show()
            // Compresses the image before uploading it as a "user_photo"; the dialog stays up
            // until upload succeeds or fails.
            viewModel.compressImage(imagePath) { file ->
                viewModel.uploadImage(type = "user_photo",
                    file = file,
                    success = { pic ->
                        mDialog.dismiss()
                        isInfoPhotoNotChanged = false
                        if (mAdapterClickPos < mAdapter.data.size) {
                            mAdapter.data[mAdapterClickPos].file = file.toString()
                            mAdapter.data[mAdapterClickPos].url = pic
                            mAdapter.notifyDataSetChanged()
                        } else {
                            mAdapter.add(CoverImage(file.toString(), pic))
                        }
                    },
                    failed = {
                        mDialog.dismiss()
                        "上传失败，请重试".showToast()
                    })
            }
        }
    }

    /**
     * 显示图片选择对话框
     */
    private fun showImageSelectDialog() {
        // Sheet positions: 0 deletes the tapped photo, 1 picks a replacement from the gallery, 2
        // cancels.
        QMUIBottomSheet.BottomListSheetBuilder(this@EditUserInfoAct)
            .addItem("删除该图")
            .addItem("相册中选择")
            .addItem("取消")
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                if (position == 0) {
                    // The last photo cannot be deleted, so index 0 always exists for submit and
                    // end.
                    if (mAdapter.data.size <= 1) {
                        "请至少保留一张图片".showToast()
                    } else {
                        isInfoPhotoNotChanged = false
                        mAdapter.data.removeAt(mAdapterClickPos)
                        mAdapter.notifyDataSetChanged()
                    }
                } else if (position == 1) {
                    getPictureForGallery(INTENT_RES_SELECT_IMAGE)
                } else dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * Sticky and on the main thread, so edits posted by other screens reach this screen and can
     * touch views; type 101 is the nickname, 102 the intro, 103 the tag list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun updateUserInfo(data: EditSimpleInfoAct.EditInfoEventBusModel) {
        when (data.type) {
            101 -> {//昵称
                isInfoTextNotChanged = false
                val nickname = data.content as String
                mapUpdate[101] = nickname
                viewModel.nickname.value = nickname
            }
            102 -> {//简介
                isInfoTextNotChanged = false
                val intro = data.content as String
                mapUpdate[102] = intro
                viewModel.intro.value = intro
            }
            103 -> {//标签
                isInfoTextNotChanged = false
                val listLabel = data.content as MutableList<Tag>
                // Redraws the tag chips from the returned list and replaces mListLabel, so the
                // next LabelAct starts from the edited tags.
                qmui_float_layout.removeAllViews()
                listLabel.forEach { tag ->
                    qmui_float_layout.addView(this.generateLabel(tag.name, tag.bgColor))
                }
                mapUpdate[103] = listLabel
                mListLabel.clear()
                mListLabel.addAll(listLabel)
            }
        }
    }

    /**
     * Inflates one tag chip and tints its round background with the given color string;
     * Color.parseColor throws on a string it cannot parse.
     */
    private fun generateLabel(name: String, color: String): View {
        val label: View = View.inflate(this, R.layout.view_item_label, null)
        label.qmui_round_btn.text = name
        val background: QMUIRoundButtonDrawable = label.qmui_round_btn.background as QMUIRoundButtonDrawable
        background.setBgData(ColorStateList.valueOf(Color.parseColor(color)))
        return label
    }

    /**
     * Returns the year, month or day of the birthday at index 0, 1 or 2, taken from the picked
     * birthday, else the loaded birthday, else 2000-01-01. E.g. "1995-07-20" at index 1 gives 7;
     * an unparsable part falls back to the default, so index 1 gives 1.
     */
    internal fun getSubOfBir(@IntRange(from = 0, to = 2) index: Int): Int {
        return try {
            val birData = if (birthday != null) {
                birthday!!
            } else {
                if (mUserInfo != null) {
                    if (mUserInfo!!.birthday.isNullOrEmpty()) {
                        "2000-01-01"
                    } else {
                        mUserInfo!!.birthday
                    }
                } else {
                    "2000-01-01"
                }
            }
            birData.split("-")[index].toInt()
        } catch (e: Exception) {
            "2000-01-01".split("-")[index].toInt()
        }
    }

    /**
     * 选择图片
     */
    private fun getPictureForGallery(requestCode: Int) {
        // Opens a picker for images in external storage; if no app can handle it the exception is
        // only logged.
        try {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.type = "image/*"
            startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * file is the local path of an uploaded image, empty for loaded photos; url is the remote
     * address that is submitted.
     */
    data class CoverImage(
        var file: String,
        var url: String
    )

    override fun onDestroy() {
        super.onDestroy()
        /**
         * Registration is checked first because unregistering an object that is not registered
         * fails in EventBus.
         */
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
