/*
 * Lists log files from the chat log cache folder, newest first, and shows them in a RecyclerView
 * through a DelegateAdapter that wraps a LogAdapter. Only file names with exactly three
 * underscores are listed. Each one becomes a LogData holding a user id, a readable time and the
 * file path. Tapping a row opens a confirm dialog. Confirming shows a loading tip and calls the
 * view model's upload. On success the file is deleted and its row removed; on failure the error
 * text is shown.
 */
package lq.yz.yuyinfang.feedback.log

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.io.File
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.utils.ChatLogUtil
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.LogActBinding

class LogAct : BaseObsAct<LogActBinding, LogActVM>() {
    private var adapter: DelegateAdapter? = null
    private var logAdapter: LogAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.log_act
    }

    override fun getClazz(): Class<LogActVM> {
        return LogActVM::class.java
    }

    override fun setup() {
        findViewById<TextView>(R.id.tv_title).setOnClickListener {
            finish()
        }

        // Runs once when the screen is set up, so the list is filled only a single time per
        // screen.
        getLogList(ChatLogUtil.BASE_CACHE_FOLDER_PATH)
    }

    /**
     * 获取日志文件信息
     */
    private fun getLogList(path: String) {
        val file = File(path)

        if (!file.exists() || !file.isDirectory) {
            showToast("没有日志文件")
            return
        }
        //文件数组
        val files = file.listFiles()
        //将时间排序
        val sortedIndices =
            files.indices.sortedByDescending { files[it].lastModified() }
                .filter { files[it].exists() }
        //将文件夹内的文件变成LogData对象
        sortedIndices.forEach {
            val fileD = files[it]
            val name = fileD.name
            //只处理文件名中恰好有三个下划线的文件
            if (findIdenticalChar(name, "_") == 3) {
                try {
                    // The user id is everything before the first underscore.
                    val userId = name.substring(0, name.indexOf("_"))
                    // This takes the text between the second and the last underscore, for example
                    // the time part of "id_x_yyyyMMddHHmmss_ch.log".
                    val nameEnd = name.substring(name.indexOf("_", name.indexOf("_") + 1) + 1, name.lastIndexOf("_"))
                    val sb = StringBuffer(nameEnd)
                    // The inserts go from the highest offset down, so earlier offsets are not
                    // shifted: "yyyyMMddHHmmss" becomes "yyyy-MM-dd HH:mm:ss". A segment shorter
                    // than 12 characters throws here.
                    sb.insert(12, ":")
                    sb.insert(10, ":")
                    sb.insert(8, " ")
                    sb.insert(6, "-")
                    sb.insert(4, "-")
                    list.add(LogData(userId, sb.toString(), files[it].toString()))
                } catch (e: Exception) {
                    // When parsing fails, the whole file name is used as the name and the time is
                    // left empty.
                    list.add(LogData(name, "", files[it].toString()))
                }
            }
        }
        // The adapter is still built when nothing matched, so the list shows empty rows.
        if(list.size == 0) {
            showToast("没有日志文件")
        }

        //创建布局
        val adjustLayoutHelper = VirtualLayoutManager(this)
        adapter = DelegateAdapter(adjustLayoutHelper)
        //条目adapter           (文件，点击事件)
        logAdapter = LogAdapter(list) { logData ->
            onItemClick(logData)
        }
        adapter?.addAdapter(logAdapter)

        //RecyclerView使用LinearLayoutManager
        findViewById<RecyclerView>(R.id.recy).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recy).adapter = adapter
    }

    data class LogData(
        var name: String,//名称
        var time: String,//日志时间
        var filePath: String,//文件路径
    )

    /**
     * Filled by getLogList and handed to LogAdapter; rows are removed through the adapter's
     * delete.
     */
    val list = mutableListOf<LogData>()

    private var dialog: QMUIDialog? = null

    private fun onItemClick(data: LogData) {
        buildMsgDialog(submitTxt = "上传", cancelTxt = "取消", mes = "是否上传日志？", submit = {
            QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中").create().apply {
                this.show()
                viewModel.uploadLog(File(data.filePath), {
                    this@apply.dismiss()
                    showToast("上传成功")
                    // The row is removed only when the file was really deleted, so the list keeps
                    // matching the folder.
                    if(File(data.filePath).delete()) {
                        logAdapter?.delete(data)
                    }
                }, {
                    this@apply.dismiss()
                    showToast(it)
                })
            }
        })

    }

    override fun getVariableId(): Int {
        return BR.logActVM
    }

    /**
     * @param strOriginal 原始字符串
     * @param strFind 要查找的字符串
     * @return strFind在strOriginal中出现的次数
     */
    private fun findIdenticalChar(strOriginal: String, strFind: String): Int {
        var strOriginalVar = strOriginal
        var iCount = 0 //包含个数
        var iIndex = 0 //当前字符串位置
        iIndex = strOriginalVar.indexOf(strFind)
        // The search restarts one character after each match, so a multi-character strFind counts
        // overlapping matches; for "_" this is just the underscore count.
        while (iIndex != -1) {
            iCount++ //如果当前字符串位置不为-1个数加一
            strOriginalVar = strOriginalVar.substring(iIndex + 1) //获取下标加一以后的字符串
            iIndex = strOriginalVar.indexOf(strFind) //循环检测
        }
        return iCount
    }


    private fun buildMsgDialog(
        title: String = "提示",
        submitTxt: String = "确认",
        cancelTxt: String? = null,
        mes: String,
        submit: () -> Unit = {},
        cancel: () -> Unit = {}
    ) {
        // Only one dialog is kept at a time: any earlier one is closed before the new one is
        // built.
        dialog?.dismiss()
        val builder = QMUIDialog.MessageDialogBuilder(this)
            .setTitle(title)
            .setMessage(mes)
        // A cancel button is added only when cancelTxt is given.
        cancelTxt?.let {
            builder.addAction(it) { dialog, _ ->
                dialog.dismiss()
                cancel()
            }
        }
        builder.addAction(
            0,
            submitTxt,
            2
        ) { dialog, _ ->
            dialog.dismiss()
            submit()

        }
        dialog = builder.show()
    }
}
