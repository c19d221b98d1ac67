/*
 * Collects the profile details a signed-in user must complete: avatar, nickname, sex and birthday.
 * On entry the stored user's avatar is both shown and kept as the fallback avatar. Picking a
 * gallery image goes to a crop screen, and the cropped file path replaces the shown avatar.
 * Confirm checks the fields, then either compresses and uploads the new avatar before submitting
 * through the view model, or submits the stored avatar URL directly. The toolbar back icon submits
 * defaults instead, and the hardware back key is swallowed, so leaving the screen always goes
 * through a submit.
 */
package lq.yz.yuyinfang.account.perfectuserinfo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.IntRange
import androidx.databinding.BindingAdapter

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.account.edituserinfo.crop.CropImageActivity
import lq.yz.yuyinfang.account.edituserinfo.crop.CropImageView
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.PerfectUserInfoActBinding

/**
 * 完善用户信息
 */
class PerfectUserInfoAct : BaseObsAct<PerfectUserInfoActBinding, PerfectUserInfoActVM>() {

    companion object {
        /**
         * Request codes used to tell the crop result from the gallery result in onActivityResult.
         */
        private const val ACT_CROP_IMAGE = 1999
        private const val ACT_SELECT_IMAGE = 999
    }

    override fun getClazz(): Class<PerfectUserInfoActVM> {
        return PerfectUserInfoActVM::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.perfect_user_info_act_new
    }

    override fun getVariableId(): Int {
        return BR.perfectUserInfoActVM
    }

    /**
     * Stays null until a date is picked in the picker or the toolbar back icon is tapped;
     * getSubOfBir falls back to a default date while it is null.
     */
    private var birthday: String? = null
    /**
     * URL of the avatar already on the stored user, or empty if there is no user; it is submitted
     * as-is when no new image was picked.
     */
    private var wxAvatarImage = ""
    /**
     * Local path of the cropped image, set only by the crop result; empty means no new avatar was
     * chosen.
     */
    private var avatarImage = ""
    /**
     * 1 for male and 2 for female, matching the two sex click handlers; the default of 1 is sent
     * if neither is tapped.
     */
    private var sex = 1

    override fun setup() {
        initViews()
        setOnClick()
    }

    private fun initViews() {
        // With no logged-in user both avatar values stay empty, so confirm will ask for an avatar
        // until one is picked.
        LoginContext.instance.getUser()?.let {
            wxAvatarImage = it.avatar
            viewModel.avatar.value = it.avatar
        }
    }

