/*
 * Shows a two-page screen for the user's fans and follows, each page a child fragment in a
 * ViewPager under a pair of text tabs. The "pageIndex" extra sets the title and the first page.
 * Counts start from the logged-in user's stored detail. Child fragments later overwrite them
 * through the update callback that the adapter passes into each fragment. Selecting a page greys
 * out both tabs and then highlights the selected one, so at most one tab is highlighted.
 */
package lq.yz.yuyinfang.account.fansandfollow

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITabSegment
import kotlinx.android.synthetic.main.fans_and_follow_act.*
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.account.fansandfollow.child.FansAndFollowChildFrg
import lq.yz.yuyinfang.baselib.base.BaseAct
import lq.yz.yuyinfang.baselib.utils.login.LoginContext

class FansAndFollowAct : BaseAct() {

    companion object {
        fun start(context: Context, pageIndex: String) {
            val intent = Intent(context, FansAndFollowAct::class.java)
            intent.putExtra("pageIndex", pageIndex)
            context.startActivity(intent)
        }
    }

    private var mPageIndex = "-1"
    /**
     * Resolved lazily so the colour lookup runs only once the activity can serve resources.
     */
    private val mNormalColor: Int by lazy {
        ContextCompat.getColor(this, R.color.color_wallet_details_tab_normal)
    }
    private val mSelectedColor: Int by lazy {
        ContextCompat.getColor(this, R.color.color_wallet_details_tab_selected)
    }
    /**
     * Each title is both a page label and the tag that update matches, so these strings must match
     * the ones in update.
     */
    private val tabs: MutableList<String> by lazy {
        mutableListOf(
            "粉丝",
            "关注"
        )
    }

    override fun loadParas() {
        super.loadParas()
        mPageIndex = intent.getStringExtra("pageIndex")
    }

    override fun getLayoutId(): Int {
        return R.layout.fans_and_follow_act
    }

    override fun setup() {
        setupView()
        // The pager and its listener must exist before the pageIndex switch below. Moving to page
        // 1 there then fires onPageSelected and highlights the right tab.
        setupPager()
        setupTab()

        // Any other value keeps page 0 and the title from the layout.
        if (mPageIndex == "0") {
            tv_title.text = "我的粉丝"
            viewpager.setCurrentItem(0)
        } else if (mPageIndex == "1") {
            tv_title.text = "我的关注"
            viewpager.setCurrentItem(1)
        }

        // 更新我的粉丝、关注人数
        val accid = LoginContext.instance.getUser()
        // With no logged-in user, the count fields keep their layout text until a fragment
        // reports.
        accid?.let {
            tv_fans_count.text = it.detail.fans.toString()
            tv_follow_count.text = it.detail.attention.toString()
        }
    }

    private fun setupView() {
        iv_toolbar_back.setOnClickListener { finish() }
    }

    private fun getTab(title: String): QMUITabSegment.Tab {
        return QMUITabSegment.Tab(title).apply {
            setTextColor(mNormalColor, mSelectedColor)
            textSize = QMUIDisplayHelper.sp2px(this@FansAndFollowAct, 18)
        }
    }

    private fun setupTab() {

    }

    private fun setupPager() {
        viewpager.adapter =
            FansAndFollowPagerAdapter(
                supportFragmentManager,
                tabs
            ) {
                update(it)
            }

        // With only two pages, this limit keeps both fragments alive, so both can load and report
        // counts right away.
        viewpager.offscreenPageLimit = 3
        viewpager.setCurrentItem(0, false)

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                resetTab()
                when (position) {
                    0 -> {
                        tv_fans.setTextColor(Color.parseColor("#000000"))
                        view_divider_fans.visibility = View.VISIBLE
                    }
                    1 -> {
                        tv_follow.setTextColor(Color.parseColor("#000000"))
                        view_divider_follow.visibility = View.VISIBLE
                    }
                }
            }

        })
    }

    private fun resetTab() {
        tv_fans.setTextColor(Color.parseColor("#999999"))
        view_divider_fans.visibility = View.GONE
        tv_follow.setTextColor(Color.parseColor("#999999"))
        view_divider_follow.visibility = View.GONE
    }

    /**
     * Expects a "tag" equal to a tab title and a "count" string. For example, {"tag": "关注",
     * "count": "12"} sets the follow count to 12. Unknown tags are ignored.
     */
    private fun update(map: Map<String, String>) {
        when (map["tag"]) {
            "粉丝" -> tv_fans_count.text = map["count"]
            "关注" -> tv_follow_count.text = map["count"]
        }
    }

    class FansAndFollowPagerAdapter(
        fm: FragmentManager,
        private val tabs: MutableList<String>,
        private val update: (Map<String, String>) -> Unit
    ) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return tabs.size
        }

        /**
         * Each fragment gets its tab title as its tag and a callback back to the activity's
         * update.
         */
        override fun getItem(position: Int): FansAndFollowChildFrg {
            return FansAndFollowChildFrg.getInstance(tabs[position]) {
                update(it)
            }
        }

        override fun getPageTitle(position: Int): String {
            return tabs[position]
        }

    }

}
