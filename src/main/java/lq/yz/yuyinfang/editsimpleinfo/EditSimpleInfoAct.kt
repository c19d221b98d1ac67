/*
 * Lets the user edit one short text value in a single input field: a room name, a room notice, or
 * the edit types 101 and 102 (titled nickname and signature). A caller launches it through start
 * with an edit type and initial text. loadParas reads those extras, setup fills the field and
 * applies that type's length and line limits, and the confirm button runs submit. For the two room
 * types, submit saves through the view model and, only on success, posts a sticky EventBus event
 * with the type and text and finishes. Types 101 and 102 post at once.
 */
package lq.yz.yuyinfang.editsimpleinfo

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import kotlinx.android.synthetic.main.edit_simple_info_act.*

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.databinding.EditSimpleInfoActBinding

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.lines

class EditSimpleInfoAct : BaseObsAct<EditSimpleInfoActBinding, EditSimpleInfoActVM>() {

    companion object {
        private const val INTENT_EDIT_TYPE = "edit_type"
        private const val INTENT_ET_CONTENT = "et_content"
        private const val INTENT_ROOM_ID = "room_id"

        //房间名称
        const val K_EDIT_SIMPLE_ROOM_NAME = 3

        //玩法介绍
        const val K_EDIT_SIMPLE_ROOM_NOTICE = 4

        //房间类型
        const val K_EDIT_SIMPLE_ROOM_TYPE = 5


        /**
         * Puts no room id in the intent; loadParas reads one only for the room name and room
         * notice types.
         */
        fun start(context: Context, editType: Int, etContent: String) {
           val intent = Intent(context, EditSimpleInfoAct::class.java)
            intent.putExtra(INTENT_EDIT_TYPE, editType)
            intent.putExtra(INTENT_ET_CONTENT, etContent)
            context.startActivity(intent)
        }

        /**
         * Variant that also passes the room id which the room name and room notice saves send to
         * the view model.
         */
        fun start(context: Context, editType: Int, etContent: String,roomId: String) {
            val intent = Intent(context, EditSimpleInfoAct::class.java)
            intent.putExtra(INTENT_ROOM_ID, roomId)
            intent.putExtra(INTENT_EDIT_TYPE, editType)
            intent.putExtra(INTENT_ET_CONTENT, etContent)
            context.startActivity(intent)
        }
    }

    override fun getClazz(): Class<EditSimpleInfoActVM> = EditSimpleInfoActVM::class.java

    override fun getLayoutId(): Int = R.layout.edit_simple_info_act

    // data binding 变量 id
    override fun getVariableId(): Int = BR.editSimpleInfoActVM

    /**
     * Stays 0 when the extra is absent; 0 matches no branch, so no title or limit is set and
     * submit only shows and dismisses the dialog.
     */
    private var editType: Int = 0

    private var roomId: String = ""

    /**
     * Set in loadParas and read by initTitle, so loadParas must run before setup or the lateinit
     * read throws.
     */
    private lateinit var curEtContent: String

    override fun loadParas() {
        super.loadParas()
        editType = intent.getIntExtra(INTENT_EDIT_TYPE, 0)
        curEtContent = intent.getStringExtra(INTENT_ET_CONTENT)
        // Only the two room types need a room id, because only they save through modifyRoomInfo.
        when(editType){
            K_EDIT_SIMPLE_ROOM_NAME,K_EDIT_SIMPLE_ROOM_NOTICE->{
                roomId = intent.getStringExtra(INTENT_ROOM_ID)
            }

        }
    }

    override fun setup() {
        initTitle()
        tv_title.setOnClickListener {
            finish()
        }

        tv_confirm.setOnClickListener {
            submit()
        }
    }

    private fun initTitle(){
        et_content.setText(curEtContent)
        // Seeds the last accepted text so the line-limit watcher has something to revert to before
        // the first edit.
        currentText = curEtContent
        // 显示不同的title和不同的输入限制
        when (editType) {
            K_EDIT_SIMPLE_ROOM_NAME -> {
                tv_title1.text = "房间名称"
                setMaxLength(20)
            }
            K_EDIT_SIMPLE_ROOM_NOTICE -> {
                tv_title1.text = "玩法介绍"
                setMaxLength(100)
            }
            101 -> {
                tv_title1.text = "昵称"
                setMaxLength(10)
            }
            102 -> {
                tv_title1.text = "签名"
                setMaxLength(100)
            }
        }
    }

    /**
     * Replaces any earlier filters with a single length cap. A cap above 20 means multi-line with
     * an eight-line limit: notice and 102 (100) get it, while room name (20) and 101 (10) stay
     * single-line.
     */
    private fun setMaxLength(length: Int) {
        et_content.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        // 如果最大限制长度大于20，表示是多行文本，就设置lines为8
        if(length > 20){
            et_content.lines = 8
        }else{
            et_content.setSingleLine()
        }
        if (length > 20) {
            et_content.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    try {
                        val lineCount = et_content.lineCount
                        // When an edit makes the text wrap past eight lines, the last text that
                        // fit is restored with the cursor at its end. Otherwise the new text
                        // becomes the accepted one.
                        if (lineCount > 8) {
                            et_content.setText(currentText)
                            et_content.setSelection(currentText.length)
                        } else if (lineCount <= 8) {
                            currentText = s?.toString() ?: ""
                        }
                    } catch (e: Exception) {
                        
                    }
                }
            })
        }
    }

    /**
     * Last text that fit within eight lines; written by initTitle and by the watcher.
     */
    private var currentText = ""

    private fun submit() {
        val etString = et_content.text.toString()
        // Empty input does nothing, and no loading dialog is shown.
        if (etString == "") return
        val dialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中")
            .create()
        dialog.show()

        // For the room types the dialog is dismissed only in the success callback. On error the
        // view model shows a toast and does not call back.
        when (editType) {
            K_EDIT_SIMPLE_ROOM_NAME -> {
                viewModel.modifyRoomInfo(roomId,etString,null){
                    dialog.dismiss()
                    editComplete(K_EDIT_SIMPLE_ROOM_NAME, etString)
                }
            }
            K_EDIT_SIMPLE_ROOM_NOTICE -> {
                viewModel.modifyRoomInfo(roomId,null,etString){
                    dialog.dismiss()
                    editComplete(K_EDIT_SIMPLE_ROOM_NOTICE, etString)
                }
            }

            101 -> {
                dialog.dismiss()
                editComplete(101, etString)
            }

            102 -> {
                dialog.dismiss()
                editComplete(102, etString)
            }
            else -> {
                dialog.dismiss()
            }
        }
    }


    /**
     * Sticky, so a subscriber that registers after this activity has finished still receives the
     * latest value for the type.
     */
    private fun editComplete(type: Int, etCon: String) {
        EventBus.getDefault().postSticky(EditInfoEventBusModel(type, etCon))
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The content field is typed Any, but this activity always posts the edited String.
     */
    class EditInfoEventBusModel(var type: Int, var content: Any)
}
