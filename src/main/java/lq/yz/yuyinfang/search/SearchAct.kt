/*
 * Shows a search screen that sends the typed keyword to SearchActVM.search and lists the results
 * in a RecyclerView. The keyword field is set from the launch intent in loadParas, then
 * overwritten by every edit in the EditText, and search() reads it when the search button or
 * keyboard search action is used. A successful result is turned into a flat list of SearchRes
 * rows, with a title row before each user or room section, and handed to SearchAdapter. The view
 * model's LiveData flags are updated so the layout can show the empty, loading or refresh state.
 */
package lq.yz.yuyinfang.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.account.login.LoginAct
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.model.Search
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.databinding.SearchActBinding

class SearchAct : BaseObsAct<SearchActBinding, SearchActVM>() {
    override fun getLayoutId(): Int = R.layout.search_act
    override fun getVariableId(): Int = BR.searchActVM
    override fun getClazz(): Class<SearchActVM> = SearchActVM::class.java

    /**
     * Last keyword to search with. It comes from the intent extra at launch and from the EditText
     * afterwards, so it can differ from the visible text until the user types.
     */
    private var keyword: String = ""
    companion object{
        /**
         * Whether the screen opens depends on LoginContext.doIfLoginWithAct running this block;
         * the "keyword" extra is only added when a non-null keyword is passed.
         */
        fun start(context: Context,keyword: String?=null){
            LoginContext.instance.doIfLoginWithAct(context) {
                val intent = Intent(context, SearchAct::class.java)
                keyword?.let {
                    intent.putExtra("keyword",keyword)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Keeps the default empty keyword when the intent has no "keyword" extra.
     */
    override fun loadParas() {
        super.loadParas()
        if (intent.getStringExtra("keyword")!=null){
            val stringExtra = intent.getStringExtra("keyword")!!
            keyword = stringExtra
        }
    }
    override fun setup() {
        findViewById<ImageView>(R.id.iv_return).setOnClickListener { finish() }
        // Clearing the text fires the TextWatcher below, which sets keyword to "", so a later
        // search returns early.
        findViewById<ImageView>(R.id.iv_delete_search).setOnClickListener { findViewById<EditText>(R.id.et_search).setText("") }
        findViewById<TextView>(R.id.tv_search).setOnClickListener { search() }
        // Returning true only for the search action marks that action as handled; other editor
        // actions return false.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object :TextWatcher{
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Copies every change into keyword, so search() always uses the latest text once the
            // user edits.
            override fun afterTextChanged(s: Editable?) {
                keyword = s.toString()
            }

        })
        findViewById<RecyclerView>(R.id.recy).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recy).adapter = mAdapter


    }

    /**
     * An empty keyword returns before the loading dialog is created, so no request is sent.
     */
    private fun search(){
        if (keyword.isEmpty()){
            return
        }
        val dialog = QMUITipDialog.Builder(this)
                .setTipWord("搜索中...")
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        dialog.show()

        viewModel.search(keyword
            ,{
                dialog.dismiss()
                // Old rows are cleared before the new ones are built, so results never pile up
                // across searches.
                mAdapter.data.clear()
                val list = mutableListOf<SearchRes>()
                // A non-null user section adds a title row even when its data is empty. For
                // example, 2 users and a null room give 3 rows: title, user, user.
                it.user?.let {
                    list.add(SearchRes(1,"user"))
                    it.data.forEach {
                        list.add(SearchRes(2,it))
                    }
                }
                it.room?.let {
                    list.add(SearchRes(1,"room"))
                    it.data.forEach {
                        list.add(SearchRes(3,it))
                    }
                }
                // When there are no rows, notifyDataSetChanged redraws the cleared adapter and
                // notHaveData shows the empty state.
                if (list.size>0){
                    viewModel.notHaveData.value = false
                    mAdapter.addAll(list)
                }else{
                    mAdapter.notifyDataSetChanged()
                    viewModel.notHaveData.value = true
                }
            },{
                // On error the old rows are kept; only the loading and refresh flags change.
                dialog.dismiss()
                viewModel.isShowLoading.value = false
                viewModel.isShowRefresh.value = true

            })
    }

    // itemType: 1 = section title, 2 = user, 3 = room
    data class SearchRes(var itemType: Int,var data: Any)
    /**
     * Built lazily on first use in setup; its callback opens LoginAct.
     */
    private val mAdapter: SearchAdapter by lazy {
        SearchAdapter(mutableListOf()) {
            startActivity(Intent(this@SearchAct, LoginAct::class.java))
        }
    }
}
