/*
 * Click handler that shows a loading dialog, asks the view model for the "hit_egg" activity status
 * and dismisses the dialog on either outcome. Only a WebActiveSwitch with isOpen equal to 1 opens
 * the activity page in a web dialog sized to the screen width. A null result, a closed switch,
 * another type or a failure each show a toast instead.
 */
package lq.yz.yuyinfang.chatroom

import android.view.View
import lq.yz.yuyinfang.baselib.model.WebActiveSwitch
import lq.yz.yuyinfang.baselib.dialog.webview.WebViewDiaFrg
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.baselib.utils.showToast
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class ChatRoomActSetupActive(private val act:ChatRoomAct):View.OnClickListener{
    private val TAG = "WebActiveSwitch"
    override fun onClick(v: View?) {
        act.showLoading("正在加载活动信息")
        act.viewModel.getActiveStatus(
            "hit_egg",
            success = {
                act.loadingDialog?.dismiss()
                if (it == null){
                    showToast("活动已关闭")
                }else{
                    when(it){
                        is WebActiveSwitch ->{//是web类型活动
                            if (it.isOpen == 1){//活动已开启
                                // Height over width: width 750 and height 1000 give 1.333, so a
                                // 1080-pixel-wide screen gets a 1440-pixel-high dialog.
                                val WIDTH_HEIGHT: Float = it.height.toFloat() / it.width.toFloat()
                                logV(TAG, "${it.height} ${it.width} ${WIDTH_HEIGHT}")
                                WebViewDiaFrg.newInstance(it.url?:"",
                                    (ScreenUtil.screenWidth * WIDTH_HEIGHT).toInt(),
                                    act.roomId?:"0"
                                ).show(act)
                            }else{
                                showToast("活动已关闭")
                            }
                        }
                        else -> {
                            showToast("活动类型错误")
                        }
                    }
                }
            },
            failed = {
                act.loadingDialog?.dismiss()
                showToast(it.message)
            })
    }
}
