/*
 * Builds a tab screen with a horizontal chat room list, two toolbar titles that switch between tab
 * groups, a QMUI tab strip and a pager of user-list pages. setup runs once the layout exists: it
 * loads the room list, wires the buttons, builds the title list from the logged-in user's anchor
 * flag, then attaches the pager. setupTab must run before setupPager, because the adapter reads
 * tabs. tabIndex chooses the toolbar group and secTabIndex the page within group 0, and both
 * survive recreation through the saved-state bundle. After setup, every show or resume asks the
 * server for the user's own room and passes the result to CheckMyRoomObserver.
 */
package lq.yz.yuyinfang.videochat

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITabSegment
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.layout_video_chat_frg.*
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.YuYinFangApplication
import lq.yz.yuyinfang.baselib.base.BaseTabFrg
import lq.yz.yuyinfang.baselib.model.ChatRoomList
import lq.yz.yuyinfang.baselib.model.meiyuan.isAnchor
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.chatroom.ChatRoomAct

class VideoChatFrg : BaseTabFrg() {
    /**
     * Page titles in pager order; reading this lateinit list before setupTab assigns it throws,
     * which is why setup calls setupTab before setupPager.
     */
    private lateinit var tabs: MutableList<AbsUserListFrgTitle>
    /**
     * Tab text colours are resolved once from the application context at construction, so they do
     * not need the fragment to be attached.
     */
    private val mNormalColor = ContextCompat.getColor(YuYinFangApplication.context, R.color.color_txt_normal)
    private val mSelectedColor = ContextCompat.getColor(YuYinFangApplication.context, R.color.color_txt_selected)

    override fun onNavigatorClick() {

    }

    /**
     * 是否已经创建视图了
     */
    private var isCreateView = false
    /**
     * onShow can arrive before setup; the guard holds both calls back until the layout exists.
     */
    override fun onShow() {
        if(isCreateView)
            anchorNotDisplaySoundAndHotTalk()
        if (isCreateView) checkMyRoom()
    }

    /**
     * Repeats the onShow work, so the user's own room is fetched again both on tab switches and on
     * returning to this screen.
     */
    override fun onResume() {
        super.onResume()
        if(isCreateView)
            anchorNotDisplaySoundAndHotTalk()
        if (isCreateView) checkMyRoom()
    }

    companion object {
        const val K_TAB_INDEX = "K_TAB_INDEX"
        const val K_SEC_TAB_INDEX = "K_SEC_TAB_INDEX"

        fun getInstance() = VideoChatFrg()
    }

    override fun getLayoutId() = R.layout.layout_video_chat_frg

