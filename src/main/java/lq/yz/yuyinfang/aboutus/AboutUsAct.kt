/*
 * Shows the about screen: tapping the title closes it, the version label is fixed, and the app
 * name gets the current run time appended in brackets when one is set. Inside the Debug block,
 * tapping the version opens a text dialog. Confirming the dialog replaces both the global version
 * code and the label.
 */
package lq.yz.yuyinfang.aboutus

import android.annotation.SuppressLint

import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import kotlinx.android.synthetic.main.about_us_act.*

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.constants.AppConstantCode
import lq.yz.yuyinfang.databinding.AboutUsActBinding
import lq.yz.yuyinfang.utils.Debug

class AboutUsAct : BaseObsAct<AboutUsActBinding, AboutUsActVM>() {

    override fun getClazz(): Class<AboutUsActVM> {
        return AboutUsActVM::class.java
    }

    @SuppressLint("SetTextI18n")
    override fun setup() {
        tv_title.setOnClickListener { finish() }
        tv_version.text = "版本号: v1.0.0"
        // Example: a blank run time gives "声浪", and a run time of x gives "声浪(x)".
        val time = if (AppConstantCode.currRunTime.isBlank()) "" else "(${AppConstantCode.currRunTime})"
        tv_app_name.text = "声浪$time"
        Debug {
            tv_version.setOnClickListener {
                // 输入框的使用
                val builder = QMUIDialog.EditTextDialogBuilder(this)
                builder
                    .setTitle("版本")
                    .setPlaceholder("请输入版本号")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addAction("取消") { dialog, _ -> dialog.dismiss() }
                    .addAction(0, "确定", 2) { dialog, _ ->
                        val text = builder.editText.text.toString()
                        dialog.dismiss()

                        // The text is stored as typed with no check, so an empty entry sets an
                        // empty code and the label shows "版本号: v".
                        AppConstantCode.VERSION_CODE = text
                        tv_version.text = "版本号: v$text"
                    }
                    .show()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.about_us_act
    }

    override fun getVariableId(): Int {
        return BR.aboutUsActVM
    }
}
