/*
 * Sends NIM notification data from a launching intent to a screen. From SplashAct with
 * intentToMain set, it starts MainActivity and copies across the first notified message. From
 * SplashAct without that flag, it opens a P2P chat with the sessionID found in that message's push
 * payload. From MainActivity, it reads a single IMMessage extra and opens the same chat. Any other
 * activity is ignored.
 */
package lq.yz.yuyinfang.init

import android.content.Intent
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NimIntent
import com.netease.nimlib.sdk.msg.model.IMMessage

import java.io.Serializable

import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.main.MainActivity

object IntentManager{
    const val TAG="IntentManager"
    fun parseIntent(intent: Intent?, act: AppCompatActivity, intentToMain: Boolean = false) {
        if (act is SplashAct) { //闪屏页
            if (intentToMain) {//转为主页
                val newIntent = Intent(act, MainActivity::class.java)
                val oNim= intent?.getSerializableExtra(NimIntent.EXTRA_NOTIFY_CONTENT)
                oNim?.let {
                    // The splash path casts the extra to a list. Only the first element is
                    // forwarded, and it is stored again as a single Serializable, which is the
                    // form the MainActivity branch reads.
                    val list = oNim as ArrayList<*>
                    if(list.size>0){
                        logV(TAG, "nim not null and nim is ArrayList<*>")
                        newIntent.putExtra(NimIntent.EXTRA_NOTIFY_CONTENT,list[0] as Serializable)
                    }
                }
                // MainActivity is started even when the intent carries no notification extra.
                act.startActivity(newIntent)//转主页
            } else {//解析推送敬信
                //检测新的intnet数据
                val nim = intent?.getSerializableExtra(NimIntent.EXTRA_NOTIFY_CONTENT)
                if (nim!=null) {
                    val list = nim as ArrayList<*>
                    if(list.size>0){
                        val temp=list[0]
                        if(temp is IMMessage){
                             val map=temp.pushPayload
                             map?.iterator()?.forEach { k->
                                 logV(TAG, "k : ${k.key}  v :${k.value}")
                             }
                             // The payload value is turned into text with toString, and a chat is
                             // opened only when that text is not empty.
                             map?.get("sessionID")?.apply {
                                 val sessionID=this.toString()
                                 if (!TextUtils.isEmpty(sessionID)) {
                                     NimUIKit.startP2PSession(act, sessionID)
                                 }
                             }
                        }
                    }
                }
            }
        }else if(act is MainActivity){//主页面
            val nim = intent?.getSerializableExtra(NimIntent.EXTRA_NOTIFY_CONTENT)
            // Here the extra must be one IMMessage, not a list, which matches what the splash
            // branch forwards.
            if(nim!=null && nim is IMMessage){
                val map=nim.pushPayload
                map?.iterator()?.forEach { k->
                    logV(TAG, "k : ${k.key}  v :${k.value}")
                }
                map?.get("sessionID")?.apply {
                    val sessionID=this.toString()
                    if (!TextUtils.isEmpty(sessionID)) {
                        NimUIKit.startP2PSession(act, sessionID)
                    }
                }
            }
        }
    }
}
