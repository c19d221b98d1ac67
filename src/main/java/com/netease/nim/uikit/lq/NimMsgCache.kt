/*
 * One process-wide IMMessage cache that holds at most MsgCache.MAX_SIZE (200) items, dropping the
 * oldest first.
 */
package com.netease.nim.uikit.lq

import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.LinkedList

/**
 *网易云信消息缓存
 *
 * @className: com.netease.nim.uikit.lq.NimMsgCache
 * @packageName: com.netease.nim.uikit.lq
 */
object NimMsgCache:MsgCache<IMMessage> {
    override val messages: LinkedList<IMMessage> = LinkedList()
}
