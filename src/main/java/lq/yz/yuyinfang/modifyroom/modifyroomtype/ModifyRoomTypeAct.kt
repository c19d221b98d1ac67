/*
 * Shows the room types fetched from the server as a three-column grid of radio buttons and saves
 * the chosen one as the room's tag. start puts the room id and the current type name into the
 * intent, and loadParas reads them back. setup asks the view model for the types and copies them
 * into Tag items. It builds the adapter with the current name and wires the save button only when
 * at least one type arrived. Saving sends the adapter's selected tid, posts the selected name over
 * EventBus on success and closes the screen.
 */
package lq.yz.yuyinfang.modifyroom.modifyroomtype

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.modify_room_type_act.*
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.model.meiyuan.Tag
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.ModifyRoomTypeActBinding
import lq.yz.yuyinfang.editsimpleinfo.EditSimpleInfoAct
import org.greenrobot.eventbus.EventBus

class ModifyRoomTypeAct :BaseObsAct<ModifyRoomTypeActBinding, ModifyRoomTypeActVM>() {

    /**
     * Current type name, passed to the adapter so the matching row starts checked; stays empty
     * until loadParas fills it.
     */
    private var mDefaultTypeText: String = ""

    companion object {
        private const val INTENT_ROOM_ID = "room_id"
        private const val INTENT_DEFAULT_TYPE_TEXT = "default_type_text"

        /**
         * Callers pass the room to edit and its current type name; the name is matched against
         * type names, not ids.
         */
        fun start(context: Context, roomId: String, defaultTypeText: String) {
            val intent = Intent(context, ModifyRoomTypeAct::class.java)
            intent.putExtra(INTENT_ROOM_ID, roomId)
            intent.putExtra(INTENT_DEFAULT_TYPE_TEXT, defaultTypeText)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.modify_room_type_act
    }

    override fun getVariableId(): Int {
        return 43
    }

    override fun getClazz(): Class<ModifyRoomTypeActVM> {
        return ModifyRoomTypeActVM::class.java
    }

    private lateinit var roomId: String

    override fun loadParas() {
        super.loadParas()
        roomId = intent.getStringExtra(INTENT_ROOM_ID)
        mDefaultTypeText = intent.getStringExtra(INTENT_DEFAULT_TYPE_TEXT)
    }

    private var recyData = mutableListOf<Tag>()

    override fun setup() {
        tv_back.setOnClickListener {
            finish()
        }

        // The callback runs only on success; on error the view model shows a toast itself, and the
        // grid stays unset.
        viewModel.getRoomType {
           for (type in it.data) {
               recyData.add(Tag(type.tid, type.name, type.bgColor))
           }
            val adapter = ModifyRoomTypeAdapter(recyData, mDefaultTypeText)
            recy.layoutManager = GridLayoutManager(this, 3)
            recy.adapter = adapter
            // With no types the save button gets no listener, so tapping it does nothing rather
            // than submitting the adapter's fallback tid "0".
            if (it.data.size > 0) {
                tv_save.setOnClickListener {
                    val dialog = QMUITipDialog.Builder(this)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("修改中")
                        .create()
                    dialog.show()
                    viewModel.submitRoomTag(roomId, adapter.getTid(), {
                        // Posted as sticky so a subscriber that registers after this screen closes
                        // still receives the new name.
                        EventBus.getDefault().postSticky(
                            EditSimpleInfoAct.EditInfoEventBusModel(
                                5,adapter.getName()
                            )
                        )
                        // The dialog is dismissed before finish so it is not left attached to a
                        // finishing activity.
                        dialog.dismiss()
                        finish()
                    }, {
                        dialog.dismiss()
                        it.showToast()
                    })
                }
            }
        }
    }
}
