/*
 * Builds a three-column grid of user items on the shared list fragment base with
 * UserAdapterParams; getInstance attaches the request type argument and the refresh callback
 * before the fragment is shown.
 */
package lq.yz.yuyinfang.videochat

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class UserListFra : AbsUserListFrg(){

    override var lm: RecyclerView.LayoutManager = GridLayoutManager(context, 3)
    override var adapter = AbsUserListFrgAdapter(UserAdapterParams)

    companion object{
        fun getInstance(type:String,refresh:()-> Unit):UserListFra{
            val fra = UserListFra()
            fra.mRefresh = refresh
            val bundle = Bundle()
            bundle.putString("paras_request_type", type)
            fra.arguments = bundle
            return fra
        }
    }
}
