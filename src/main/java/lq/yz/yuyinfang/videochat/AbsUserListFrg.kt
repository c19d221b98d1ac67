/*
 * Shows a paged, pull-to-refresh list of users, with one subclass for users and one for anchors.
 * The companion factory picks the subclass from a title and passes its request type, which setupVM
 * copies into the view model. Loading starts on the first onResume, then runs again on
 * pull-to-refresh, load-more and the network-error retry button. mPage holds the page reported by
 * the last response, and isLoading stops requests from overlapping until requestEnd clears it.
 */
package lq.yz.yuyinfang.videochat

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlinx.android.synthetic.main.layout_abs_user_list_frg.*
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsFrg
import lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout
import lq.yz.yuyinfang.databinding.LayoutAbsUserListFrgBinding

sealed class AbsUserListFrg :
        BaseObsFrg<LayoutAbsUserListFrgBinding, AbsUserListFrgVM>() {
    override fun getLayoutId(): Int {
        return R.layout.layout_abs_user_list_frg
    }

    // data binding variable id
    override fun getVariableId(): Int {
        return BR.absUserListFrgVM
    }

    override fun getClazz(): Class<AbsUserListFrgVM> {
        return AbsUserListFrgVM::class.java
    }

    companion object {
        const val PARAS_REQUEST_TYPE = "paras_request_type"

        /**
         * NewUser and ActiveUser map to UserListFra and the anchor titles map to AnchorListFra,
         * each given title.type and the refresh callback.
         */
        fun getInstance(title: AbsUserListFrgTitle, refresh: () -> Unit): AbsUserListFrg {
            return when (title) {
                NewUser, ActiveUser -> {
                    UserListFra.getInstance(title.type, refresh)
                }
                NewAnchor, ActiveAnchor -> {
                    AnchorListFra.getInstance(title.type, refresh)
                }
            }
        }
    }

    /**
     * Called after a refresh or retry request has been started, not when its data arrives.
     */
    var mRefresh: () -> Unit = {}

    /**
     * Page sent with the next request; 0 makes the response replace the list instead of appending
     * to it.
     */
    internal var mPage = 0
    private var isLoading = false
    private var isDataInitiated = false

    abstract var adapter: AbsUserListFrgAdapter
    abstract var lm: RecyclerView.LayoutManager

    override fun setup() {
        setupView()
        setupVM()
    }

    override fun onResume() {
        super.onResume()
        // Data loads only on the first resume; coming back to the fragment does not reload it.
        if (!isDataInitiated) {
            request()
            isDataInitiated = true
        }
    }

    private fun setupView() {
        context?.also {
            recycler_view_abs_user_list.apply {
                setLayoutManager(lm)
                val spaceInPixel = QMUIDisplayHelper.dpToPx(8)
                rv.addItemDecoration(SpacingDecoration(spaceInPixel, spaceInPixel, false))
                setAdapter(adapter)
                setRlListener(object : RefreshLayout.RLListener {
                    override fun onRefresh() {
                        // Resetting to 0 before request() makes the response replace the list.
                        mPage = 0
                        request()
                        mRefresh()
                    }

                    override fun onLoadMore() {
                        request()
                    }
                })
            }
        }
        network_error.apply {
            findViewById<ImageView>(R.id.refresh_button).setOnClickListener {
                mPage = 0
                request()
                mRefresh()
            }
        }
    }

    private fun setupVM() {
        // A missing argument leaves the view model with an empty type.
        val type = arguments?.getString(PARAS_REQUEST_TYPE) ?: ""
        viewModel.type = type
    }

    private fun request() {
        requestStart {
            // Snapshot of the requested page, so the callback chooses replace or append by the
            // page that was actually asked for.
            val page = mPage
            viewModel.getUserList(page, { userList ->
                if (page == 0) {
                    recycler_view_abs_user_list.reset()
                    adapter.setData(userList.data)
                } else {
                    adapter.append(userList.data)
                }
                requestEnd()
                // Reads as (page >= 0 && empty) || page == paginate.page, so an empty result or an
                // unchanged page number stops load-more, e.g. asking for page 0 and getting
                // paginate.page 0 back.
                if (page >= 0 && userList.data.size == 0 || page == userList.paginate.page) {
                    recycler_view_abs_user_list.setNoMore(true)
                }
                // The next load-more sends the page number the server reported.
                mPage = userList.paginate.page
            }, {
                // On failure mPage is left as it was, so a retry asks for the same page again.
                requestEnd()
            }
            )
        }
    }

    private fun requestStart(block: () -> Unit) {
        // While a request is in flight, further calls are dropped rather than queued.
        if (isLoading) {
            return
        } else {
            isLoading = true
        }
        block()
    }

    /**
     * Must run on every outcome, or isLoading stays true and every later request is ignored.
     */
    internal fun requestEnd() {
        isLoading = false
        recycler_view_abs_user_list.setRefreshing(false)
        recycler_view_abs_user_list.loadMoreComplete()
    }
}
