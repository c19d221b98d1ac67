/*
 * Shows the wallet details screen as a tab strip over a ViewPager, with one history page per
 * category. The tab titles are built once from the launch intent and the same list drives both the
 * pager adapter's pages and the tab labels, so tab index and page index always match. setup runs
 * setupPager before setupTab so the pager already has its adapter when the tab segment is bound to
 * it.
 */
package lq.yz.yuyinfang.mine.wallet.details

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITabSegment
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseAct

/**
 * 钱包明细
 */
class DetailsAct : BaseAct() {
  companion object {
    private const val KEY_IS_ANCHOR = "is_anchor"
    /**
     * The caller's isAnchor flag decides whether the extra withdraw tab is shown.
     */
    fun start(context: Context, isAnchor: Boolean) {
      val intent = Intent(context, DetailsAct::class.java)
      intent.putExtra(KEY_IS_ANCHOR, isAnchor)
      context.startActivity(intent)
    }
  }

  private val mNormalColor by lazy {
    ContextCompat.getColor(this, R.color.color_999999)
  }
  private val mSelectedColor by lazy {
    ContextCompat.getColor(this, R.color.color_000000)
  }
  /**
   * Lazy so the intent is read only after the activity exists; with isAnchor true there are four
   * tabs and "提现" sits at index 3. These titles are handed to each child page, which maps them to
   * a query type and unit, so they must match the strings checked in DetailsChildFrg.
   */
  private val tabs by lazy {
    mutableListOf("收入", "充值", "兑换").apply { if (intent?.hasExtra(KEY_IS_ANCHOR) == true && intent?.getBooleanExtra(KEY_IS_ANCHOR, false) == true) add("提现") }
    }

  override fun setup() {
    setupView()
    setupPager()
    setupTab()
  }

  private fun setupView() {
    findViewById<ImageView>(R.id.iv_toolbar_back).setOnClickListener { finish() }
  }

  private fun setupTab() {
    findViewById<QMUITabSegment>(R.id.tab).apply {
      reset()
      setHasIndicator(true)
      setIndicatorPosition(false)
      setIndicatorWidthAdjustContent(true)
      tabs.forEach { tab ->
        addTab(getTab(tab))
      }
      setupWithViewPager(findViewById<ViewPager>(R.id.viewpager), false)
      // Fixed mode gives the tabs equal shares of the width instead of scrolling.
      mode = QMUITabSegment.MODE_FIXED
      notifyDataChanged()
    }
  }

  private fun getTab(title: String): QMUITabSegment.Tab {
    return QMUITabSegment.Tab(title).apply {
      setTextColor(mNormalColor, mSelectedColor)
      setTextSize(QMUIDisplayHelper.sp2px(this@DetailsAct, 16))
    }
  }

  private fun setupPager() {
    findViewById<ViewPager>(R.id.viewpager).also {
      it.adapter = DetailsPagerAdapter(supportFragmentManager, tabs)
      // 通知切换View预加载数量
      it.offscreenPageLimit = 3
      it.setCurrentItem(0, false)
    }

  }

  override fun getLayoutId() = R.layout.details_act

  /**
   * Builds each page's fragment from its tab title. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps
   * only the visible page resumed.
   */
  class DetailsPagerAdapter(fm: FragmentManager, private val tabs: List<String>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int) = tabs[position]

    override fun getItem(position: Int): DetailsChildFrg {
      return DetailsChildFrg.getInstance(tabs[position])
    }

  }

}
