/*
 * Fragment that lays out users in a two-column grid using anchor-style rows.
 */
package lq.yz.yuyinfang.videochat

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AnchorListFra : AbsUserListFrg() {
    override var lm: RecyclerView.LayoutManager = GridLayoutManager(context, 2)
    override var adapter: AbsUserListFrgAdapter = AbsUserListFrgAdapter(AnchorAdapterParams)

    companion object {
        // Keeps the refresh callback on the instance and puts the type in the arguments under
        // "paras_request_type".
        fun getInstance(type: String, refresh: () -> Unit): AnchorListFra {
            val fra = AnchorListFra()
            fra.mRefresh = refresh
            val bundle = Bundle()
            bundle.putString("paras_request_type", type)
            fra.arguments = bundle
            return fra
        }
    }
}
