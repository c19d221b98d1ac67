/*
 * Shows a user's level screen. The companion start method launches it with a uid extra, and
 * loadParas reads that uid back. setup wires the back button and asks MyLevelActVM for the user's
 * info with the "user_level" option. The success callback fills the views directly: it loads the
 * avatar as a rounded image, then, when a level is present, sets the badge number, its background
 * tier, the "level/100" text and the progress bar, all from currentLevel. setup relies on
 * loadParas having stored the uid first, because the request sends it.
 */
package lq.yz.yuyinfang.account.mylevel

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.customview.FloatTextProgressBar
import lq.yz.yuyinfang.databinding.MyLevelActBinding

import org.jetbrains.anko.leftPadding

class MyLevelAct : BaseObsAct<MyLevelActBinding,MyLevelActVM>() {
    /**
     * Supplies the generated data-binding id of the layout variable named myLevelActVM.
     */
    override fun getVariableId(): Int {
       return BR.myLevelActVM
    }

    override fun getLayoutId(): Int {
        return R.layout.my_level_act
    }

    companion object {

        /**
         * Puts the uid under the "uid" extra key; run makes the passed context the receiver, so
         * startActivity is called on that context.
         */
        fun start(context:Context,uid:String){
            context.run {
                startActivity(Intent(this,MyLevelAct::class.java).apply {
                    putExtra(INTENT_UID,uid)
                })
            }

        }

        private val INTENT_UID = "uid"
    }

    override fun initWindow() {
        super.initWindow()
        // Runs after the base window setup, so light status-bar mode is applied on top of it.
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }


    override fun getClazz(): Class<MyLevelActVM> {
        return MyLevelActVM::class.java
    }
    /**
     * Holds an empty string until loadParas copies the extra into it.
     */
    private var uid: String = ""

    override fun loadParas() {
        super.loadParas()
        uid = intent.getStringExtra(INTENT_UID)

    }

    override fun setup() {
        findViewById<ImageView>(R.id.tv_back).setOnClickListener { finish() }

        getUserInfo()
    }
    private fun getUserInfo()
    {

        // The failure callback below is left empty because MyLevelActVM's onError already shows
        // the error message as a toast.
        viewModel.getUserInfo(
            uid, "user_level", onSuccess@{
                // The avatar is loaded before the null check on userLevel, so it still appears
                // when the response carries no level.
                Glide.with(findViewById<ImageView>(R.id.iv_avatar))
                    .load(it.avatar)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                200
                            )
                        )
                    )
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .into(findViewById<ImageView>(R.id.iv_avatar))
                if (it.userLevel == null) return@onSuccess
                // Past this point userLevel is present. Levels above 100
                // show "MAX"; exactly 100 still shows the number.
                if(it.userLevel!!.currentLevel>100)
                {

                    findViewById<TextView>(R.id.tv_level_fan).text = "MAX"
                    // Only the MAX case changes size and padding; leftPadding comes from Anko and
                    // is in pixels, and textSize is set through the float setter.
                    findViewById<TextView>(R.id.tv_level_fan).textSize= (8.0).toFloat();
                    findViewById<TextView>(R.id.tv_level_fan).leftPadding=45
                   }
              else
                {
                    findViewById<TextView>(R.id.tv_level_fan).text = it.userLevel!!.currentLevel.toString()

                   }
                // Badge background changes every 10 levels
                if(it.userLevel!!.currentLevel<10)
                {
                    findViewById<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_one)
                }else if(it.userLevel!!.currentLevel<20)
                {
                    findViewById<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_two)
                }
                else if(it.userLevel!!.currentLevel<30)
                {
                    findViewById<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_three)
                }else if(it.userLevel!!.currentLevel<40)
                {
                    findViewById<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_four)
                }else if(it.userLevel!!.currentLevel<50)
                {
                    findViewById<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_five)
                }else if(it.userLevel!!.currentLevel<60)
                {
                    findViewById<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_six)
                }else if(it.userLevel!!.currentLevel<70)
                {
                    findViewById<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_seven)
                }else if(it.userLevel!!.currentLevel<80)
                {
                    findViewById<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_eight)
                }else if(it.userLevel!!.currentLevel<90)
                {
                    findViewById<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_nine)
                }else
                {
                    // The else branch catches 90 and above, including levels over 100 that show
                    // MAX. For example, level 37 fails the <10 through <30 tests, stops at <40 and
                    // gets icon_four.
                    findViewById<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_ten)

                }
                 // The numerator is the level itself, not experience, and the denominator is fixed
                 // at 100, so level 37 reads "37/100" and level 120 reads "120/100".
                 findViewById<TextView>(R.id.tv_jingyan).setText(it.userLevel!!.currentLevel.toString() +"/100" )

             // The bar is also fed the raw level, so level 37 sets progress 37.
             findViewById<FloatTextProgressBar>(R.id.floatTextProgressBar).setProgress(it.userLevel!!.currentLevel )



            },
            {

            }
        )



    }
}
