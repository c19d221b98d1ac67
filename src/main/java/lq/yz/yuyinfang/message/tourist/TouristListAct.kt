/*
 * Hosts a TouristListFrg in fl_tourist_container under a toolbar whose back button finishes the
 * screen; start launches the screen from any Context.
 */
package lq.yz.yuyinfang.message.tourist

import android.content.Context
import android.content.Intent

import kotlinx.android.synthetic.main.tourist_list_act.*

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseSingleFrgAct

class TouristListAct : BaseSingleFrgAct() {

    /**
     * This getter builds a new fragment on every read, while frgTag stays fixed.
     */
    override val frg: TouristListFrg get() = TouristListFrg.newInstance()

    override val frgTag: String = TouristListFrg::class.java.name

    override fun setup() {
        super.setup()
        iv_toolbar_back.setOnClickListener {
            finish()
        }
    }

    override fun getContainerId() = R.id.fl_tourist_container

    override fun getLayoutId(): Int = R.layout.tourist_list_act

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TouristListAct::class.java))
        }
    }
}