    private fun setOnClick() {
        findViewById<ImageView>(R.id.iv_delete_nickname).setOnClickListener {
            findViewById<EditText>(R.id.nick_name).setText("")
        }
        // Shows the clear button only while the nickname field has focus.
        findViewById<EditText>(R.id.nick_name).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    findViewById<ImageView>(R.id.iv_delete_nickname).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_delete_nickname).visibility = View.GONE
                }
            }
        //选择性别
        findViewById<LinearLayout>(R.id.ll_male).setOnClickListener {
            sex = 1
            // The view model receives the label text, while the numeric sex field is what gets
            // submitted.
            viewModel.sex.value = "男"
            findViewById<LinearLayout>(R.id.ll_male).setBackgroundResource(R.drawable.shape_male_selected_bg)
            findViewById<LinearLayout>(R.id.ll_female).setBackgroundResource(R.drawable.shape_sex_bg)
            findViewById<ImageView>(R.id.iv_male).setImageResource(R.mipmap.icon_ws_xuan_man)
            findViewById<ImageView>(R.id.iv_female).setImageResource(R.mipmap.icon_ws_meixuan_woman)
            findViewById<TextView>(R.id.tv_male).setTextColor(Color.parseColor("#ffffff"))
            findViewById<TextView>(R.id.tv_female).setTextColor(Color.parseColor("#999999"))
        }
        findViewById<LinearLayout>(R.id.ll_female).setOnClickListener {
            sex = 2
            viewModel.sex.value = "女"
            findViewById<LinearLayout>(R.id.ll_female).setBackgroundResource(R.drawable.shape_female_selected_bg)
            findViewById<LinearLayout>(R.id.ll_male).setBackgroundResource(R.drawable.shape_sex_bg)
            findViewById<ImageView>(R.id.iv_female).setImageResource(R.mipmap.icon_ws_xuan_woman)
            findViewById<ImageView>(R.id.iv_male).setImageResource(R.mipmap.icon_ws_meixuan_man)
            findViewById<TextView>(R.id.tv_male).setTextColor(Color.parseColor("#999999"))
            findViewById<TextView>(R.id.tv_female).setTextColor(Color.parseColor("#ffffff"))
        }
        findViewById<LinearLayout>(R.id.flayout_avatar_ll).setOnClickListener {
            try {
                // Thrown exceptions are only logged, so a device with no app for ACTION_PICK
                // leaves the tap with no visible effect.
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
                startActivityForResult(intent, ACT_SELECT_IMAGE)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        findViewById<RelativeLayout>(R.id.birth_day).setOnClickListener {
            // Closes the keyboard first so it does not cover the picker.
            hideInputMethod()
            val selectedDate = Calendar.getInstance()
            // Calendar months are zero-based, so the parsed month is reduced by one; with no
            // birthday yet this opens on the first of January 2000.
            selectedDate[getSubOfBir(0), getSubOfBir(1) - 1] = getSubOfBir(2)
            val maxEndDate = Calendar.getInstance()
            // The latest selectable day is today minus 18 years; the range start below is 100
            // years before that, so in year Y the range runs from Y-118 to Y-18 on today's month
            // and day.
            maxEndDate[maxEndDate[Calendar.YEAR] - 18, maxEndDate[Calendar.MONTH]] =
                maxEndDate[Calendar.DAY_OF_MONTH]
            val startDate = Calendar.getInstance()
            startDate[maxEndDate[Calendar.YEAR] - 100, maxEndDate[Calendar.MONTH]] =
                maxEndDate[Calendar.DAY_OF_MONTH]
            val pvTime = TimePickerBuilder(
                this@PerfectUserInfoAct,
                OnTimeSelectListener { date, _ ->
                    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    // Stored as yyyy-MM-dd so getSubOfBir and getAgeFromBirthday can parse it
                    // later.
                    birthday = formatter.format(date)
                    viewModel.birthday.value = birthday
                }
            ).isCenterLabel(true)
                .setRangDate(startDate, maxEndDate) //设置时间可选范围
                .setDate(selectedDate)
                .build()
            pvTime.show()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener view@ {
            // Either a cropped image or the stored avatar is enough to pass this check.
            if (avatarImage.isEmpty() && wxAvatarImage.isEmpty()) {
                showToast("上传一张头像吧~")
                return@view
            }

            if (findViewById<EditText>(R.id.nick_name).text.toString().isEmpty()) {
                showToast("昵称不能为空")
                return@view
            }

            // Checks the shown birthday text, not the field, so any non-empty text passes here.
            if (findViewById<TextView>(R.id.tv_birth_new).text.toString().isEmpty()) {
                showToast("请填入您的生日")
                return@view
            }
            // Adults are the only ones the picker offers, so this mainly guards birthday values
            // set by other paths.
            if (birthday != null && this.getAgeFromBirthday(birthday!!) < 18) {
                showToast("未满18周岁请勿使用本软件")
                return@view
            }
            val mLoadingDialog = QMUITipDialog.Builder(this)
                .setTipWord("")
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
            mLoadingDialog.show()

            // Success and error callbacks shared by both submit branches; each one dismisses the
            // loading dialog.
            val echo = {
                mLoadingDialog.dismiss()
                showToast("完成")
                finish()
            }

            val fail = { msg: String ->
                mLoadingDialog.dismiss()
                showToast(msg)
            }
            // Parsed as (new image and stored avatar) or (no stored avatar). Since the check above
            // demands one avatar, this branch runs whenever a new image was picked, and the else
            // branch only when just the stored avatar exists.
            if (avatarImage != "" && wxAvatarImage != "" || wxAvatarImage == "") {
                // The uploaded URL, not the local path, is what submitUserInfo receives.
                viewModel.compressImage(avatarImage){ file ->
                    viewModel.uploadImage(
                        file = file,
                        type = "user_avatar",
                        success = { url ->
                            viewModel.submitUserInfo(
                                url,
                                birthday,
                                findViewById<EditText>(R.id.nick_name).text.toString(),
                                sex,
                                echo,
                                fail
                            )
                        },
                        failed = {
                            mLoadingDialog.dismiss()
                            showToast("提交失败，请重试")
                        }
                    )
                }

            } else {
                viewModel.submitUserInfo(
                    wxAvatarImage,
                    birthday,
                    findViewById<EditText>(R.id.nick_name).text.toString(),
                    sex,
                    echo,
                    fail
                )
            }
        }
        findViewById<ImageView>(R.id.iv_toolbar_back_wsxx).setOnClickListener {
            // Uses exactly 18 years before today as the birthday, the newest date the picker would
            // allow.
            val calendar = Calendar.getInstance()
            calendar.set(
                calendar.get(Calendar.YEAR) - 18,
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            var formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            birthday = formatter.format(calendar.time)
            val mLoadingDialog = QMUITipDialog.Builder(this)
                .setTipWord("")
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
            mLoadingDialog.show()
            // Submits the stored nickname and avatar rather than the fields on screen, together
            // with the current sex value.
            viewModel.submitUserInfo(
                wxAvatarImage,
                birthday,
                LoginContext.instance.getUser()?.nickname,
                sex,
                success = {
                    mLoadingDialog.dismiss()
                    showToast("完成")
                    finish()
                },
                error = { msg ->
                    mLoadingDialog.dismiss()
                    showToast(msg)
                }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or crop leaves the current avatar unchanged.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            ACT_SELECT_IMAGE-> {
                data?.run {
                    val imgUri = data.data
                    imgUri?.let {
                        // The content URI is passed to the crop screen as a string, with the crop
                        // request code so its result comes back here.
                        val path = it.toString()
                        CropImageActivity.start(
                            this@PerfectUserInfoAct,
                            path,
                            CropImageView.Style.RECTANGLE,
                            ACT_CROP_IMAGE
                        )
                    }
                }
            }
            ACT_CROP_IMAGE -> {
                if(data!=null){
                    val path = data.getStringExtra("path")
                    // Setting the view model avatar updates the image through
                    // bindPerfectUserInfoAvatar.
                    avatarImage = path
                    viewModel.avatar.value = avatarImage
                }
            }

        }
    }

    /**
     * 获得生日中年月日
     */
    private fun getSubOfBir(@IntRange(from = 0, to = 2) index: Int): Int {
        // Shadows the field; index 0, 1 and 2 give year, month and day, so "2000-01-01" yields
        // 2000, 1 and 1.
        val birthday = birthday?:"2000-01-01"
        return Integer.parseInt(birthday.split("-")[index])
    }

    private fun getAgeFromBirthday(birth: String): Int {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val currentCal = Calendar.getInstance()

        var birthDate: Date? = null

        birthDate = formatter.parse(birth)

        // A birthday later than now throws instead of returning a negative age.
        if (currentCal.time.before(birthDate)) {
            throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        }

        val yearNow = currentCal[Calendar.YEAR]  // 当前年份
        val monthNow = currentCal[Calendar.MONTH]  // 当前月份
        val dayOfMonthNow = currentCal[Calendar.DAY_OF_MONTH] // 当前日期
        currentCal.time = birthDate
        val yearBirth = currentCal[Calendar.YEAR]
        val monthBirth = currentCal[Calendar.MONTH]
        val dayOfMonthBirth = currentCal[Calendar.DAY_OF_MONTH]
        // Starts from the year difference, then subtracts one if this year's birthday has not come
        // yet.
        var age = yearNow - yearBirth   //  计算整岁数
        // Example: born on day 20 and today is day 10 of the same month, so age 18 by years
        // becomes 17; a later birth month also subtracts one.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--  //当前日<生日
            } else {
                age--  //当前月<生日月
            }
        }
        return age
    }

    private fun hideInputMethod() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE)
        // Returns early with no focused view, as there is no window token to hide the keyboard
        // from.
        val v = currentFocus ?: return
        (imm as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 2)
    }

    /**
     * 设置屏蔽返回键
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {

        return if (event == null) {
            super.dispatchKeyEvent(event)
        } else if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.dispatchKeyEvent(event)
    }
}

/**
 * Used from the layout; loads the URL or local path as a circle, and shows the default head icon
 * while loading, on error, or for a null value.
 */
@BindingAdapter(value = ["bindPerfectUserInfoAvatar"])
fun bindPerfectUserInfoAvatar(view: ImageView, url: String?) {
    Glide
        .with(view)
        .load(url)
        .circleCrop()
        .placeholder(R.mipmap.icon_head)
        .error(R.mipmap.icon_head)
        .into(view)
}
