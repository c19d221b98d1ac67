/*
 * Shows a list of voice chat rooms, with a banner row, a category strip and the room list stacked
 * in one RecyclerView through vlayout's DelegateAdapter. setup wires the views, loads the
 * categories, and then requestAll fetches the banners and the first page of rooms for the selected
 * category; pull-to-refresh and load-more go through request. One isLoading flag, set in
 * requestStart and cleared in requestEnd, lets only one room load run at a time. After each
 * response mPage is taken from the server's page field. checkMyRoom runs on setup, show and resume
 * to update the room button.
 */
package lq.yz.yuyinfang.voicedating

import android.widget.ImageView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import kotlinx.android.synthetic.main.layout_voice_dating_frg.*
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.act.WebViewAct
import lq.yz.yuyinfang.baselib.base.BaseTabObsFrg
import lq.yz.yuyinfang.baselib.model.Banner
import lq.yz.yuyinfang.baselib.model.ChatRoomList
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout
import lq.yz.yuyinfang.databinding.LayoutVoiceDatingFrgBinding
import lq.yz.yuyinfang.search.SearchAct

class VoiceDatingFrg : BaseTabObsFrg<LayoutVoiceDatingFrgBinding, VoiceDatingFrgVM>() {
    /**
     * Id of the selected category; it starts at 0, which matches the category marked selected when
     * the list arrives.
     */
    var category_type = 0

    override fun getClazz() = VoiceDatingFrgVM::class.java

    companion object {
        fun getInstance(): VoiceDatingFrg {
            return VoiceDatingFrg()
        }
    }


    override fun onShow() {
        super.onShow()
        // onShow and onResume can run before setup has created the view model, so the call is
        // guarded.
        if (isViewModelInitialized()) {
            viewModel.checkMyRoom()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isViewModelInitialized()) {
            viewModel.checkMyRoom()
        }
    }

    override fun setup() {
        setupView()
        requestCategory()
        viewModel.checkMyRoom()
    }

    /**
     * On success the category with id 0 is marked selected, the strip is filled and banners plus
     * rooms are loaded; on failure only a toast appears. The network-error refresh button retries
     * from here.
     */
    private fun requestCategory() {
        viewModel.getRoomCategoryList({
            for (category in it.data) {
                if (category.id == 0) {
                    category.isSelected = true
                }
            }
            mCategoryAdapter.setData(it.data)
            requestAll()
        }) {
            showToast(it.message)

        }
    }

    /**
     * A value of 0 means the first page: results replace the list instead of being appended.
     */
    var mPage = 0

    val mBannerAdapter = VoiceDatingBannerAdapter()
    val mCommonAdapter = VoiceDatingCommonAdapter()
    private val mCategoryAdapter = VoiceDatingRoomCategoryAdapter()
    private fun setupView() {

        //create VirtualLayoutManager
        context?.let { context ->
            val virtualLayoutManager = VirtualLayoutManager(context)
            recycler_view_voice_dating_list.rv.layoutManager = virtualLayoutManager

            //set delegateAdapter for recyclerView
            val delegateAdapter = DelegateAdapter(virtualLayoutManager)
            // The order of addAdapter sets the vertical order: banners, then categories, then
            // rooms.
            delegateAdapter.addAdapter(mBannerAdapter)
            delegateAdapter.addAdapter(mCategoryAdapter)
            delegateAdapter.addAdapter(mCommonAdapter)
            recycler_view_voice_dating_list.setAdapter(delegateAdapter)


            recycler_view_voice_dating_list.setRlListener(object : RefreshLayout.RLListener {
                override fun onRefresh() {
                    // While a load runs, the page is kept and request() is dropped by
                    // requestStart, but requestBanner still runs.
                    if (!isLoading) {
                        mPage = 0
                    }
                    request()
                    requestBanner()
                }

                override fun onLoadMore() {
                    request()

                }

            })
        }

        btn_search.setOnClickListener {
            SearchAct.start(it.context)
        }
        btn_see_top_list.setOnClickListener {
            LoginContext.instance.doIfLoginWithAct(it.context) {
                WebViewAct.start(
                    "",
                    "",
                    it.context,
                    "https://website.voiceapp.example/TotalList/index.html#/",
                    "notitle")
            }
        }
        network_error.findViewById<ImageView>(R.id.refresh_button).setOnClickListener {
            requestCategory()
        }
        btn_room_controller.setOnClickListener {
            // A null or false state opens a room; only true enters it.
            if (viewModel.roomIsOpened.value == true) {
                viewModel.enterRoom(it.context)
            } else {
                viewModel.openRoom(it.context)
            }

        }
        mCategoryAdapter.setOnItemClickListener(object : VoiceDatingRoomCategoryAdapter.OnItemClickListener {
            override fun itemClick(categoryName: String, cateId: Int, pos: Int) {
                // This reloads banners and the first page for the new category, but during a
                // running load only category_type changes.
                category_type = cateId
                requestAll()
            }

        })

    }

    /**
     * Failures are ignored, so the current banners stay.
     */
    private fun requestBanner() {
        viewModel.getBannerList({
            mBannerAdapter.setData(it)
        }) {

        }
    }


    private var isLoading = false

    private fun requestAll() {
        requestStart {
            viewModel.getAllData(category_type, { banners: List<Banner>, roomList: ChatRoomList ->
                mBannerAdapter.setData(banners)
                // Safe calls, because the view may be gone when the response arrives.
                recycler_view_voice_dating_list?.reset()
                mCommonAdapter.setData(roomList.data)
                mPage = roomList.page.page
                requestEnd()
            }) {
                requestEnd()
            }
        }
    }

    private fun request() {
        requestStart {
            viewModel.getVideoList(category_type, mPage, {
                // Page 0 replaces the room list; later pages are appended.
                if (mPage == 0) {
                    recycler_view_voice_dating_list.reset()
                    mCommonAdapter.setData(it.data)
                } else {
                    mCommonAdapter.appendData(it.data)
                }

                requestEnd()
                // && binds tighter than ||, so "no more" is set for an empty result or when the
                // returned page equals the one requested, e.g. mPage 2 and page.page 2.
                if (mPage >= 0 && it.data.size == 0 || mPage == it.page.page) {
                    recycler_view_voice_dating_list.setNoMore(true)
                }

                // The next load-more requests the page number the server returned.
                mPage = it.page.page
            }) {
                requestEnd()
            }

        }

    }

    /**
     * A call made while busy is dropped, not queued.
     */
    private fun requestStart(block: () -> Unit) {
        if (isLoading) {
            return
        }
        isLoading = true
        block()
    }

    /**
     * This runs on both success and failure, clearing the flag and stopping both the refresh and
     * load-more indicators.
     */
    fun requestEnd() {
        isLoading = false
        recycler_view_voice_dating_list?.setRefreshing(false)
        recycler_view_voice_dating_list?.loadMoreComplete()
    }

    override fun onNavigatorClick() {}
    override fun getLayoutId() = R.layout.layout_voice_dating_frg
    override fun getVariableId() = BR.voiceDatingFrgVM

}
