/*
 * Handles a tap on a push notification. When both the context and the message are present and the
 * app is not in the foreground, it parses the notification extras as JSON and starts SplashAct.
 * The parsed JSON is only logged, and the intent carries none of it.
 */
package lq.yz.yuyinfang.utils.jpush

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.google.gson.JsonObject
import lq.yz.yuyinfang.baselib.utils.FloatWindowUtil
import lq.yz.yuyinfang.baselib.utils.logD
import lq.yz.yuyinfang.init.SplashAct

class JPushMsgReceiver : JPushMessageReceiver() {
    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageOpened(context, message)
        // If either argument is null, the tap is only logged and nothing opens.
        if (context == null || message == null) {
            logD(
                "JPushMsgReceiver",
                "onNotifyMessageOpened(context=$context, NotificationMessage=$message)"
            )
        } else {
            val notificationExtras = message.notificationExtras
            openNotification(context, notificationExtras)
        }
    }

    private fun openNotification(context: Context, data: String) {
        // When the app is already in the foreground, the tap opens nothing.
        if (FloatWindowUtil.isAppOnForeground()) {
            return
        }
        val json: JsonObject = Gson().fromJson(data, JsonObject::class.java)
        val intent: Intent = getNewIntent(json, context)
        // setFlags replaces any flags on the new intent, then addFlags ORs the second value in.
        intent.setFlags(268435456)
        intent.addFlags(67108864)
        context.startActivity(intent)
    }

    private fun getNewIntent(json: JsonObject, context: Context): Intent {
        logD("JPushMsgReceiver", "getNewIntent(): json->$json")
        val intent = Intent()
        // Always targets SplashAct with no extras, whatever the JSON holds.
        intent.setClass(context, SplashAct::class.java)
        return intent
    }
}
