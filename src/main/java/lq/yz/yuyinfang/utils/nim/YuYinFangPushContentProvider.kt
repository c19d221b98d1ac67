/*
 * Supplies the text and extra payload that go with push notifications for IM messages.
 * getPushContent looks up a nickname for the user held in UserCache and passes it with the message
 * to createDefaultContent. That method returns the message's own content when there is any, and
 * otherwise a per-type NimStrings template filled with the nickname. getPushPayload works on its
 * own and adds the session type, plus the sender account for one-to-one chats.
 */
package lq.yz.yuyinfang.utils.nim

import android.text.TextUtils
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider
import com.netease.nim.uikit.impl.cache.NimUserInfoCache
import com.netease.nimlib.sdk.NimStrings
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import lq.yz.yuyinfang.baselib.utils.login.UserCache

class YuYinFangPushContentProvider : CustomPushContentProvider {
    override fun getPushContent(message: IMMessage?): String? {
        if (message == null) {
            return null
        }
        val userInfoCache = NimUserInfoCache.getInstance()
        // The nickname comes from the cached info of the user in UserCache, keyed by its imid, not
        // from the message.
        val userInfo = userInfoCache.getUserInfo(UserCache.instance.getUser()?.imid)
        // On a cache miss a remote fetch is started with no callback, so this push still uses an
        // empty nick and only later pushes can see the fetched name.
        if (userInfo == null) {
            userInfoCache.getUserInfoFromRemote(UserCache.instance.getUser()?.imid, null)
        }
        val nick: String = if (userInfo == null) "" else userInfo.name
        return createDefaultContent(nick, message)
    }

    override fun getPushPayload(message: IMMessage?): Map<String, Any>? {
        if (message == null) {
            return null
        }
        // LinkedHashMap keeps keys in insertion order, so sessionType always comes before
        // sessionID.
        val payload: MutableMap<String, Any> = LinkedHashMap()
        payload["sessionType"] = message.sessionType.value
        // Only P2P messages with a non-null fromAccount get sessionID; team and other sessions
        // carry sessionType alone.
        if (message.sessionType == SessionTypeEnum.P2P) {
            if (message.fromAccount != null) {
                payload["sessionID"] = message.fromAccount
            }
        }
        return payload
    }

    private fun createDefaultContent(nick: String, message: IMMessage?): String? {
        if (message == null)
            return null
        // Text messages, and any other message with non-empty content, push that content; a typed
        // template is used only when content is empty.
        var content: String?
        return if (message.msgType == MsgTypeEnum.text || !TextUtils.isEmpty(message.content)) {
            // Team pushes are prefixed with the nick, e.g. nick "n" and content "hi" give "n: hi";
            // with an empty nick this becomes ": hi".
            if (message.sessionType == SessionTypeEnum.Team) {
                nick + ": " + message.content
            } else message.content
        } else {
            // Each template is filled with nick through String.format; types not listed fall back
            // to the unsupported-message template.
            val strings = NimStrings()
            when (message.msgType) {
                MsgTypeEnum.image -> content = java.lang.String.format(strings.status_bar_image_message, nick)
                MsgTypeEnum.audio -> content = java.lang.String.format(strings.status_bar_audio_message, nick)
                MsgTypeEnum.video -> content = java.lang.String.format(strings.status_bar_video_message, nick)
                MsgTypeEnum.file -> content = java.lang.String.format(strings.status_bar_file_message, nick)
                MsgTypeEnum.location -> content = java.lang.String.format(strings.status_bar_location_message, nick)
                MsgTypeEnum.custom -> content = java.lang.String.format(strings.status_bar_custom_message, nick)
                MsgTypeEnum.avchat -> content = java.lang.String.format(strings.status_bar_avchat_message, nick)
                else -> content = java.lang.String.format(strings.status_bar_unsupported_message, nick)
            }
            content
        }
    }
}
