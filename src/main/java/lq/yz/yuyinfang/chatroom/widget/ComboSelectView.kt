/*
 * A compound view that shows a combo count and lets the user change it from a popup list. Tapping
 * btn_combo builds a new popup, positions it above the button and rotates the arrow. Choosing a
 * preset writes its number into tv_combo, and choosing "自定义" opens a text dialog instead.
 * Dismissing the popup, whether by a choice or by touching outside, runs close(), which clears
 * isOpened and turns the arrow back. Callers read the chosen count with getLevel().
 */
package lq.yz.yuyinfang.chatroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.util.QMUIDisplayHelper

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.utils.showEditDialog
import lq.yz.yuyinfang.chatroom.gift.SimpleSendGiftDialogFrg

class ComboSelectView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * This field is replaced by a freshly built popup on every accepted tap. The init block fills
     * it first, so dismiss() and the dismiss listener always have an instance to work on.
     */
    private lateinit var mPopup: PopupWindow

    companion object {
        /**
         * Each label must match a string tested in ComboLevelVH.bind character for character,
         * including the two spaces. A label with no match does nothing when tapped.
         */
        private val COMBO_LEVEL = listOf("全部","1  一心一意", "10  十全十美", "66  一切顺利", "520  我爱你", "1314  一生一世", "自定义")
        private val COMBO_LEVEL1 = listOf("1  一心一意", "10  十全十美", "66  一切顺利", "520  我爱你", "1314  一生一世", "自定义")
    }

    init {
        View.inflate(context, R.layout.combo_select_view_layout, this)
        // This call must come before setupView, because the lateinit popup has to exist before any
        // click can reach it.
        setupDefaultPopup()
        setupView()
    }

    /**
     * This builds the same popup as setupDefaultPopup but uses the longer list that starts with
     * "全部". The PopupWindow is created focusable, so a touch outside it dismisses it and fires
     * close().
     */
    private fun setupPopup() {
        val popupView = View.inflate(context, R.layout.combo_view_popup_layout, null)
        val layoutRecycler =
            popupView.findViewById<RecyclerView>(R.id.recycler_view_level_list).apply {
                layoutManager = LinearLayoutManager(context)
            }

        // A preset choice sets the text and then dismisses the popup. The dismiss listener resets
        // isOpened and the arrow.
        layoutRecycler.adapter = ComboLevelAdapter(COMBO_LEVEL, {
            this.setLevel(it)
            mPopup.dismiss()
        }, {
            // The dialog opens before the popup is dismissed. Its callback later writes the typed
            // value through setLevel.
            showInput()
            mPopup.dismiss()
        })
        layoutRecycler.setHasFixedSize(true)

        mPopup = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true).apply {
            animationStyle = R.style.QMUI_Animation_PopUpMenu_Center
            setOnDismissListener {
                close()
            }
        }
    }
    private fun setupDefaultPopup() {
        val popupView = View.inflate(context, R.layout.combo_view_popup_layout, null)
        val layoutRecycler =
            popupView.findViewById<RecyclerView>(R.id.recycler_view_level_list).apply {
                layoutManager = LinearLayoutManager(context)
            }

        layoutRecycler.adapter = ComboLevelAdapter(COMBO_LEVEL1, {
            this.setLevel(it)
            mPopup.dismiss()
        }, {
            showInput()
            mPopup.dismiss()
        })
        layoutRecycler.setHasFixedSize(true)

        mPopup = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true).apply {
            animationStyle = R.style.QMUI_Animation_PopUpMenu_Center
            setOnDismissListener {
                close()
            }
        }
    }

    private fun setupView() {
        // The view starts at "1", which is also the fallback whenever the text is blank.
        setLevel("1")
        findViewById<TextView>(R.id.btn_combo).setOnClickListener {
            // The guard stops a second popup from opening while one is showing. isOpened becomes
            // false again only in close(), which runs from the dismiss listener.
            if (!isOpened) {
                // Backpack actions get the list with the extra "全部" entry, shown a bit higher
                if (SimpleSendGiftDialogFrg.consumeType=="backpack"&&SimpleSendGiftDialogFrg.subType=="ActionsDF"){
                    setupPopup()
                    openHigher(it)
                }else{
                    setupDefaultPopup()
                    open(it)
                }
            }
        }
    }

    private var isOpened = false

    /**
     * The popup is placed in window coordinates 20dp left of the button and 200dp above its top
     * edge. For example, with a button at (300, 1500) and a density of 3, the popup is placed at
     * (240, 900).
     */
    private fun open(view: View) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val leftPos =
            location[0] + QMUIDisplayHelper.dp2px(context, -20)
        val topPos =
            location[1] - QMUIDisplayHelper.dp2px(context, 200)

        mPopup.showAtLocation(view, Gravity.NO_GRAVITY, leftPos, topPos)
        isOpened = true
        showAnim()
    }
    /**
     * This works like open() but places the popup 230dp above the button. The backpack list it
     * shows has one more row.
     */
    private fun openHigher(view: View) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val leftPos =
            location[0] + QMUIDisplayHelper.dp2px(context, -20)
        val topPos =
            location[1] - QMUIDisplayHelper.dp2px(context, 230)

        mPopup.showAtLocation(view, Gravity.NO_GRAVITY, leftPos, topPos)
        isOpened = true
        showAnim()
    }

    private fun close() {
        isOpened = false
        showAnim(true)
    }

    /**
     * animate() targets an absolute rotation, so calling this again in the same state changes
     * nothing. The arrow sits at 180° while the popup is open and at 0° when it is closed.
     */
    private fun showAnim(isReverse: Boolean = false) {
        findViewById<ImageView>(R.id.iv_arrow_top).run {
            animate()
                .rotation(if (isReverse) 0f else 180f)
                .start()
        }
    }


    private fun setLevel(level: String) {
        // A blank value, such as an empty dialog entry, is shown as "1". Other text is shown as
        // given, so choosing "全部" displays "全部".
        findViewById<TextView>(R.id.tv_combo).text = if (level.isBlank()) "1" else level
    }

    private fun showInput() {
        context.showEditDialog(
            "请输入你想要的连击数",
            "连击数",
            "取消",
            "确认"
        ) {
            setLevel(it)
        }
    }

    fun getLevel(): String {
        val text = findViewById<TextView>(R.id.tv_combo).text.toString()
        // This applies the same blank fallback on read, so callers always get a non-blank string.
        return if (text.isBlank()) "1" else text
    }

    /**
     * The adapter gets two callbacks: result receives the count for a preset row, and input is
     * called for the custom row.
     */
    class ComboLevelAdapter(
        private val dataList: List<String>,
        private val result: (String) -> Unit,
        private val input: () -> Unit
    ) :
        RecyclerView.Adapter<ComboLevelAdapter.ComboLevelVH>() {
        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboLevelVH {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.combo_view_item, parent, false)
            return ComboLevelVH(view)
        }

        override fun onBindViewHolder(holder: ComboLevelVH, position: Int) {
            holder.bind(dataList[position])
        }

        inner class ComboLevelVH(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            fun bind(text: String) {
                itemView.findViewById<TextView>(R.id.text).text = text
                itemView.setOnClickListener {
                    // The label is read back from the row's TextView and mapped to a count. For
                    // example, "1314  一生一世" becomes "1314", and "全部" is passed through unchanged.
                    val item = itemView.findViewById<TextView>(R.id.text).text.toString()
                    if (item=="全部"){
                        result("${item}")
                    }else if (item=="1  一心一意") {
                        result("1")
                    } else if (item=="10  十全十美") {
                        result("10")
                    } else if (item=="66  一切顺利") {
                        result("66")
                    } else if (item=="520  我爱你") {
                        result("520")
                    } else if (item=="1314  一生一世") {
                        result("1314")
                    } else if (item=="自定义") {
                        input()
                    }
                }
            }
        }
    }
}
