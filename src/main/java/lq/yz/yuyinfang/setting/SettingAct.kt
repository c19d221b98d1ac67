/*
 * Settings screen with two toggle icons, about-us and feedback links, and a confirmed logout.
 * loadParas fills chatSwitch from the logged-in user's switch list, and setup draws both toggle
 * icons before wiring the click handlers. The chat toggle sends a request through
 * SettingActVM.modifySwitch, then sets its icon and updates LoginContext from the server's reply.
 * The gift-animation toggle only flips a Boolean kept in BaseCacheUtils.
 */
package lq.yz.yuyinfang.setting

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.aboutus.AboutUsAct
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.utils.BaseCacheUtils
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.SettingActBinding
import lq.yz.yuyinfang.feedback.FeedbackAct
import lq.yz.yuyinfang.mine.widgets.SectionGray
import lq.yz.yuyinfang.mine.widgets.SectionText
import lq.yz.yuyinfang.mine.widgets.SectionView
import lq.yz.yuyinfang.utils.LoginUtil

class SettingAct : BaseObsAct<SettingActBinding, SettingActVM>() {
	companion object {
		fun launch(context: Context?) {
			context?.startActivity(Intent(context, SettingAct::class.java))
		}

		/**
		 * Key used to find the chat entry in the user's switch list; the click handler passes the
		 * same literal to the server.
		 */
		private const val SWITCH_KEY = "mutual_fans_chat"
		private const val GIFT_ANIM = "gift_anim"
	}

	/**
	 * Stays false when there is no user or no entry with SWITCH_KEY.
	 */
	private var chatSwitch: Boolean = false

	override fun loadParas() {
		super.loadParas()
		// Only a status of exactly 1 counts as on.
		LoginContext.instance.getUser()?.switch?.firstOrNull { it.key == SWITCH_KEY }?.let {
			chatSwitch = it.status == 1
		}
	}

	override fun getClazz(): Class<SettingActVM> {
		return SettingActVM::class.java
	}

	override fun setup() {
		// a shown gift animation means the blocking switch is off
		val giftAnim = BaseCacheUtils.getCache<Boolean>(GIFT_ANIM, Boolean::class.java) ?: true
		if (giftAnim) {
			findViewById<ImageView>(R.id.iv_pbtx).setImageResource(R.mipmap.icon_section_unselect)
		} else {
			findViewById<ImageView>(R.id.iv_pbtx).setImageResource(R.mipmap.icon_section_select)
		}
		if (chatSwitch) {
			findViewById<ImageView>(R.id.iv_pbxx).setImageResource(R.mipmap.icon_section_select)
		} else {
			findViewById<ImageView>(R.id.iv_pbxx).setImageResource(R.mipmap.icon_section_unselect)
		}
		setupSetting()
	}

	/**
	 * Rebuilt on every chat-toggle click and dismissed by either request callback.
	 */
	var dialog: QMUITipDialog? = null
	private fun setupSetting() {
		findViewById<ImageView>(R.id.iv_pbxx).setOnClickListener {
			dialog = QMUITipDialog.Builder(this)
					.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
					.setTipWord("修改中...")
					.create()
			dialog?.show()
			// The icon is not flipped locally; it waits for the server's reported state, and on
			// error the old icon stays.
			viewModel.modifySwitch("mutual_fans_chat",
					{
						dialog?.dismiss()
						if (it) {
							findViewById<ImageView>(R.id.iv_pbxx).setImageResource(R.mipmap.icon_section_select)
						} else {
							findViewById<ImageView>(R.id.iv_pbxx).setImageResource(R.mipmap.icon_section_unselect)
						}
						// Keeps the stored user in step, so the next loadParas on this screen
						// reads the new state.
						LoginContext.instance.updateSwitch("mutual_fans_chat", if (it) 1 else 0)
					},
					{
						dialog?.dismiss()
						showToast(it)
					})
		}
		findViewById<ImageView>(R.id.iv_pbtx).setOnClickListener {
			// Example: no cache gives bool true, false is saved, and the icon becomes selected;
			// the next click reads false, saves true and unselects.
			val bool = BaseCacheUtils.getCache<Boolean>(GIFT_ANIM, Boolean::class.java) ?: true
			BaseCacheUtils.saveCache(GIFT_ANIM, !bool)
			if (bool) {
				findViewById<ImageView>(R.id.iv_pbtx).setImageResource(R.mipmap.icon_section_select)
			} else {
				findViewById<ImageView>(R.id.iv_pbtx).setImageResource(R.mipmap.icon_section_unselect)
			}
		}
		// About-us and logout are wired twice, through these section views and through the plain
		// views below, and both paths lead to the same actions.
		findViewById<SectionView>(R.id.setting_act_about_us1).setup(
				SectionText("关于我们", "防丢失下载地址:download.example", click = View.OnClickListener { startActivity(Intent(it.context, AboutUsAct::class.java)) })
		)
		findViewById<SectionView>(R.id.setting_act_logout1).setup(
				SectionGray("退出登录", View.OnClickListener { logout() })
		)
		findViewById<ImageView>(R.id.setting_act_navigator).setOnClickListener { finish() }
		findViewById<RelativeLayout>(R.id.setting_act_about_us).setOnClickListener { startActivity(Intent(it.context, AboutUsAct::class.java)) }
		findViewById<RelativeLayout>(R.id.setting_act_yijian_fankui).setOnClickListener { startActivity(Intent(it.context, FeedbackAct::class.java)) }
		findViewById<TextView>(R.id.setting_act_logout).setOnClickListener { logout() }
	}

	override fun onDestroy() {
		super.onDestroy()
		// Closes a loading dialog that is still showing when the screen is destroyed.
		dialog?.dismiss()
	}

	private fun logout() {
		QMUIDialog.MessageDialogBuilder(this)
				.setMessage("确定退出登录当前账户么?")
				.addAction("取消") { dialog, _ ->
					dialog.dismiss()
				}
				.addAction(0, "确定", 2) { dialog, _ ->
					dialog.dismiss()
					// IM logout runs first, then the stored login is cleared, and only then does
					// the screen close.
					LoginUtil.logoutIm()
					LoginContext.instance.logout()
					finish()
				}
				.show()

	}

	override fun getLayoutId(): Int {
		return R.layout.setting_act
	}

	override fun getVariableId(): Int {
		return BR.svm
	}
}