    /**
     * Any value other than 0 is treated as the second toolbar group by selectTab and resetTab;
     * secTabIndex is only updated by strip clicks in group 0.
     */
    private var tabIndex = 0
    private var secTabIndex = 0
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(K_TAB_INDEX, tabIndex)
        outState.putInt(K_SEC_TAB_INDEX, secTabIndex)
        super.onSaveInstanceState(outState)
    }

    override fun setupBefore(savedInstanceState: Bundle?) {
        super.setupBefore(savedInstanceState)
        // Both indices are restored before setup builds the tabs; with no saved state they fall
        // back to 0.
        tabIndex = savedInstanceState?.getInt(K_TAB_INDEX, 0) ?: 0
        secTabIndex = savedInstanceState?.getInt(K_SEC_TAB_INDEX, 0) ?: 0
    }

    override fun setup() {
        // Set first so that later onShow and onResume calls do their work.
        isCreateView=true
        setupChatRoomLst()
        setupView()
        setupTab()
        setupPager()
    }

    private fun setupView() {
        btn_search.setOnClickListener(SearchClickListener)
        btn_see_top_list.setOnClickListener(SeeTopListClickListener)
        anchorNotDisplaySoundAndHotTalk()
    }

    private fun setupTab() {
        val user = LoginContext.instance.getUser()

        // Anchors get three titles (NewUser, ActiveUser, ActiveAnchor) and everyone else two
        // (ActiveAnchor, NewAnchor); a null user counts as not an anchor. Casting the first
        // element makes mutableListOf infer the base title type.
        val createRoom = if (user != null && user.isAnchor()) {
            val tab = NewUser
            val tab1 = ActiveUser
            val tab2 = ActiveAnchor
            mutableListOf(tab as AbsUserListFrgTitle,tab1, tab2)
        } else {
            val tab3 = ActiveAnchor
            val tab4 = NewAnchor
            mutableListOf(tab3 as AbsUserListFrgTitle,tab4)
        }
        tabs = createRoom

        tv_toolbar_title.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                tabIndex = 0
                resetTab()
            }
        })
        tv_toolbar_title1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                tabIndex = 1
                resetTab()
            }
        })
        tab.setHasIndicator(true)
        tab.setIndicatorPosition(false)
        tab.setIndicatorWidthAdjustContent(true)
        tab.setMode(0)
        // In group 0 the clicked strip index is used directly as the pager page and remembered. In
        // group 1 any click jumps to the last pager page, for example page 2 with three titles.
        tab.setOnTabClickListener(object : QMUITabSegment.OnTabClickListener {
            override fun onTabClick(index: Int) {
                if (tabIndex == 0) {
                    viewpager.setCurrentItem(index)
                    secTabIndex = index
                } else if (tabIndex == 1) {
                    viewpager.setCurrentItem(tabs.size - 1)
                }
            }
        })
        // Draws the strip for the restored group once the titles exist.
        resetTab()
    }

    /**
     * Makes the active toolbar title 22dp and the other 16dp and swaps their selected and normal
     * colours; the colours are skipped when the fragment has no context.
     */
    private fun selectTab() {
        if (tabIndex == 0) {
            tv_toolbar_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
            tv_toolbar_title1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            this.context?.let {
                tv_toolbar_title.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.color_main_top_tab_text_selected
                    )
                )
                tv_toolbar_title1.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.color_main_top_tab_text_normal
                    )
                )
            }
        } else {
            tv_toolbar_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            tv_toolbar_title1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
            this.context?.let {
                tv_toolbar_title.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.color_main_top_tab_text_normal
                    )
                )
                tv_toolbar_title1.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.color_main_top_tab_text_selected
                    )
                )
            }
        }
    }

    /**
     * Clears the strip and adds only the titles of the current group: those whose type is not
     * "video_show" in group 0, and only "video_show" titles otherwise. Selection, pager position
     * and indicator are set inside the loop, so they run once per title, and with an empty list
     * they do not run at all.
     */
    private fun resetTab() {
        selectTab()
        tab.reset()
        if (tabIndex == 0) {
            for (title in tabs) {
                if (title.type!="video_show") {
                    tab.addTab(getTab(title))
                }
                tab.selectTab(secTabIndex)
                viewpager.setCurrentItem(secTabIndex)
                tab.setHasIndicator(true)
            }
        } else {
            for (title in tabs) {
                if (title.type=="video_show") {
                    tab.addTab(getTab(title))
                }
                tab.selectTab(0)
                viewpager.setCurrentItem(tabs.size - 1)
                tab.setHasIndicator(false)
            }
        }
        // Makes the reset strip display the tabs just added.
        tab.notifyDataChanged()
    }

    private fun setupPager() {
        // Each page receives a callback that reloads the horizontal room list.
        viewpager.adapter = UsersPagerAdapter(childFragmentManager, tabs, refresh = {
            setupChatRoomLst()
        })
        // Three pages on each side covers every page of even the three-title anchor list, so no
        // page is destroyed while swiping.
        viewpager.offscreenPageLimit = 3
        viewpager.setCurrentItem(0, false)
    }

    private fun checkMyRoom() {
        // Fetches on an IO thread and hands the result to CheckMyRoomObserver on the main thread;
        // this fragment is passed to the observer.
        RepositoryFactory.chatRoomRepo.getMyRoom()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckMyRoomObserver(this))
    }

    /**
     * Shows a loading dialog and sends the map value=1 for the room number through onOrOffRoom.
     * Only on success does it launch the chat room screen; on error it dismisses the dialog and
     * shows the error message as a toast.
     */
    fun openRoom(roomNumber: String, nimRoomId: String) {
        val dialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
        dialog.show()

        RepositoryFactory.chatRoomRepo
            .onOrOffRoom(roomNumber, mutableMapOf("value" to 1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    dialog.dismiss()
                    // activity is null if the fragment was detached while the request ran, and
                    // then nothing is launched.
                    activity?.run {
                        ChatRoomAct.launch(this, roomNumber, nimRoomId)
                    }
                }

                override fun onError(rxError: RxError) {
                    dialog.dismiss()
                    showToast(rxError.message)
                }
            })
    }

    /**
     * A single adapter is kept across reloads and is created on first use.
     */
    private val mAdapterCharRoomHorizontal by lazy { ChatRoomLstAdapter(mutableListOf()) }

    private fun setupChatRoomLst() {
        RepositoryFactory.chatRoomRepo.getChatRoomList(0, 0).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<ChatRoomList>() {
                override fun onSuccess(t: ChatRoomList) {
                    // The response can arrive after the view is gone; the synthetic reference is
                    // then null and the result is dropped.
                    if (video_chat_lst_rv == null) return
                    // The layout manager and adapter are set again on every successful load.
                    video_chat_lst_rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    video_chat_lst_rv.adapter = mAdapterCharRoomHorizontal
                    mAdapterCharRoomHorizontal.addAll(t.data)
                    anchorNotDisplaySoundAndHotTalk()
                }

                override fun onError(rxError: RxError) {

                }
            })
    }


    /**
     * Builds a strip tab labelled with the title's value, with normal and selected colours and
     * 14sp text converted to pixels for the current context.
     */
    private fun getTab(title: AbsUserListFrgTitle): QMUITabSegment.Tab {
        val tab = QMUITabSegment.Tab(title.value)
        tab.setTextColor(mNormalColor, mSelectedColor)
        tab.setTextSize(QMUIDisplayHelper.sp2px(context, 14))

        return tab
    }

    /**
     * Pages map one to one onto tabs, so page i is tabs[i] whichever toolbar group is shown;
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach resumed state.
     */
    class UsersPagerAdapter(fm: FragmentManager, private val tabs: MutableList<AbsUserListFrgTitle>, private val refresh: () -> Unit) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return tabs.size
        }

        override fun getPageTitle(position: Int): String {
            return tabs[position].value
        }

        override fun getItem(position: Int): AbsUserListFrg {
            // Each page gets a lambda that calls refresh, which reloads the room list in this
            // fragment.
            return AbsUserListFrg.getInstance(tabs[position]) { refresh() }
        }
    }

    private  fun anchorNotDisplaySoundAndHotTalk(){
    }

}
